/*
 * Wraps the local cart store, where products are identified by handle. Add, remove, quantity and
 * clear calls pass straight to persistence as Completables. observeCartProduct maps stored rows
 * into CartModel.
 */
package com.qualerel.bachfapp.domain.manager

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.mapper.ProductMapper
import com.qualerel.bachfapp.domain.model.products.CartModel
import app.factory.CartRepository
import io.reactivex.Completable
import io.reactivex.Flowable

class CartDomainManager(private val mapper: ProductMapper,
                        private val persistence: CartRepository) {

    fun clearCart(): Completable = persistence.clearCart()

    fun observeCartProduct(): Flowable<List<CartModel>> = persistence.observeCart().map {
        // use kotlin extension for mapping a list of items
        @Suppress("DEPRECATION")
        it.map { mapper.mapEntityToDomain(it) }
    }

    fun removeFromCart(handle: String): Completable =
            persistence.removeProductFromCart(handle)
                    .subscribeOnIo()

    fun saveToCart(handle: String, quantity: Int = 1): Completable =
            persistence.addProductToCart(handle, quantity)
                    .subscribeOnIo()

    /**
     * Passes cartModel.count as the new quantity for cartModel.product.handle.
     */
    fun updateCartItem(cartModel: CartModel): Completable =
            persistence.updateCartQuantity(cartModel.product.handle, cartModel.count)

    /**
     * Concat runs the adds one after another in list order, each with quantity 1. An empty list
     * completes at once, and the first failure stops the rest.
     */
    fun saveToCart(cartItems: List<String>): Completable =
            Completable.concat(cartItems.map { persistence.addProductToCart(it, 1) })
                    .subscribeOnIo()
}
