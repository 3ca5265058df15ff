/*
 * Writes the query's variables as input fields, reading each value from the wrapped
 * ProductListQuery at the moment marshal is called.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class QueryVariablesMarshaller(
  private val productListQuery: ProductListQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Writes first as an Int, then query and variant as strings, in that fixed order and under
    // exactly these field names.
    writer.writeInt("first", productListQuery.first)
    writer.writeString("query", productListQuery.query)
    writer.writeString("variant", productListQuery.variant)
  }
}
