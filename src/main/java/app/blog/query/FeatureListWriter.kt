/*
 * Writes a list of ProductListQuery.Edge as object items in list order, each through its own
 * marshaller; a null list produces no items at all.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseWriter

object FeatureListWriter : (List<ProductListQuery.Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductListQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
