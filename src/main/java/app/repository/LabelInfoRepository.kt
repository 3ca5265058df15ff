/*
 * Fetches a product's label info with one Apollo GraphQL query, converting the stream to a Single
 * and passing the response through ErrorHandler.handleError.
 */
package app.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import app.blog.query.DescriptionQuery
import io.reactivex.Single

class LabelInfoRepository(private val apolloClient: ApolloClient) {

    /**
     * The tag combines both inputs, so productId "123" and language "en" give
     * "tag:LABEL_INFO_123_en".
     */
    fun getLabelInfo(
        productId: String,
        language: String
    ): Single<DescriptionQuery.Data> =
        Single.fromObservable(
            Rx2Apollo.from(
                apolloClient.query(
                    DescriptionQuery(
                        250,
                        "tag:LABEL_INFO_${productId}_$language"
                    )
                )
            )
        ).flatMap {
            ErrorHandler.handleError(it)
        }
}
