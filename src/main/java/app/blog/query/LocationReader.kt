/*
 * Wraps ProductListQuery.MarketingName.invoke as a function object, so it can be passed wherever a
 * ResponseReader parser is expected.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object LocationReader : (ResponseReader) -> ProductListQuery.MarketingName {
  override fun invoke(reader: ResponseReader): ProductListQuery.MarketingName =
      ProductListQuery.MarketingName.invoke(reader)
}
