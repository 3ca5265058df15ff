/*
 * Holds the state of a product filter screen: a search phrase, the selected product types and
 * collection handles, and the lists of available product types and non-featured collections.
 * loadFilters subscribes to two domain streams, and their results are posted into the available
 * lists, while the setters and clearFilters change the selections. getSelectedFilters merges the
 * two, using every available value in place of an empty selection. Each private MutableLiveData is
 * exposed through a read-only LiveData reference to the same object, except the phrase, which is
 * handed out mutable.
 */
package app.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.dagger.scope.ApplicationScope
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import io.reactivex.disposables.Disposable

@ApplicationScope
class CollectionFilterViewModel(private val collectionManager: CollectionDomainManager,
                                private val productManager: ProductDomainManager) : BaseViewModel() {
    private val phrase: MutableLiveData<String>
    private val productTypeFilterData: MutableLiveData<Set<String>>
    private val productTypeFilterLive: LiveData<Set<String>>
    private val collectionHandleFilterData: MutableLiveData<Set<String>>
    private val collectionHandleFilterLive: LiveData<Set<String>>
    private val collectionsData: MutableLiveData<List<CollectionModel>>
    private val collectionsLive: LiveData<List<CollectionModel>>

    val collectionHandleFilters: LiveData<Set<String>>
        get() = collectionHandleFilterLive

    val collections: LiveData<List<CollectionModel>>
        get() = collectionsLive

    private val productTypesData: MutableLiveData<List<String>>
    private val productTypesLive: LiveData<List<String>>

    val productTypeFilters: LiveData<Set<String>>
        get() = productTypeFilterLive

    val productTypes: LiveData<List<String>>
        get() = productTypesLive

    /**
     * Each *Live field is assigned the same object as its *Data field, so a value written through
     * one is read through the other.
     */
    init {
        phrase = MutableLiveData()
        productTypeFilterData = MutableLiveData()
        productTypeFilterLive = productTypeFilterData
        collectionHandleFilterData = MutableLiveData()
        collectionHandleFilterLive = collectionHandleFilterData
        collectionsData = MutableLiveData()
        collectionsLive = collectionsData
        productTypesData = MutableLiveData()
        productTypesLive = productTypesData
    }

    /**
     * For example, with no product types selected, available types [a, b] and handles {x}
     * selected, it returns ({a, b}, {x}). If nothing has been selected or loaded, both sets are
     * empty.
     */
    fun getSelectedFilters(): Pair<Set<String>, Set<String>> {
        var productTypes = productTypeFilterLive.value ?: emptySet()
        var collectionHandles = collectionHandleFilterLive.value ?: emptySet()
        // An empty selection stands for every available value.
        if (productTypes.isEmpty()) {
            productTypes = productTypesLive.value.orEmpty().toSet()
        }
        if (collectionHandles.isEmpty()) {
            collectionHandles = collectionsLive.value.orEmpty().map { it.handle }.toSet()
        }
        return Pair(productTypes, collectionHandles)
    }

    fun getPhrase(): String {
        // A null phrase becomes an empty string, and a phrase of only spaces trims to an empty
        // string.
        return phrase.value.orEmpty().trim()
    }

    /**
     * Callers receive the mutable object itself and can set its value without going through
     * setPhrase.
     */
    val phraseLive: MutableLiveData<String>
        get() = phrase

    fun setCollectionHandleFilter(types: Set<String>) {
        // setValue applies the selection at once and must run on the main thread, while the post
        // methods may be called from any thread and apply their value later.
        collectionHandleFilterData.setValue(types)
    }

    fun postCollections(types: List<CollectionModel>) {
        collectionsData.postValue(types)
    }

    fun setProductTypeFilter(types: Set<String>) {
        productTypeFilterData.setValue(types)
    }

    fun postProductTypes(types: List<String>) {
        productTypesData.postValue(types)
    }

    fun setPhrase(phrase: String) {
        // Posted rather than set, so a getPhrase call made right afterwards can still return the
        // previous phrase.
        this.phrase.postValue(phrase)
    }

    fun loadFilters() {
        loadProductTypes()
        loadCollections()
    }

    fun clearFilters() {
        // Posted, so getSelectedFilters called straight after this can still see the old
        // selections until the main thread applies them.
        productTypeFilterData.postValue(emptySet<String>())
        collectionHandleFilterData.postValue(emptySet<String>())
    }

    private fun loadCollections() {
        // Disposing the previous subscription first means repeated loadFilters calls leave one
        // active collections subscription. The new one is also registered with getDisposables().
        notFeaturedCollectionDisposable?.dispose()
        notFeaturedCollectionDisposable = collectionManager.observeNotFeaturedCollections()
                .subscribe(
                        { handleNotFeaturedCollectionSuccess(it) },
                        { handleNotFeaturedCollectionError(it) }
                )
                .addTo(getDisposables())
    }

    private fun handleNotFeaturedCollectionError(throwable: Throwable) {
        // Failures are only logged, and the available collections keep their last posted value.
        Logger.infoLog("An error occurred while observing product types list.")
        Logger.logThrowable(throwable)
    }

    private fun handleNotFeaturedCollectionSuccess(collections: List<CollectionModel>) {
        Logger.warnLog("Successfully fetched not featured collections $collections")
        postCollections(collections)
    }

    /**
     * Current collections subscription, so loadCollections can dispose it. It stays null until the
     * first load.
     */
    private var notFeaturedCollectionDisposable: Disposable? = null

    private fun loadProductTypes() {
        // Same dispose-then-resubscribe step as loadCollections, applied to the product types
        // stream.
        productTypesDisposable?.dispose()
        productTypesDisposable = productManager.observeProductsTypes()
                .subscribe(
                        { handleProductTypesSuccess(it) },
                        { handleProductTypesError(it) }
                )
                .addTo(getDisposables())
    }

    private fun handleProductTypesError(throwable: Throwable) {
        Logger.infoLog("An error occurred while observing product types list.")
        Logger.logThrowable(throwable)
    }

    private fun handleProductTypesSuccess(types: List<String>) {
        Logger.warnLog("Successfully fetched product type list $types")
        postProductTypes(types)
    }

    private var productTypesDisposable: Disposable? = null
}
