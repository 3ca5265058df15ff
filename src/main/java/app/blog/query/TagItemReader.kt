/*
 * Parses one ProductListQuery.Edge3 by delegating to Edge3.invoke; TagListItemReader calls it for
 * each list element.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object TagItemReader : (ResponseReader) -> ProductListQuery.Edge3 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Edge3 =
      ProductListQuery.Edge3.invoke(reader)
}
