/*
 * Parses a ProductListQuery.Node1 from a ResponseReader by delegating directly to Node1.invoke,
 * with no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object SettingsReader : (ResponseReader) -> ProductListQuery.Node1 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Node1 =
      ProductListQuery.Node1.invoke(reader)
}
