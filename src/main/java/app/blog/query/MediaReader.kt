/*
 * Wraps ProductListQuery.ProductId.invoke as a function object, so it can be passed wherever a
 * ResponseReader parser is expected.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseReader

object MediaReader : (ResponseReader) -> ProductListQuery.ProductId {
  override fun invoke(reader: ResponseReader): ProductListQuery.ProductId =
      ProductListQuery.ProductId.invoke(reader)
}
