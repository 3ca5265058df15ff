/*
 * Wraps cart clearing for the UI: clearCart subscribes to the cart manager's clear operation on
 * the IO scheduler, only logs the outcome and keeps the subscription in disposables.
 * emitClearCartEvent is separate; it only signals observers of clearCartResult and clears nothing,
 * so callers needing both must call both.
 */
package cart

import androidx.lifecycle.LiveData
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CartDomainManager

class CartViewModel(
    private val cartManager: CartDomainManager
) : BaseViewModel() {

    private val clearCartEvent = SingleLiveEvent<Any>()

    val clearCartResult: LiveData<Any> = clearCartEvent

    private fun subscribeToClearCart() =
        cartManager.clearCart()
            .subscribeOnIo()
            .subscribe(::logClearCartSuccess, ::handleClearCartError)
            .addTo(disposables)

    private fun handleClearCartError(throwable: Throwable) {
        Logger.infoLog("Error occurred while clearing cart.")
        Logger.logThrowable(throwable)
    }

    private fun logClearCartSuccess() {
        Logger.warnLog("Successfully cleared cart.")
    }

    fun emitClearCartEvent() {
        clearCartEvent.post()
    }

    fun clearCart() {
        subscribeToClearCart()
    }
}
