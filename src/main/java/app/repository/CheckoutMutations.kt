/*
 * Sends the checkout GraphQL mutations through the injected ApolloClient and returns each one as
 * an RxJava Single. Every public method builds one mutation object from its arguments and wraps
 * the Apollo call with Rx2Apollo. It narrows the stream with singleOrError, then flatMaps the
 * Response through a private, stateless Function object. Each of those objects only hands the
 * Response to ErrorHandler.handleError, which decides whether the Single emits the mutation's Data
 * or fails. The methods share nothing but the client, so no call order is required between them.
 */
package app.repository

import app.blog.query.AddDiscountMutation
import app.blog.query.CheckoutCreateMutation
import app.blog.query.CheckoutCreateWithoutAddressMutation
import app.blog.query.CustomerAssociateMutation
import app.blog.query.ShippingRateCreateMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import com.qualerel.bachfapp.network.type.CheckoutLineItemInput
import com.qualerel.bachfapp.network.type.MailingAddressInput
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CheckoutMutations(private val apolloClient: ApolloClient) {

    fun applyShippingRate(
        checkoutId: String,
        shippingRateHandle: String
    ): Single<ShippingRateCreateMutation.Data> {
        // singleOrError fails with NoSuchElementException if the Apollo stream completes without a
        // Response, and with IllegalArgumentException if it emits more than one. Either way,
        // flatMap receives exactly one Response or the Single errors.
        return Rx2Apollo.from(
            apolloClient
                .mutate(ShippingRateCreateMutation(checkoutId, shippingRateHandle))
        ).singleOrError().flatMap(ApplyShippingRateErrorHandler)
    }

    /**
     * The mutation takes the discount code first and the checkout id second, which is the reverse
     * of this method's parameter order.
     */
    fun applyDiscountCode(
        checkoutId: String,
        discountCode: String
    ): Single<AddDiscountMutation.Data> {
        return Rx2Apollo.from(
            apolloClient
                .mutate(AddDiscountMutation(discountCode, checkoutId))
        ).singleOrError().flatMap(ApplyDiscountErrorHandler)
    }

    /**
     * Links a customer token to an existing checkout; the chain is the same as the other
     * mutations, apart from its own error handler object.
     */
    fun associateCheckoutToken(
        checkoutId: String,
        token: String
    ): Single<CustomerAssociateMutation.Data> {
        return Rx2Apollo.from(
            apolloClient
                .mutate(CustomerAssociateMutation(checkoutId, token))
        ).singleOrError().flatMap(CheckoutTokenErrorHandler)
    }

    /**
     * Creates a checkout from the line items plus a shipping address. createCheckout below sends
     * the same lines with no address, using a separate mutation type and handler object.
     */
    fun createCheckoutWithAddress(
        lines: List<CheckoutLineItemInput>,
        shipping: MailingAddressInput
    ): Single<CheckoutCreateMutation.Data> {
        return Rx2Apollo.from(
            apolloClient
                .mutate(CheckoutCreateMutation(lines, shipping))
        ).singleOrError().flatMap(ShippingAddressErrorHandler)
    }

    fun createCheckout(lines: List<CheckoutLineItemInput>): Single<CheckoutCreateWithoutAddressMutation.Data> {
        return Rx2Apollo.from(
            apolloClient
                .mutate(CheckoutCreateWithoutAddressMutation(lines))
        ).singleOrError().flatMap(CheckoutLinesErrorHandler)
    }

    /**
     * Each response type needs its own named object because Function is generic over the
     * mutation's Data class. The five bodies are identical apart from their type arguments.
     */
    private object ApplyShippingRateErrorHandler : Function<Response<ShippingRateCreateMutation.Data>, SingleSource<ShippingRateCreateMutation.Data>> {
        override fun apply(response: Response<ShippingRateCreateMutation.Data>): SingleSource<ShippingRateCreateMutation.Data> =
            ErrorHandler.handleError(response)
    }

    private object ApplyDiscountErrorHandler : Function<Response<AddDiscountMutation.Data>, SingleSource<AddDiscountMutation.Data>> {
        override fun apply(response: Response<AddDiscountMutation.Data>): SingleSource<AddDiscountMutation.Data> =
            ErrorHandler.handleError(response)
    }

    private object CheckoutTokenErrorHandler : Function<Response<CustomerAssociateMutation.Data>, SingleSource<CustomerAssociateMutation.Data>> {
        override fun apply(response: Response<CustomerAssociateMutation.Data>): SingleSource<CustomerAssociateMutation.Data> =
            ErrorHandler.handleError(response)
    }

    private object ShippingAddressErrorHandler : Function<Response<CheckoutCreateMutation.Data>, SingleSource<CheckoutCreateMutation.Data>> {
        override fun apply(response: Response<CheckoutCreateMutation.Data>): SingleSource<CheckoutCreateMutation.Data> =
            ErrorHandler.handleError(response)
    }

    private object CheckoutLinesErrorHandler : Function<Response<CheckoutCreateWithoutAddressMutation.Data>, SingleSource<CheckoutCreateWithoutAddressMutation.Data>> {
        override fun apply(response: Response<CheckoutCreateWithoutAddressMutation.Data>): SingleSource<CheckoutCreateWithoutAddressMutation.Data> =
            ErrorHandler.handleError(response)
    }
}
