/*
 * Parses a ProductListQuery.Node3 from a ResponseReader by delegating directly to Node3.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object LinkReader : (ResponseReader) -> ProductListQuery.Node3 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Node3 =
      ProductListQuery.Node3.invoke(reader)
}
