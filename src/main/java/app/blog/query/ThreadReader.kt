/*
 * Parses a ProductListQuery.Images from a ResponseReader by delegating directly to Images.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object ThreadReader : (ResponseReader) -> ProductListQuery.Images {
  override fun invoke(reader: ResponseReader): ProductListQuery.Images =
      ProductListQuery.Images.invoke(reader)
}
