/*
 * Parses a ProductListQuery.PriceV2 from a ResponseReader by delegating directly to
 * PriceV2.invoke, with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object RatingReader : (ResponseReader) -> ProductListQuery.PriceV2 {
  override fun invoke(reader: ResponseReader): ProductListQuery.PriceV2 =
      ProductListQuery.PriceV2.invoke(reader)
}
