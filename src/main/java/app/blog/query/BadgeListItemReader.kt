/*
 * Reads one element of a response list as a nested object and parses that object's fields into a
 * ProductListQuery.Edge2 through BadgeItemReader.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object BadgeListItemReader : (ResponseReader.ListItemReader) -> ProductListQuery.Edge2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductListQuery.Edge2 {
    return reader.readObject(BadgeItemReader)
  }
}
