/*
 * Backs a flower overview screen: loadFlower starts a product download, a product observation and
 * a flower download for one handle, and every subscription is added to disposables. Only when the
 * flower download succeeds does its number start a second download and observation for related
 * collections. Results of the product and collection downloads are only logged; the screen's data
 * comes from the observe streams, which post into LiveData. The latest observed product is also
 * kept in productModel so refreshProductState can post it again to productState. selectCollection
 * relays a chosen collection through selectedCollection.
 */
package app.ui.flower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import app.logging.Logger
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import viewmodel.BaseViewModel

class FlowerOverviewViewModel(
    private val flowerManager: FlowerDomainManager,
    private val productManager: ProductDomainManager,
    private val collectionManager: CollectionDomainManager
) : BaseViewModel() {

    /**
     * Assigned by each observed product before it is posted; uninitialized until the first one
     * arrives.
     */
    lateinit var productModel: ProductModel

    // LiveData
    private val relatedCollectionsData = MutableLiveData<List<RelatedCollectionModel>>()
    val relatedCollections: LiveData<List<RelatedCollectionModel>> = relatedCollectionsData

    private val mutableProductState = MutableLiveData<ProductModel>()
    val productState: LiveData<ProductModel> = mutableProductState

    // Private Live Data
    private val mutableObservedProduct = MutableLiveData<ProductModel>()
    private val observedProduct: LiveData<ProductModel> = mutableObservedProduct

    private val mutableSelectedCollection = SingleLiveEvent<RelatedCollectionModel>()
    val selectedCollection: LiveData<RelatedCollectionModel> = mutableSelectedCollection

    // Initialization
    fun loadFlower(flowerHandle: String) {
        // All three calls start at once and none waits for another; related collections are not
        // started here because they need the downloaded flower's number.
        downloadProduct(flowerHandle)
        observeProduct(flowerHandle)
        downloadFlower(flowerHandle)
    }

    // State Management
    fun selectCollection(collection: RelatedCollectionModel) {
        // postValue may be called from any thread; observers receive the value on a later
        // main-thread pass.
        mutableSelectedCollection.postValue(collection)
    }

    /**
     * Precondition: an observed product must have arrived first, since reading the lateinit
     * productModel before then throws.
     */
    fun refreshProductState() {
        mutableProductState.postValue(productModel)
    }

    fun getObservedProductState(): LiveData<ProductModel> {
        return observedProduct
    }

    // Data Management
    private fun downloadFlower(flowerHandle: String) {
        // No subscribeOnIo here, so this runs on whatever scheduler the manager's stream already
        // uses.
        flowerManager.downloadFlowerByHandle(flowerHandle)
            .subscribe(
                { this.handleDownloadFlowerSuccess(it) },
                { this.handleDownloadFlowerError(it) }
            )
            .addTo(disposables)
    }

    private fun downloadProduct(flowerHandle: String) {
        // Only completion is logged; the downloaded value is ignored, and the product reaches the
        // screen through observeProduct.
        productManager.downloadFlowerProduct(flowerHandle)
            .subscribe({ this.logProductDownloaded() }, { this.handleDownloadProductError(it) })
            .addTo(disposables)
    }

    private fun downloadRelatedCollections(flowerId: Int) {
        collectionManager.downloadRelatedCollections(flowerId)
            .subscribe({ this.logRelatedCollectionsDownloaded() }, { this.handleRelatedCollectionError(it) })
            .addTo(disposables)
    }

    private fun observeProduct(flowerHandle: String) {
        // Subscribed through subscribeOnIo; the handlers use postValue, which LiveData accepts
        // from a background thread.
        productManager.observeFlowerProduct(flowerHandle)
            .subscribeOnIo().subscribe({ this.handleObserveProductSuccess(it) }, { this.handleObserveProductError(it) })
            .addTo(disposables)
    }

    private fun observeRelatedCollections(flowerId: Int) {
        collectionManager.observeRelatedCollection(flowerId)
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribe({ this.handleObserveRelatedCollectionSuccess(it) }, { this.handleObserveRelatedCollectionError(it) })
            .addTo(disposables)
    }

    // Downloading Handlers
    private fun handleDownloadProductError(throwable: Throwable) {
        Logger.i("Error occurred while downloading product.")
        Logger.logThrowable(throwable)
        // Only product download failures reach errorHandler. The other errors are logged
        // only.
        errorHandler.handleError(throwable)
    }

    private fun logProductDownloaded() {
        Logger.w("Successfully downloaded product.")
    }

    private fun handleDownloadFlowerError(throwable: Throwable) {
        Logger.i("Error occurred while downloading flower.")
        Logger.logThrowable(throwable)
    }

    private fun handleDownloadFlowerSuccess(flowerModel: FlowerModel) {
        Logger.w("Successfully downloaded flower.")
        // Both collection calls use the flower's number as an Int and start only after a
        // successful flower download, so a flower error leaves relatedCollections without a value.
        downloadRelatedCollections(flowerModel.number.toInt())
        observeRelatedCollections(flowerModel.number.toInt())
    }

    private fun handleRelatedCollectionError(throwable: Throwable) {
        Logger.i("Error occurred while downloading related collections.")
        Logger.logThrowable(throwable)
    }

    private fun logRelatedCollectionsDownloaded() {
        Logger.w("Successfully downloaded related collections.")
    }

    // Observing Handlers
    private fun handleObserveProductError(throwable: Throwable) {
        Logger.i("Error occurred while fetching product.")
        Logger.logThrowable(throwable)
    }

    private fun handleObserveProductSuccess(productModel: ProductModel) {
        // Stored before posting so refreshProductState can later repost this latest product.
        this.productModel = productModel
        Logger.w("Successfully fetched product $productModel")
        // If several products are posted before the main thread runs, observers see only the last
        // one.
        mutableObservedProduct.postValue(productModel)
    }

    private fun handleObserveRelatedCollectionError(throwable: Throwable) {
        Logger.i("Error occurred while fetching related collections.")
        Logger.logThrowable(throwable)
    }

    private fun handleObserveRelatedCollectionSuccess(relatedCollections: List<RelatedCollectionModel>) {
        Logger.w("Successfully fetched related collections $relatedCollections")
        relatedCollectionsData.postValue(relatedCollections)
    }

}
