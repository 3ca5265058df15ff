/*
 * Parses a ProductListQuery.Image from a ResponseReader by delegating directly to Image.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object OwnerReader : (ResponseReader) -> ProductListQuery.Image {
  override fun invoke(reader: ResponseReader): ProductListQuery.Image =
      ProductListQuery.Image.invoke(reader)
}
