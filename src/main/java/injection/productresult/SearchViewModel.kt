/*
 * Drives a product search screen from the phrase and filter sets held by the shared
 * CollectionFilterViewModel, and posts results, the empty state, the formatted query and the
 * filter count to LiveData for the view. In init, a MediatorLiveData rebuilds the suggestion chips
 * whenever either filter set changes. removeItem and refreshSearch both lead to runSearch, which
 * reads the filters, then the query, cancels the previous search and subscribes to a new one.
 * Click handlers post events; flower essences are loaded before their event is posted, while
 * mixtures post their handle directly.
 */
package injection.productresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.filter.CollectionFilterViewModel
import app.logging.Logger

import viewmodel.BaseViewModel

import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo

import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel

import io.reactivex.disposables.Disposable

class SearchViewModel(
    private val productManager: ProductDomainManager,
    private val flowersManager: FlowerDomainManager,
    private val searchViewModel: CollectionFilterViewModel,
    private val resources: ProductResultFormatter
) : BaseViewModel() {

    /**
     * Set by currentQuery: true only when the trimmed phrase is non-empty.
     */
    private val _querySubject = MutableLiveData<Boolean>()
    val queryActive: LiveData<Boolean> = _querySubject

    /**
     * Holds the phrase after formatSearchPhrase, not the raw text.
     */
    private val _queryData = MutableLiveData(String.EMPTY)
    val queryText: LiveData<String> = _queryData

    private val _productListSubject = MutableLiveData<List<ProductModel>>()
    val productList: LiveData<List<ProductModel>> = _productListSubject

    private val _flowerClickedSubject = SingleLiveEvent<FlowerModel>()
    val flowerDetail: LiveData<FlowerModel> = _flowerClickedSubject

    private val _productHandleSubject = SingleLiveEvent<String>()
    val productHandle: LiveData<String> = _productHandleSubject

    private val _showNoResultsSubject = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = _showNoResultsSubject

    private val _clearDataSubject = SingleLiveEvent<Any>()
    val clearEvent: LiveData<Any> = _clearDataSubject

    private val _browseDataSubject = SingleLiveEvent<Any>()
    val browseEvent: LiveData<Any> = _browseDataSubject

    private val _resultCountSubject = MutableLiveData<String>()
    val resultCount: LiveData<String> = _resultCountSubject

    private val _searchDataSubject = SingleLiveEvent<Any>()
    val submitEvent: LiveData<Any> = _searchDataSubject

    /**
     * Keeps the latest search subscription so runSearch can dispose it before starting another; it
     * is also added to disposables.
     */
    private var searchJob: Disposable? = null

    val suggestions: LiveData<Array<Pair<String, String>>>

    init {
        val productTypeFilters = searchViewModel.productTypeFilters
        val collectionHandleFilters = searchViewModel.collectionHandleFilters

        // Combine selected product types and collections into <Title, Handle> suggestions.
        val combiner = { productSet: Set<String>?, collectionSet: Set<String>? ->
            val suggestionSet = LinkedHashSet<Pair<String, String>>()

            // Product types use the same text as title and handle.
            suggestionSet.addAll((productSet ?: emptySet()).map { it to it })

            // Zip every collection <Title, Handle>, falling back to the handle as title.
            val collections = searchViewModel.collections.value ?: emptyList()
            suggestionSet.addAll((collectionSet ?: emptySet()).map {
                val title = collections
                    .find { collection -> collection.handle == it }
                    ?.title ?: it
                // The LinkedHashSet keeps insertion order and drops equal pairs. For example, a
                // product type "roses" and a collection handle "roses" with no matching collection
                // both give ("roses", "roses"), which appears once.
                title to it
            })

            // Convert set of pairs into array.
            suggestionSet.toList().toTypedArray()
        }

        // Emit suggestions whenever either filter changes.
        val mediator = MediatorLiveData<Array<Pair<String, String>>>()
        // Each source reads both filters' current values, so a change to either one yields the
        // full list. The collections list is not a source, so a change to collection titles alone
        // does not recompute the suggestions.
        mediator.addSource(productTypeFilters, FunctionObserver {
            mediator.value = combiner(productTypeFilters.value, collectionHandleFilters.value)
        })
        mediator.addSource(collectionHandleFilters, FunctionObserver {
            mediator.value = combiner(productTypeFilters.value, collectionHandleFilters.value)
        })
        suggestions = mediator
    }

    /**
     * The value is removed from both sets because a suggestion's second element may be a product
     * type or a collection handle. Both setters are called even when nothing was removed, and a
     * search runs afterward.
     */
    fun removeItem(delete: String) {
        val handleSet = (searchViewModel.collectionHandleFilters.value ?: emptySet()).toMutableSet()
        handleSet.remove(delete)
        searchViewModel.setCollectionHandleFilter(handleSet)

        val typeSet = (searchViewModel.productTypeFilters.value ?: emptySet()).toMutableSet()
        typeSet.remove(delete)
        searchViewModel.setProductTypeFilter(typeSet)

        runSearch()
    }

    fun onSubmitClicked() {
        _searchDataSubject.post()
    }

    /**
     * Resets the phrase and filters and posts the clear event; unlike removeItem, it does not run
     * a search itself.
     */
    fun clearSearch() {
        searchViewModel.setPhrase(String.EMPTY)
        searchViewModel.clearFilters()
        _clearDataSubject.post()
    }

    fun refreshSearch() {
        runSearch()
    }

    /**
     * Only exact matches on these two product types act; any other type is logged and ignored.
     */
    fun onProductClicked(productModel: ProductModel) {
        Logger.debugLog("Product item clicked : $productModel")
        when (productModel.productType) {
            "flower essence" -> fetchFlower(productModel.handle)
            "mixture" -> _productHandleSubject.postValue(productModel.handle)
        }
    }

    fun onBrowseClicked() {
        _browseDataSubject.post()
    }

    /**
     * The subscription is added to disposables, so it lives as long as that container does; errors
     * are only logged.
     */
    private fun fetchFlower(handle: String) {
        flowersManager.getFlowerByHandle(handle)
            .subscribe(
                ::handleFetchFlowerSuccess,
                ::handleFetchFlowerError
            )
            .addTo(disposables)
    }

    /**
     * Also posts the formatted phrase and the active flag as a side effect; a null phrase counts
     * as empty.
     */
    private fun currentQuery(): String {
        val query = (searchViewModel.phraseLive.value ?: "").trim()
        _queryData.postValue(resources.formatSearchPhrase(query))
        _querySubject.postValue(query.isNotEmpty())
        return query
    }

    /**
     * The count covers only the filters the user selected, for example 2 handles and 1 type give
     * formatFilterCount(3). An empty selection is then widened to every known type or handle, and
     * becomes an empty set if those lists are null.
     */
    private fun currentFilters(): Pair<Set<String>, Set<String>> {

        val typeSet = searchViewModel.productTypeFilters.value ?: setOf()
        val handleSet = searchViewModel.collectionHandleFilters.value ?: setOf()

        // Update result count.
        val resultText = resources.formatFilterCount(handleSet.size + typeSet.size)
        _resultCountSubject.postValue(resultText)

        // Fallback to all types and collections if none is explicitly marked.
        val nonEmptyTypes =
            typeSet.ifEmpty { searchViewModel.productTypes.value.orEmpty().toMutableSet() }
        val nonEmptyHandles =
            handleSet.ifEmpty { (searchViewModel.collections.value?.map { it.handle } ?: emptyList()).toSet() }

        return Pair(nonEmptyTypes, nonEmptyHandles)
    }

    /**
     * Filters and query are read first so that the count, phrase and active flag are posted before
     * the request. Disposing the previous job keeps a slower earlier search from overwriting newer
     * results.
     */
    private fun runSearch() {
        val (productTypes, collections) = currentFilters()
        val query = currentQuery()

        searchJob?.dispose()
        searchJob = productManager.searchProducts(query, productTypes, collections)
            .subscribe(
                ::handleProductSuccess,
                ::handleProductError
            )
            .addTo(disposables)
    }

    private fun handleFetchFlowerSuccess(flower: FlowerModel) {
        Logger.warnLog("Successfully fetch flower. $flower")
        _flowerClickedSubject.postValue(flower)
    }

    private fun handleFetchFlowerError(error: Throwable) {
        Logger.infoLog("Error occurred while fetching flower.")
        Logger.logThrowable(error)
    }

    /**
     * The empty flag is posted before the list, and both come from the same result.
     */
    private fun handleProductSuccess(productList: List<ProductModel>) {
        Logger.warnLog("Successfully fetched product list $productList")
        _showNoResultsSubject.postValue(productList.isEmpty())
        _productListSubject.postValue(productList)
    }

    /**
     * The error is only logged, so the list and the empty state keep their previous values.
     */
    private fun handleProductError(error: Throwable) {
        Logger.infoLog("An error occurred while observing product list.")
        Logger.logThrowable(error)
    }
}
