/*
 * loadDescription chains two streams. Each product emitted for the handle is posted to product.
 * switchMap then moves to the description stream for that product's id and disposes the previous
 * one, so descriptions shows only the latest product's sections.
 */
package productdescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.DescriptionDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import viewmodel.BaseViewModel

/**
 * The description tab of a product: the product's name and type, and its description sections,
 * which are stored under the product's id.
 */
class ProductViewModel(
    private val productManager: ProductDomainManager,
    private val descriptionManager: DescriptionDomainManager
) : BaseViewModel() {

    /**
     * The mutable field stays private and is exposed as LiveData, so only this view model writes
     * the product.
     */
    private val mutableProduct = MutableLiveData<ProductModel>()
    val product: LiveData<ProductModel> = mutableProduct

    private val mutableDescriptions = MutableLiveData<List<DescriptionModel>>()

    fun descriptions(): LiveData<List<DescriptionModel>> = mutableDescriptions

    /**
     * Runs on a stream error, which ends the chain. After that, neither LiveData changes until
     * loadDescription is called again.
     */
    private fun handleError(throwable: Throwable) {
        Logger.infoLog("An error occurred while observing product descriptions.")
        Logger.logThrowable(throwable)
    }

    /**
     * Each call adds one more subscription to disposables, and earlier ones stay active until
     * disposables is cleared.
     */
    fun loadDescription(handle: String) {
        productManager.observeMixtureProduct(handle)
            .doOnNext { mutableProduct.postValue(it) }
            .switchMap { descriptionManager.observeDescriptions(it.productId) }
            .subscribe({ mutableDescriptions.postValue(it) }, ::handleError)
            .addTo(disposables)
    }
}
