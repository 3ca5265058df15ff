/*
 * Reads one list element as a nested object and passes that object's reader to ReactionItemReader
 * to produce a ProductListQuery.Edge1.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object ReactionListItemReader : (ResponseReader.ListItemReader) -> ProductListQuery.Edge1 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductListQuery.Edge1 {
    return reader.readObject(ReactionItemReader)
  }
}
