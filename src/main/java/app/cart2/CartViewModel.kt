/*
 * Tracks how many products the cart holds. load subscribes to the cart manager's stream on the IO
 * scheduler and posts the size of each emitted list to count, while errors are only logged. The
 * subscription is kept in disposables, and each call to load adds another one.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.model.products.CartModel
import viewmodel.BaseViewModel

class CartViewModel(
    private val cartManager: CartDomainManager
) : BaseViewModel() {

    // Number of products currently in the cart.
    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int> = mutableCount

    fun load() {
        observeCartProducts()
    }

    private fun observeCartProducts() {
        cartManager
            .observeCartProduct()
            .subscribeOnIo()
            .subscribe(::handleObserveProductSuccess, ::handleObserveProductError)
            .addTo(disposables)
    }

    private fun handleObserveProductError(error: Throwable) {
        Logger.infoLog("Error occurred while fetching cart products.")

        Logger.logThrowable(error)
    }

    private fun handleObserveProductSuccess(cartProductList: List<CartModel>) {
        Logger.warnLog("Successfully fetched cart products $cartProductList")

        // postValue is used because no main-thread scheduler is applied, so this runs off the main
        // thread; an empty list posts 0.
        mutableCount.postValue(cartProductList.size)
    }
}
