/*
 * Reads one list element as a nested object and passes that object's reader to FeatureItemReader
 * to produce a ProductListQuery.Edge.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object FeatureListItemReader : (ResponseReader.ListItemReader) -> ProductListQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductListQuery.Edge {
    return reader.readObject(FeatureItemReader)
  }
}
