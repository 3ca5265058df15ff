/*
 * Serializes a list of ProductListQuery.Edge1 by writing each element's marshaller output as an
 * object item, keeping list order; a null list writes no items.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseWriter

object ReactionListWriter : (List<ProductListQuery.Edge1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductListQuery.Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
