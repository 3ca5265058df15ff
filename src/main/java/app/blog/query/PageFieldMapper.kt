/*
 * Maps the top-level response into ProductListQuery.ProductListData by passing the ResponseReader
 * to its invoke; implementing ResponseFieldMapper lets it serve as the mapper for the whole
 * result.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageFieldMapper : ResponseFieldMapper<ProductListQuery.ProductListData> {
  override fun map(responseReader: ResponseReader): ProductListQuery.ProductListData =
      ProductListQuery.ProductListData.invoke(responseReader)

}
