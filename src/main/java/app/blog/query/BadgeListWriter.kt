/*
 * Serializes a list of ProductListQuery.Edge2 by writing each element's marshaller output as an
 * object item, in list order; a null list writes no items.
 */
package app.blog.query

import com.apollographql.apollo.api.internal.ResponseWriter

object BadgeListWriter : (List<ProductListQuery.Edge2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProductListQuery.Edge2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
