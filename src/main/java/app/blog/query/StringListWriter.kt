/*
 * Writes each string of a list as a scalar list item, keeping list order; a null list writes
 * nothing.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseWriter

object StringListWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}
