/*
 * Creates and updates customer addresses through Apollo GraphQL mutations, and fetches provinces
 * through ProvinceApi. Rx2Apollo wraps each mutation, the response is narrowed to one Single, and
 * whatever ErrorHandler.handleError returns for it becomes the caller's result.
 */
package app.repository

import app.blog.query.CustomerAddressCreateMutation
import app.blog.query.CustomerAddressMutation
import app.network.api.ProvinceApi
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler

class AddressRepository(
    private val apolloClient: ApolloClient,
    private val addressApi: ProvinceApi
) {

    fun createAddress(
        city: String,
        company: String,
        country: String,
        postal: String,
        street: String,
        province: String,
        token: String
    ) = Rx2Apollo.from(
        apolloClient.mutate(
            CustomerAddressCreateMutation(
                city, company, country, postal, street, province, token
            )
        )
    ).singleOrError().flatMap {
        // singleOrError makes the Single fail if the mutation stream completes without a response
        // or emits more than one.
        ErrorHandler.handleError(it)
    }

    fun getProvinces(country: String) =
        addressApi.fetchProvinces(country)

    /**
     * The mutation constructor takes province before addressId and token, unlike this parameter
     * list, so callers follow this method's order and the body reorders the values.
     */
    fun updateAddress(
        city: String,
        company: String,
        country: String,
        postal: String,
        street: String,
        token: String,
        addressId: String,
        province: String
    ) = Rx2Apollo.from(
        apolloClient.mutate(
            CustomerAddressMutation(
                city, company, country, postal, street, province, addressId, token
            )
        )
    ).singleOrError().flatMap {
        ErrorHandler.handleError(it)
    }
}
