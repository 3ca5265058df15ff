/*
 * Loads a product by handle, or the flower-essence product list, through Apollo GraphQL queries.
 * Single.fromObservable converts each query stream and fails if it ends empty or emits more than
 * one response. Each response is then handed to ErrorHandler.handleError.
 */
package app.repository

import app.blog.query.FlowerListQuery
import app.blog.query.ProductByHandleQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import io.reactivex.Single

class ProductRepository(private val apolloClient: ApolloClient) {

    fun getProduct(
        handle: String, variant: String
    ) = Single.fromObservable(
        Rx2Apollo.from(
            apolloClient.query(
                ProductByHandleQuery(
                    Input.optional(250),
                    handle,
                    variant
                )
            )
        )
    ).flatMap {
        ErrorHandler.handleError(it)
    }

    /**
     * The search string limits results to products whose product_type is 'flower essence', and
     * variant is passed through unchanged.
     */
    fun getCollection(variant: String) =
        Single.fromObservable(
            Rx2Apollo.from(
                apolloClient.query(
                    FlowerListQuery(
                        Input.optional(250),
                        Input.optional("product_type:'flower essence'"),
                        variant
                    )
                )
            )
        ).flatMap {
            ErrorHandler.handleError(it)
        }
}
