/*
 * Parses a ProductListQuery.Node from a ResponseReader by delegating directly to Node.invoke, with
 * no extra logic.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileReader : (ResponseReader) -> ProductListQuery.Node {
  override fun invoke(reader: ResponseReader): ProductListQuery.Node =
      ProductListQuery.Node.invoke(reader)
}
