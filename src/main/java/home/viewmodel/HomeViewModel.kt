/*
 * Drives the home screen. loadHome subscribes to the stored product collections on an IO scheduler
 * and asks the shared filter view model to load its filters. refreshAllCollections downloads
 * collections and then flowers, reporting progress through progressLiveData. Clicks become
 * one-shot events for the view, and a flower essence click first looks up the FlowerModel by
 * handle. Every subscription is added to the inherited disposables, and all LiveData writes use
 * postValue so results may arrive on any thread.
 */
package home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.CollectionFilterViewModel
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.domain.model.collection.ProductsCollection
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import viewmodel.BaseViewModel

class HomeViewModel(
    private val collectionManager: CollectionDomainManager,
    private val productManager: ProductDomainManager,
    private val flowersManager: FlowerDomainManager,
    private val searchViewModel: CollectionFilterViewModel
) : BaseViewModel() {


    /**
     * Receives each list emitted by observeAllProductCollections as is; no featured filtering
     * happens in this class.
     */
    private val featuredCollectionsData = MutableLiveData<List<ProductsCollection>>()
    val featuredCollectionsLiveData: LiveData<List<ProductsCollection>> = featuredCollectionsData

    /**
     * Live data event to notify view about flower.
     */
    private val flowerEvent = SingleLiveEvent<FlowerModel>()
    val flowerLiveData: LiveData<FlowerModel> = flowerEvent

    /**
     * Live data event to notify view for mixture handle.
     */
    private val mixtureHandleEvent = SingleLiveEvent<String>()
    val mixtureHandleLiveData: LiveData<String> = mixtureHandleEvent

    /**
     * Live data event to notify view for collection handle.
     */
    private val collectionHandleEvent = SingleLiveEvent<String>()
    val collectionHandleLiveData: LiveData<String> = collectionHandleEvent

    /**
     * Live data event to open search page.
     */
    private val openSearchEvent = SingleLiveEvent<Any>()
    val openSearchLiveData: LiveData<Any> = openSearchEvent

    /**
     * Live data event to notify refreshing screen.
     */
    private val refreshEvent = SingleLiveEvent<Any>()
    val refreshLiveData: LiveData<Any> = refreshEvent

    /**
     * Live data to notify about progress event.
     */
    private val progressData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> = progressData


    /**
     * Each call adds a new subscription to disposables, so calling it twice makes two streams post
     * into featuredCollectionsData.
     */
    fun loadHome() {
        observeFeaturedCollections()
        searchViewModel.loadFilters()
    }

    fun fireRefresh() {
        refreshEvent.post()
    }

    fun onProductClicked(productModel: ProductModel) {
        Logger.debugLog("Product item clicked : $productModel")
        // Matching is exact and case sensitive. A flower essence needs a lookup before its
        // FlowerModel event fires, and a mixture sends its handle directly. Any other type is
        // ignored, with no logging beyond the line above.
        when (productModel.productType) {
            "flower essence" -> fetchFlowerByHandle(productModel.handle)
            "mixture" -> mixtureHandleEvent.postValue(productModel.handle)
        }
    }

    fun fireOpenSearch() {
        openSearchEvent.post()
    }

    fun onCollectionClicked(collectionModel: CollectionModel) {
        collectionHandleEvent.postValue(collectionModel.handle)
    }

    fun refreshAllCollections() {
        downloadAllCollections()
    }

    private fun downloadAllCollections() {
        // andThen starts the flower download only after the collection download completes. If the
        // collections fail, the flowers are skipped and the error reaches
        // handleDownloadCollectionError.
        collectionManager
            .downloadProductCollections()
            .andThen(flowersManager.downloadFlowers())
            .onProgressChange(::updateProgress)
            .subscribe(
                ::logDownloadSuccess,
                ::handleDownloadCollectionError
            )
            .addTo(disposables)
    }


    /**
     * On failure the error is only logged, so the view receives no flowerLiveData event for that
     * click.
     */
    private fun fetchFlowerByHandle(handle: String) {
        flowersManager.getFlowerByHandle(handle)
            .subscribe(
                ::handleFetchFlowerSuccess,
                ::handleFetchFlowerError
            )
            .addTo(disposables)
    }


    private fun handleDownloadCollectionError(e: Throwable) {
        with(Logger) {
            infoLog("Error occurred while downloading all collection.")
            logThrowable(e)
        }
        // Only the download path forwards errors to the inherited errorHandler; flower lookups and
        // the collection stream just log them.
        errorHandler.handleError(e)
    }

    private fun logDownloadSuccess() {
        Logger.warnLog("Successfully downloaded all collection.")
    }

    private fun handleFeaturedCollectionError(e: Throwable) {
        with(Logger) {
            infoLog("An error occurred while fetching not featured collections.")
            logThrowable(e)
        }
    }

    private fun handleFetchFlowerError(e: Throwable) {
        with(Logger) {
            infoLog("Error occurred while fetching flower.")
            logThrowable(e)
        }
    }

    private fun handleFetchFlowerSuccess(model: FlowerModel) {
        Logger.warnLog("Successfully fetch flower. $model")
        flowerEvent.postValue(model)
    }

    private fun handleObserveFeaturedCollectionSuccess(list: List<ProductsCollection>) {
        Logger.warnLog("Successfully fetched not featured collections $list")
        featuredCollectionsData.postValue(list)
    }

    /**
     * subscribeOnIo moves the subscription off the caller's thread, which is why the success
     * handler uses postValue rather than setValue.
     */
    private fun observeFeaturedCollections() {
        collectionManager
            .observeAllProductCollections()
            .subscribeOnIo()
            .subscribe(
                ::handleObserveFeaturedCollectionSuccess,
                ::handleFeaturedCollectionError
            )
            .addTo(disposables)
    }

    /**
     * Called by onProgressChange around the download in downloadAllCollections; postValue keeps it
     * usable from whatever thread the stream signals on.
     */
    private fun updateProgress(value: Boolean) {
        progressData.postValue(value)
    }

}
