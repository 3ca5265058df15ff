/*
 * Writes a list of ProductListQuery.Edge3 as object items in list order, each through its own
 * marshaller; a null list produces no items.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseWriter

object TagListWriter : (List<ProductListQuery.Edge3>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductListQuery.Edge3>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
