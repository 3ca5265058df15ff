/*
 * Reads one list element as a plain string, for lists of scalar strings rather than nested
 * objects.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object StringItemReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
