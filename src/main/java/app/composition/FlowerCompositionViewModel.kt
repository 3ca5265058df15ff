/*
 * Loads a mixture product by handle and exposes the product, its composition flowers and its
 * related flowers as LiveData, plus a flower-selection event. loadProduct starts the product
 * stream. Each product emission reads related-flower ids from the product's tags and restarts two
 * flower queries: one for the composition ids and one for the related ids. Every subscription is
 * added to the base class's disposables. The two flower subscriptions are also kept in fields so
 * that a newer product can dispose the older queries.
 */
package app.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel

class FlowerCompositionViewModel(
        private val productManager: ProductDomainManager,
        private val flowersManager: FlowerDomainManager
) : BaseViewModel() {

    private val mutableCompositionFlowers = MutableLiveData<List<FlowerModel>>()
    val compositionFlowers: LiveData<List<FlowerModel>> = mutableCompositionFlowers

    /**
     * A tag such as "related_to_42" yields flower id 42. Tags without this prefix are ignored.
     */
    private val relatedTagPrefix = "related_to_"

    private val mutableRelatedFlowers = MutableLiveData<List<FlowerModel>>()
    val relatedFlowers: LiveData<List<FlowerModel>> = mutableRelatedFlowers

    private val mutableRelatedCollection = MutableLiveData<RelatedCollectionModel>()
    private val relatedCollection: LiveData<RelatedCollectionModel> = mutableRelatedCollection

    /**
     * These hold the latest flower queries so that the next product emission can cancel them. Both
     * are null until the first product arrives.
     */
    private var compositionSubscription: Disposable? = null
    private var relatedCollectionSubscription: Disposable? = null

    private val mutableProduct = MutableLiveData<ProductModel>()
    val product: LiveData<ProductModel> = mutableProduct

    private val mutableSelectedFlower = SingleLiveEvent<FlowerModel>()
    val selectedFlower: LiveData<FlowerModel> = mutableSelectedFlower

    private fun handleObserveCompositionError(e: Throwable) {
        Logger.infoLog("An error occurred while fetching flowers.")
        Logger.logThrowable(e)
    }

    /**
     * postValue, unlike setValue, may be called off the main thread, which is where these stream
     * callbacks can run.
     */
    private fun handleObserveCompositionSuccess(list: List<FlowerModel>) {
        Logger.warnLog("Successfully fetched flowers for compositions $list")
        mutableCompositionFlowers.postValue(list)
    }

    private fun handleObserveProductError(e: Throwable) {
        Logger.infoLog("Error occurred while fetching product.")
        Logger.logThrowable(e)
    }

    private fun handleObserveProductSuccess(product: ProductModel) {
        Logger.warnLog("Successfully fetched product $product")

        // Tags of the form "related_to_<id>" carry the ids of the related flowers.
        val relatedTags = product.tags
                .filter { it.startsWith(relatedTagPrefix) }
                .map { it.removePrefix(relatedTagPrefix) }
                .map { it.toInt() }
                .toList()

        // Both flower queries start before the product is posted. Each product emission replaces
        // the previous two subscriptions.
        observeComposition(product.composition)
        observeRelatedCollection(relatedTags)

        // The product is posted after both flower queries have started. Observers may therefore
        // receive flower lists before or after the product itself.
        mutableProduct.postValue(product)
    }

    private fun handleObserveRelatedCollectionError(e: Throwable) {
        Logger.infoLog("Error occurred while fetching related collections.")
        Logger.logThrowable(e)
    }

    private fun handleObserveRelatedCollectionSuccess(list: List<FlowerModel>) {
        Logger.warnLog("Successfully fetched flowers for related collection $list")
        mutableRelatedFlowers.postValue(list)
    }

    private fun observeComposition(ids: List<Int>) {
        // Disposing first means a result from an earlier product's composition can no longer
        // overwrite the newer list. The old disposable also remains in disposables.
        compositionSubscription?.dispose()
        flowersManager
                .observeFlowers(ids)
                .subscribeOnIo()
                .subscribe(
                        { handleObserveCompositionSuccess(it) },
                        { handleObserveCompositionError(it) }
                )
                .also { compositionSubscription = it }
                .addTo(disposables)
    }

    /**
     * A product subscription is never stored or disposed individually. It is released only through
     * disposables.
     */
    private fun observeProduct(handle: String) {
        productManager
                .observeMixtureProduct(handle)
                .subscribeOnIo()
                .subscribe(
                        { handleObserveProductSuccess(it) },
                        { handleObserveProductError(it) }
                )
                .addTo(disposables)
    }

    private fun observeRelatedCollection(ids: List<Int>) {
        // The related query uses the same flowersManager.observeFlowers call as the composition
        // query. The two queries differ only in their ids and in which LiveData receives the
        // result.
        relatedCollectionSubscription?.dispose()
        flowersManager
                .observeFlowers(ids)
                .subscribeOnIo()
                .subscribe(
                        { handleObserveRelatedCollectionSuccess(it) },
                        { handleObserveRelatedCollectionError(it) }
                )
                .also { relatedCollectionSubscription = it }
                .addTo(disposables)
    }

    fun selectFlower(flower: FlowerModel) {
        // The event only carries the choice to observers of selectedFlower. It does not change any
        // of the loaded lists.
        mutableSelectedFlower.postValue(flower)
    }

    fun loadProduct(handle: String) {
        // This is the only public entry point for loading. Calling it again adds another product
        // stream alongside any earlier one.
        observeProduct(handle)
    }
}
