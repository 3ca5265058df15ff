/*
 * Parses a ProductListQuery.Image1 from a ResponseReader by delegating directly to Image1.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object VoteReader : (ResponseReader) -> ProductListQuery.Image1 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Image1 =
      ProductListQuery.Image1.invoke(reader)
}
