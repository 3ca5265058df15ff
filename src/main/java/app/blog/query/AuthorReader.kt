/*
 * Builds a ProductListQuery.Collections2 from a ResponseReader by handing the reader straight to
 * Collections2.invoke, adding no logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object AuthorReader : (ResponseReader) -> ProductListQuery.Collections2 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Collections2 =
      ProductListQuery.Collections2.invoke(reader)
}
