/*
 * Parses one ProductListQuery.Edge by delegating to Edge.invoke; FeatureListItemReader calls it
 * for each list element.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object FeatureItemReader : (ResponseReader) -> ProductListQuery.Edge {
  override fun invoke(reader: ResponseReader): ProductListQuery.Edge =
      ProductListQuery.Edge.invoke(reader)
}
