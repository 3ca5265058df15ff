/*
 * Drives a flower product detail screen. load stores the handle, then starts a one-shot download
 * and an ongoing observation of the same product. Each observed model is posted to product, which
 * feeds priceText and logs a content view. addToCart saves through cartManager and signals
 * addToCartLive once the save succeeds. Every subscription is added to the base class's
 * disposables.
 */
package app.flower2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.analytics.FacebookEvents
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.products.ProductModel
import viewmodel.BaseViewModel

class FlowerDetailViewModel(
    private val productManager: ProductDomainManager,
    private val cartManager: CartDomainManager,
    private val analytics: FacebookEvents,
    resources: PriceFormatter
    ) : BaseViewModel() {

    /**
     * Only load assigns this, and addToCart reads it, so calling addToCart before load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productHandle: String

    private val productEvent = SingleLiveEvent<ProductModel>()
    val product : LiveData<ProductModel> = productEvent

    private val navigateEvent = SingleLiveEvent<Any>()
    val navigateLive : LiveData<Any> = navigateEvent

    private val addToCartEvent = SingleLiveEvent<Any>()
    val addToCartLive : LiveData<Any> = addToCartEvent

    fun navigate() {
        navigateEvent.post()
    }

    fun addToCart(quantity: Int) {
        saveToCart(productHandle, quantity)
        // The analytics event is logged as soon as the save starts, not after it succeeds. It is
        // skipped while no product has been posted yet.
        product.value?.let { analytics.logAddToCart(it.sku) }
    }

    /**
     * Recomputed by PriceFormatter on each product emission, and stays unset until the first
     * product arrives.
     */
    val priceText = product.map { product ->
        return@map resources.formatPrice(product)
    }

    fun load(flowerHandle: String) {
        // The handle is stored before subscribing, so addToCart can use it even before any product
        // has been emitted.
        productHandle = flowerHandle
        downloadProduct(flowerHandle)
        observeProduct(flowerHandle)
    }

    private fun saveToCart(handle: String, quantity: Int) {
        cartManager.saveToCart(handle, quantity).subscribe(
            { logSaveToCartSuccess() },
            ::handleSaveToCartError
        ).addTo(disposables)
    }

    private fun downloadProduct(handle: String) {
        productManager.downloadFlowerProduct(handle).subscribe(
            { logDownloadSuccess() },
            ::handleDownloadProductError
        ).addTo(disposables)
    }

    private fun observeProduct(handle: String) {
        productManager.observeFlowerProduct(handle).subscribe(
            ::handleProductSuccess,
            ::handleProductError
        ).addTo(disposables)
    }

    /**
     * Only download errors go to errorHandler; failures while observing or saving to the cart are
     * just logged.
     */
    private fun handleDownloadProductError(errorThrowable: Throwable) {
        Logger.infoLog("Error occurred while downloading product.")
        Logger.logThrowable(errorThrowable)
        errorHandler.handleError(errorThrowable)
    }

    private fun logDownloadSuccess() {
        Logger.warnLog("Successfully downloaded product.")
    }

    private fun handleProductError(errorThrowable: Throwable) {
        Logger.infoLog("An error occurred while observing product.")
        Logger.logThrowable(errorThrowable)
    }

    private fun handleProductSuccess(productModel: ProductModel) {
        Logger.warnLog("Successfully fetched product $productModel")
        // postValue lets the observation stream emit on any thread, and LiveData delivers the
        // model to observers on the main thread.
        productEvent.postValue(productModel)
        analytics.logContentView(productModel.sku)
    }

    private fun handleSaveToCartError(errorThrowable: Throwable) {
        Logger.infoLog("An error occurred while trying to save product in the cart.")
        Logger.logThrowable(errorThrowable)
    }

    private fun logSaveToCartSuccess() {
        Logger.warnLog("Successfully save product in the cart $product")
        // addToCartLive carries no payload; the event only signals that the save completed.
        addToCartEvent.post()
    }
}
