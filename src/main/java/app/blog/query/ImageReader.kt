/*
 * Parses a ProductListQuery.Node2 from a ResponseReader by delegating directly to Node2.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : (ResponseReader) -> ProductListQuery.Node2 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Node2 =
      ProductListQuery.Node2.invoke(reader)
}
