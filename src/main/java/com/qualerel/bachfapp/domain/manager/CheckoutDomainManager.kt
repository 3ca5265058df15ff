package com.qualerel.bachfapp.domain.manager

import com.qualerel.bachfapp.domain.mapper.AddressMapper
import com.qualerel.bachfapp.domain.mapper.CheckoutMapper
import com.qualerel.bachfapp.domain.mapper.UserMapper
import com.qualerel.bachfapp.domain.model.checkout.CheckoutModel
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import com.qualerel.bachfapp.utility.network.exception.ApiException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import app.repository.CheckoutMutations
import app.factory.AddressRepository
import app.factory.CheckoutRepository

/**
 * Domain layer class responsible for checkout functionality.
 */
class CheckoutDomainManager(
    private val mapper: CheckoutMapper,
    private val userMapper: UserMapper,
    private val addressMapper: AddressMapper,

    private val network: CheckoutMutations,
    private val checkoutPersistence: CheckoutRepository,
    private val addressPersistenceManager: AddressRepository,
    private val authUtilityManager: AccountUtilityManager,
) {

    /**
     * This method will add shipping rate to checkout and update it in database.
     *
     * @param [checkoutId] This is the ID of a created checkout.
     * @param [shippingRateHandle] This is the shipping rate handle.
     */
    private fun addShippingRate(
        checkoutId: String,
        shippingRateHandle: String,
    ): Completable =
        network
            .applyShippingRate(checkoutId, shippingRateHandle)
            .flatMapCompletable { shippingRateData ->
                checkoutPersistence.clearCheckout()
                    .andThen(
                        checkoutPersistence.saveCheckout(
                            mapper.mapDtoToEntity(
                                shippingRateData.checkoutShippingLineUpdate?.checkout,
                            ),
                        ),
                    )
            }

    /**
     * This method will associate customer with the checkout.
     *
     * @param [checkoutId] This is the ID of a created checkout.
     */
    private fun associateCustomer(checkoutId: String): Completable =
        network
            .associateCheckoutToken(checkoutId, authUtilityManager.accessToken)
            .ignoreElement()

    /**
     * This method will create checkout with address.
     *
     * @param [products] A set of products that are inside the cart.
     * @param [model] The shipping model to add to the checkout.
     */
    private fun createCheckoutWithAddress(
        products: List<CartModel>,
        model: ShippingModel,
    ): Completable {
        // Each cart product becomes one line item; an empty cart is sent as an empty list.
        val lineItems = products.map { product -> mapper.mapDomainToDto(product) }

        return network
            .createCheckoutWithAddress(lineItems, mapper.mapDomainToDto(model))
            .flatMapCompletable { createData ->
                val checkoutId = createData.checkoutCreate?.checkout?.id.orEmpty()
                // Only the first offered shipping rate is applied; if the response carries no rate
                // handle, the checkout is treated as failed.
                val handle =
                    createData.checkoutCreate
                        ?.checkout
                        ?.availableShippingRates
                        ?.shippingRates
                        ?.firstOrNull()
                        ?.handle

                if (handle != null) {
                    // The shipping rate is applied and stored locally first; the customer is
                    // associated only after that save completes, and a failure in either step
                    // skips association.
                    addShippingRate(checkoutId, handle)
                        .andThen(tryAssociateCustomer(checkoutId))
                } else {
                    // Nothing is stored locally on this path; the error carries the checkout user
                    // error messages, or an empty list when there are none.
                    Completable.error(
                        ApiException(
                            createData.checkoutCreate?.checkoutUserErrors?.map {
                                it.message
                            }
                                ?: emptyList(),
                        ),
                    )
                }
            }
    }

    /**
     * This method will create checkout without address.
     *
     * @param [products] A set of products that are inside the cart.
     */
    private fun createCheckoutWithoutAddress(products: List<CartModel>): Completable {
        val lineItems = products.map { product -> mapper.mapDomainToDto(product) }

        // The stored checkout is cleared before the new one is saved, so a failed save leaves no
        // stored checkout rather than the old one.
        return network
            .createCheckout(lineItems)
            .flatMapCompletable { createData ->
                checkoutPersistence.clearCheckout()
                    .andThen(
                        checkoutPersistence.saveCheckout(
                            mapper.mapDtoToEntity(createData.checkoutCreate?.checkout),
                        ),
                    )
            }
    }

    /**
     * This method will associate customer to checkout if user is already sign in.
     */
    private fun tryAssociateCustomer(checkoutId: String): Completable =
        if (authUtilityManager.isAuthenticated) {
            // The current access token is read when this method is called, not when the returned
            // completable is subscribed.
            associateCustomer(checkoutId)
        } else {
            // Guest checkouts complete here without a network call.
            Completable.complete()
        }

    /**
     * This method will apply discount code to the checkout.
     *
     * @param [checkoutId] This is the ID of a created checkout.
     * @param [discountCode] The discount code to add to the checkout.
     */
    fun applyDiscount(
        checkoutId: String,
        discountCode: String,
    ): Completable =
        network
            .applyDiscountCode(checkoutId, discountCode)
            .ignoreElement()

    /**
     * This method will create checkout based on the address.
     *
     * @param [products] A set of products that are inside the cart.
     * @param [shipping] The shipping model to add to the checkout.
     */
    fun createCheckout(
        products: List<CartModel>,
        shipping: ShippingModel,
    ): Completable =
        if (shipping.isNotEmpty()) {
            createCheckoutWithAddress(products, shipping)
        } else {
            // On this path no shipping rate is applied and no customer is associated.
            createCheckoutWithoutAddress(products)
        }

    /**
     * This method will remove the stored checkout from database layer.
     */
    fun deleteCheckout(): Completable =
        checkoutPersistence.clearCheckout()

    /**
     * This method will fetch shipping information.
     */
    fun fetchShipping(): Single<ShippingModel> {
        val addressSingle = addressPersistenceManager.getDefaultAddress()
        val userSingle = authUtilityManager.loadDetails()

        // Both sources must succeed; if either fails, the combined single fails and no shipping
        // model is emitted.
        return Single.zip(addressSingle, userSingle) { addressEntity, userEntity ->
            ShippingModel(
                addressMapper.mapEntityToDomain(addressEntity),
                userMapper.mapEntityToDomain(userEntity),
            )
        }
    }

    /**
     * This method will provide checkout information from database layer.
     */
    fun observeCheckout(): Flowable<CheckoutModel> =
        checkoutPersistence.observeCheckout()
            .map { entityModel -> mapper.mapEntityToDomain(entityModel) }

    /**
     * This method will apply discount code to the checkout if it exists.
     *
     * @param [checkoutId] This is the ID of a created checkout.
     * @param [discountCode] The discount code to add to the checkout.
     */
    fun tryToApplyDiscount(
        checkoutId: String,
        discountCode: String,
    ): Completable =
        if (discountCode.isNotEmpty()) {
            // Applying the discount does not refresh the stored checkout.
            applyDiscount(checkoutId, discountCode)
        } else {
            // An empty code is skipped without a network call.
            Completable.complete()
        }
}
