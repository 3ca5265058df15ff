/*
 * Builds a ProductListQuery.Collections1 from a ResponseReader by delegating directly to
 * Collections1.invoke, with no extra logic of its own.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object CommentReader : (ResponseReader) -> ProductListQuery.Collections1 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Collections1 =
      ProductListQuery.Collections1.invoke(reader)
}
