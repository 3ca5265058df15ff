/*
 * Parses one ProductListQuery.Edge2 by delegating to Edge2.invoke; BadgeListItemReader calls it
 * for each list element.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object BadgeItemReader : (ResponseReader) -> ProductListQuery.Edge2 {
  override fun invoke(reader: ResponseReader): ProductListQuery.Edge2 =
      ProductListQuery.Edge2.invoke(reader)
}
