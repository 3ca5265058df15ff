/*
 * Loads product details by handle and variant over GraphQL. It turns the Apollo query into a
 * Single and maps the response to ProductData through ErrorHandler.handleError.
 */
package app.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import io.reactivex.Single
import app.blog.query.ProductDetailsQuery

class ProductRepository2(private val apolloClient: ApolloClient) {
  fun fetchProductVariant(
    handle: String,
    variant: String
  ): Single<ProductDetailsQuery.ProductData> {
    // The handle and variant are sent as the query's handle and variant.
    return Rx2Apollo.from(
      apolloClient.query(
        ProductDetailsQuery(
          first = 250,
          handle = handle,
          variant = variant
        )
      )
    )
      .let {
        // The Single errors if the query stream emits no response or emits more than one.
        Single.fromObservable(it)
      }
      .flatMap {
        ErrorHandler.handleError(it)
      }
  }


}
