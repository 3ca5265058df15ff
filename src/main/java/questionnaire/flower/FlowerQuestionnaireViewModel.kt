package questionnaire.flower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.FacebookEvents
import app.logging.Logger
import app.singleton.EmotionStateViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import viewmodel.BaseViewModel

/**
 * Questionnaire ViewModel responsible for data binding
 */
class FlowerQuestionnaireViewModel(
    private val testViewModel: EmotionStateViewModel,
    private val flowersManager: FlowerDomainManager,
    private val cartManager: CartDomainManager,
    private val collectionManager: CollectionDomainManager,
    private val productManager: ProductDomainManager,
    private val analytics: FacebookEvents
) : BaseViewModel() {

    private val flowersData = MutableLiveData<List<FlowerModel>>()
    private val cartSaveEvent = SingleLiveEvent<Any>()
    private val questionnaireProductsData = MutableLiveData<List<ProductModel>>()
    private val flowerSelectEvent = SingleLiveEvent<FlowerModel>()
    private val productHandleEvent = SingleLiveEvent<String>()
    private val questionnaireEvent = SingleLiveEvent<Any>()
    private val cartEvent = SingleLiveEvent<Any>()

    val flowers: LiveData<List<FlowerModel>> = flowersData
    val cartSaveResult: LiveData<Any> = cartSaveEvent
    val questionnaireProducts: LiveData<List<ProductModel>> = questionnaireProductsData
    val selectedFlower: LiveData<FlowerModel> = flowerSelectEvent
    val productHandle: LiveData<String> = productHandleEvent
    val questionnaireResult: LiveData<Any> = questionnaireEvent
    val cartResult: LiveData<Any> = cartEvent

    /**
     * Post question event
     */
    fun postQuestionnaireEvent() {
        questionnaireEvent.post()
    }

    /**
     * Flower select event
     */
    fun selectFlower(flower: FlowerModel) {
        // Being a single live event, the selection reaches an observer once and is not replayed on
        // resubscription.
        flowerSelectEvent.postValue(flower)
    }

    /**
     * Product cart save event
     */
    fun postCartSaveEvent() {
        cartSaveEvent.post()
    }

    /**
     * Select a product
     */
    fun selectProduct(product: ProductModel) {
        productHandleEvent.postValue(product.handle)
    }

    /**
     * Add all products to cart
     */
    fun saveProductsToCart() {
        // With no products loaded yet, an empty list is sent to the cart and no analytics events
        // are logged.
        val handles = questionnaireProducts.value?.map { it.handle } ?: emptyList()
        saveToCart(handles)

        // Analytics are logged straight away, once per product, whether or not the cart save later
        // succeeds.
        questionnaireProducts.value?.forEach {
            analytics.logAddToCart(it.sku)
        }
    }

    /**
     * Add all flowers to cart
     */
    fun saveFlowersToCart() {
        val handles = flowers.value?.map { it.handle } ?: emptyList()
        saveToCart(handles)

        // Logged before the save completes and without regard to its result, one event per flower
        // SKU.
        flowers.value?.forEach {
            analytics.logAddToCart(it.sku)
        }
    }

    /**
     * Loads data required for flowers
     */
    fun loadData() {
        // Each call registers three more forever observers on the flower ids, so a second call
        // makes every later id change start each request twice. The flower download runs
        // asynchronously and the observers do not wait for it.
        downloadFlowers()
        observeFlowers()
        observeCollectionIds()
        observeQuestionnaireProducts()
    }

    // region Cart manager functions

    /**
     * Save product items to cart
     *
     * @param flowers [List] of [String] handle
     */
    private fun saveToCart(flowers: List<String>) {
        cartManager.saveToCart(flowers)
            .subscribe({ logSaveToCartSuccess() }, { handleSaveToCartError(it) })
            .addTo(disposables)
    }

    /**
     * Download list of flowers from backend
     */
    private fun downloadFlowers() {
        flowersManager.downloadFlowers()
            .subscribe({ logFlowerDownloadSuccess() } , { handleDownloadFlowerError(it) })
            .addTo(disposables)
    }

    /**
     * Download questionnaire collections associated with the flower ids
     */
    private fun observeCollectionIds() {
        val flowerIds = testViewModel.flowerIds
        // Every id emission starts a new download held in disposables. Downloads for earlier ids
        // are not cancelled when the ids change.
        val observer = Observer<List<Int>> { ids ->
            collectionManager.downloadQuestionnaireCollections(ids)
                .subscribe(
                    { logCollectionDownloadSuccess() },
                    { handleDownloadCollectionError(it) })
                .addTo(disposables)
        }
        // A forever observer is not tied to any lifecycle and, as LiveData does, runs at once if
        // the ids already hold a value. It only stops once it is removed through the registry.
        flowerIds.observeForever(observer)
        // Keep the observer so it can be removed later
        observerRegistry.register(flowerIds, observer)
    }

    /**
     * Observe [ProductModel] associated with the flower ids
     */
    private fun observeQuestionnaireProducts() {
        val flowerIds = testViewModel.flowerIds
        val observer = Observer<List<Int>> { ids ->
            productManager.observeQuestionnaireProducts(ids)
                .subscribeOnIo()
                .subscribe({ handleObserveProductSuccess(it) },
                    { handleObserveProductError(it) })
                .addTo(disposables)
        }
        flowerIds.observeForever(observer)
        observerRegistry.register(flowerIds, observer)
    }

    // endregion

    // region Rx functions

    /**
     * Observe changes in all saved flowers
     */
    private fun observeFlowers() {
        val flowerIds = testViewModel.flowerIds
        // Streams started for earlier ids stay subscribed, so an older stream can still post to
        // flowersData after the ids have changed.
        val observer = Observer<List<Int>> { ids ->
            flowersManager.observeFlowers(ids)
                .subscribeOnIo()
                .subscribe({ handleObserveFlowersSuccess(it) },
                    { handleObserveFlowersError(it) })
                .addTo(disposables)
        }
        flowerIds.observeForever(observer)
        observerRegistry.register(flowerIds, observer)
    }

    // endregion

    // region Internal functions

    /**
     * Logs error when the emotion collection downloader throws error
     */
    private fun handleDownloadCollectionError(error: Throwable) {
        Logger.instance.infoLog("Error occurred while downloading all collection.")
        Logger.instance.logThrowable(error)
        errorHandler.handleError(error)
    }

    /**
     * Logs success after the emotion collection downloader is completed
     */
    private fun logCollectionDownloadSuccess() {
        Logger.instance.warnLog("Successfully downloaded all collection.")
    }

    /**
     * Logs error when the emotion flower downloader throws error
     */
    private fun handleDownloadFlowerError(error: Throwable) {
        Logger.instance.infoLog("Error occurred while downloading flowers.")
        Logger.instance.logThrowable(error)
        errorHandler.handleError(error)
    }

    /**
     * Logs success after the emotion flower downloader is completed
     */
    private fun logFlowerDownloadSuccess() {
        Logger.instance.warnLog("Successfully downloaded flowers.")
    }

    /**
     * Logs success after the emotion flower fetched
     */
    private fun handleObserveFlowersSuccess(it: List<FlowerModel>) {
        Logger.instance.warnLog("Successfully fetched flowers $it")
        // postValue can be called from the IO thread. If several values arrive before the main
        // thread runs, only the last one reaches observers.
        flowersData.postValue(it)
    }

    /**
     * Logs error after the emotion flower fetched
     */
    private fun handleObserveFlowersError(it: Throwable) {
        Logger.instance.infoLog("An error occurred while fetching flowers.")
        Logger.instance.logThrowable(it)
    }

    /**
     * Logs success after the emotion questionnaire fetched
     */
    private fun handleObserveProductSuccess(it: List<ProductModel>) {
        Logger.instance.warnLog("Successfully fetched questionnaire products $it")
        questionnaireProductsData.postValue(it)
    }

    /**
     * Logs error after the emotion questionnaire fetched
     */
    private fun handleObserveProductError(it: Throwable) {
        Logger.instance.infoLog("Error occurred while fetching questionnaire products.")
        Logger.instance.logThrowable(it)
    }

    /**
     * Logs success after the emotion product saved in to the cart
     */
    private fun logSaveToCartSuccess() {
        Logger.instance.warnLog("Successfully save products in the cart")
        // cartResult fires only after a successful save. A failure is only logged, so observers
        // get no signal for it.
        cartEvent.post()
    }

    /**
     * Logs error when saving the products in to the cart fails
     */
    private fun handleSaveToCartError(error: Throwable) {
        Logger.instance.infoLog("An error occurred while trying to save product in the cart.")
        Logger.instance.logThrowable(error)
    }

    // endregion
}
