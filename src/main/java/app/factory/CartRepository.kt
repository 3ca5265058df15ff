/*
 * Forwards cart reads and edits to the cart DAO, with each result subscribed on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.product.CartEntity
import com.qualerel.bachfapp.persistence.database.entity.product.CartView
import app.persistence.dao.CartDao
import io.reactivex.Completable
import io.reactivex.Flowable

class CartRepository(
    private val cartDao: CartDao
) {

    fun clearCart(): Completable = cartDao
        .clearCart()
        .subscribeOnIo()

    fun observeCart(): Flowable<List<CartView>> = cartDao
        .getCartViews()
        .subscribeOnIo()

    fun removeProductFromCart(handle: String): Completable = cartDao
        .removeFromCart(handle)
        .subscribeOnIo()

    /**
     * A count of 0 throws as soon as the method is called, before any Completable exists, so the
     * error is not delivered through onError. A count of 1 uses the single-item insert, and any
     * other value, negatives included, goes to addToCartWithCount.
     */
    fun addProductToCart(handle: String, count: Int): Completable = when (count) {
        0 -> throw IllegalStateException("Cant add 0 products to cart!")
        1 -> cartDao.addToCart(handle)
        else -> cartDao.addToCartWithCount(handle, count)
    }.subscribeOnIo()

    /**
     * concat removes the handles one after another in list order and stops at the first failure;
     * an empty list completes at once.
     */
    fun removeProductsFromCart(handles: List<String>): Completable = Completable
        .concat(handles.map { cartDao.removeFromCart(it) })
        .subscribeOnIo()

    /**
     * The returned row count is dropped, so an update that matches no row still completes.
     */
    fun updateCartQuantity(handle: String, quantity: Int): Completable = cartDao
        .updateReturningCount(CartEntity(handle, quantity))
        .ignoreElement()
        .subscribeOnIo()
}
