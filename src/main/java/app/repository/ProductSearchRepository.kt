/*
 * Runs product and collection searches against the GraphQL API and returns each result as a
 * Single. Every method builds a query whose filter string selects products by title pattern. It
 * converts the Rx2Apollo observable with Single.fromObservable and passes the Response to a
 * private Function object that delegates to ErrorHandler.handleError. The variant argument goes
 * unchanged into every query, and the class holds no state besides the client.
 */
package app.repository

import app.blog.query.ProductListQuery
import app.blog.query.RelatedCollectionsQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ProductSearchRepository(private val apolloClient: ApolloClient) {

    /**
     * Single.fromObservable fails if the observable emits nothing or more than one Response. The
     * filter negates the title patterns that the featured, id-based and related searches below
     * select, plus a VAT prefix, so those products are left out of this general list.
     */
    fun searchProducts(variant: String): Single<ProductListQuery.ProductListData> =
        Single.fromObservable(
            Rx2Apollo.from(
                apolloClient
                    .query(
                        ProductListQuery(
                            250,
                            "-title:*^featured* AND -title:VAT* AND -title:questionnaire* AND -title:related*",
                            variant
                        )
                    )
            )
        ).flatMap(SearchResultErrorHandler)

    /**
     * This is the positive form of the featured pattern that searchProducts excludes, so the two
     * lists do not overlap.
     */
    fun searchFeaturedProducts(variant: String): Single<ProductListQuery.ProductListData> =
        Single.fromObservable(
            Rx2Apollo.from(
                apolloClient
                    .query(
                        ProductListQuery(
                            250,
                            "title:*^featured*",
                            variant
                        )
                    )
            )
        ).flatMap(FeaturedResultErrorHandler)

    fun searchProductsByIds(ids: List<Int>, variant: String): Single<ProductListQuery.ProductListData> {
        // Each id is zero-padded to at least two digits, and the terms are joined with OR. For
        // example, [3, 12] gives "title:questionnaire_related_03 OR
        // title:questionnaire_related_12". An empty list yields an empty filter string.
        val formattedIds = ids.joinToString(separator = " OR ") { id ->
            val formattedId = "%02d".format(id)
            "title:questionnaire_related_$formattedId"
        }
        return Single.fromObservable(
            Rx2Apollo.from(
                apolloClient
                    .query(
                        ProductListQuery(
                            250,
                            formattedIds,
                            variant
                        )
                    )
            )
        ).flatMap(IdsResultErrorHandler)
    }

    /**
     * Uses the same two-digit padding as searchProductsByIds, so id 7 becomes
     * "title:related_to_07". Unlike the other methods, it queries related collections rather than
     * the product list.
     */
    fun searchRelatedProducts(id: Int, variant: String): Single<RelatedCollectionsQuery.Data> =
        Single.fromObservable(
            Rx2Apollo.from(
                apolloClient
                    .query(
                        RelatedCollectionsQuery(
                            "title:related_to_${"%02d".format(id)}",
                            variant
                        )
                    )
            )
        ).flatMap(RelatedResultErrorHandler)

    /**
     * The four handler objects differ only in name and, for the related one, in type argument. All
     * mapping of responses to data or errors happens inside ErrorHandler.handleError.
     */
    private object SearchResultErrorHandler : Function<Response<ProductListQuery.ProductListData>, SingleSource<ProductListQuery.ProductListData>> {
        override fun apply(response: Response<ProductListQuery.ProductListData>): SingleSource<ProductListQuery.ProductListData> =
            ErrorHandler.handleError(response)
    }

    private object FeaturedResultErrorHandler : Function<Response<ProductListQuery.ProductListData>, SingleSource<ProductListQuery.ProductListData>> {
        override fun apply(response: Response<ProductListQuery.ProductListData>): SingleSource<ProductListQuery.ProductListData> =
            ErrorHandler.handleError(response)
    }

    private object IdsResultErrorHandler : Function<Response<ProductListQuery.ProductListData>, SingleSource<ProductListQuery.ProductListData>> {
        override fun apply(response: Response<ProductListQuery.ProductListData>): SingleSource<ProductListQuery.ProductListData> =
            ErrorHandler.handleError(response)
    }

    private object RelatedResultErrorHandler : Function<Response<RelatedCollectionsQuery.Data>, SingleSource<RelatedCollectionsQuery.Data>> {
        override fun apply(response: Response<RelatedCollectionsQuery.Data>): SingleSource<RelatedCollectionsQuery.Data> =
            ErrorHandler.handleError(response)
    }
}
