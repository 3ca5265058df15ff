/*
 * Parses one ProductListQuery.Edge1 by delegating to Edge1.invoke; ReactionListItemReader calls it
 * for each list element.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object ReactionItemReader : (ResponseReader) -> ProductListQuery.Edge1 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Edge1 =
      ProductListQuery.Edge1.invoke(reader)
}
