/*
 * Builds a ProductListQuery.Products from a ResponseReader by handing the reader straight to
 * Products.invoke, adding no logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object StatsReader : (ResponseReader) -> ProductListQuery.Products {
  override fun invoke(reader: ResponseReader): ProductListQuery.Products =
      ProductListQuery.Products.invoke(reader)
}
