/*
 * Reads one list element as a nested object and passes that object's reader to TagItemReader to
 * produce a ProductListQuery.Edge3.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object TagListItemReader : (ResponseReader.ListItemReader) -> ProductListQuery.Edge3 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductListQuery.Edge3 {
    return reader.readObject(TagItemReader)
  }
}
