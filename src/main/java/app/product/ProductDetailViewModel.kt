/*
 * Drives a product detail screen. loadProduct starts a download of the product and an observation
 * of its stored copy. Each observed emission starts a description download, publishes the product
 * and logs a content view. addToCart saves the remembered handle with a quantity, and a successful
 * save fires a one-shot event, while startCheckout only fires its own event. productSummary turns
 * each published product into formatted text, and every subscription is registered with
 * getDisposables().
 */
package app.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.analytics.FacebookEvents
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.DescriptionDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.products.ProductModel
import app.logging.Logger
import viewmodel.BaseViewModel

class ProductDetailViewModel(
        private val productManager: ProductDomainManager,
        private val descriptionManager: DescriptionDomainManager,
        private val cartManager: CartDomainManager,
        private val analytics: FacebookEvents,
        resources: ProductSummaryFormatter
) : BaseViewModel() {
    fun startCheckout() {
        checkoutEvent.post()
    }

    /**
     * Requires loadProduct to have run first, because reading the lateinit productHandle earlier
     * throws. The analytics call uses the last published product and is skipped when none has
     * arrived yet, even though the save is still attempted.
     */
    fun addToCart(quantity: Int) {
        saveToCart(productHandle, quantity)
        productData.value?.let { analytics.logAddToCart(it.sku) }
    }

    fun loadProduct(productHandle: String) {
        downloadProduct(productHandle)
        observeProduct(productHandle)
        // The handle is stored only after both subscriptions start, and addToCart reads it later.
        this.productHandle = productHandle
    }

    private fun saveToCart(handle: String, quantity: Int) {
        cartManager.saveToCart(handle, quantity)
                .subscribe({ onSavedToCart() }, { handleSaveToCartError(it) })
                .addTo(getDisposables())
    }

    private fun downloadDescription(handle: String) {
        descriptionManager.downloadDescription(handle)
                .subscribe({ onDescriptionDownloaded() }, { handleDownloadDescriptionError(it) })
                .addTo(getDisposables())
    }

    private fun downloadProduct(handle: String) {
        productManager.downloadMixtureProduct(handle)
                .subscribe({ onProductDownloaded() }, { handleDownloadProductError(it) })
                .addTo(getDisposables())
    }

    private fun observeProduct(handle: String) {
        productManager.observeMixtureProduct(handle)
                .subscribe({ handleProductSuccess(it) }, { handleProductError(it) })
                .addTo(getDisposables())
    }

    /**
     * Download failures are logged and passed to errorHandler, while observation and cart failures
     * below are only logged.
     */
    private fun handleDownloadDescriptionError(throwable: Throwable) {
        Logger.infoLog("Error occurred while downloading descriptions.")
        Logger.logThrowable(throwable)
        errorHandler.handleError(throwable)
    }

    private fun onDescriptionDownloaded() {
        Logger.warnLog("Successfully downloaded descriptions.")
    }

    private fun handleDownloadProductError(throwable: Throwable) {
        Logger.infoLog("Error occurred while downloading product.")
        Logger.logThrowable(throwable)
        errorHandler.handleError(throwable)
    }

    private fun onProductDownloaded() {
        Logger.warnLog("Successfully downloaded product.")
    }

    private fun handleProductError(throwable: Throwable) {
        Logger.infoLog("An error occurred while observing product.")
        Logger.logThrowable(throwable)
    }

    private fun handleProductSuccess(product: ProductModel) {
        Logger.warnLog("Successfully fetched product $product")
        // Every emission of the observed product starts a new description download keyed by
        // productId, not by the handle used to observe it.
        downloadDescription(product.productId)
        productEvent.postValue(product)
        analytics.logContentView(product.sku)
    }

    private fun handleSaveToCartError(throwable: Throwable) {
        Logger.infoLog("An error occurred while trying to save product in the cart.")
        Logger.logThrowable(throwable)
    }

    private fun onSavedToCart() {
        Logger.warnLog("Successfully save product in the cart $productData")
        addToCartEvent.post()
    }

    private lateinit var productHandle: String
    private val productEvent: SingleLiveEvent<ProductModel> = SingleLiveEvent()
    val productData: LiveData<ProductModel> = productEvent
    private val checkoutEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val checkoutLive: LiveData<Any> = checkoutEvent
    private val addToCartEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val addToCartLive: LiveData<Any> = addToCartEvent
    /**
     * Recomputed for each product that productData emits, and it holds no value until the first
     * product is posted.
     */
    val productSummary: LiveData<String> = productData.map { resources.formatSummary(it) }
}
