/*
 * Keeps a search button label in step with the filter selections held by a shared filter view
 * model. start registers forever-observers on the product-type and collection-handle filter sets.
 * Each change runs a search with the current phrase and both sets, and the size of the result
 * becomes the button text. Clicks on products or cart are passed on as one-shot events.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import viewmodel.BaseViewModel
import app.filter.CollectionFilterViewModel
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.products.ProductModel

class ProductSearchViewModel(
    private val productManager: ProductDomainManager,
    private val searchViewModel: CollectionFilterViewModel,
    private val resources: ResourceProvider
) : BaseViewModel() {

    // Label of the search button, showing the number of matching products.
    private val mutableButtonText = MutableLiveData<String>()
    val buttonText: LiveData<String> = mutableButtonText

    private val mutableProductsEvent = SingleLiveEvent<Any?>()
    val productsEvent: LiveData<Any?> = mutableProductsEvent

    private val mutableCartEvent = SingleLiveEvent<Any?>()
    val cartEvent: LiveData<Any?> = mutableCartEvent


    // Refetches the products whenever one of the filter selections changes.
    private fun observeSelections() {
        searchViewModel.productTypeFilters.run  {
            // observeForever calls the observer at once if the filter set already holds a value,
            // so start can trigger a search immediately.
            val observer = Observer<Set<String>> { fetchProducts() }

            observeForever(observer)

            // Registered so the forever observer can be removed later.
            observerRegistry.register(this, observer)
        }

        searchViewModel.collectionHandleFilters.run {
            val observer = Observer<Set<String>> { fetchProducts() }

            observeForever(observer)

            observerRegistry.register(this, observer)
        }

    }

    private fun fetchProducts() {
        // The first item of the pair holds the product-type filters and the second holds the
        // collection filters, matching the argument order of searchProducts.
        val filters = searchViewModel.getSelectedFilters()
        val productTypeFilters = filters.first
        val collectionFilters = filters.second
        val filterPhrase = searchViewModel.getPhrase()

        // No scheduler is set here, so the handlers run wherever searchProducts emits. Each
        // selection change adds a further subscription to disposables.
        productManager.searchProducts(filterPhrase, productTypeFilters, collectionFilters)
            .subscribe(::handleProductSuccess, ::handleProductError)
            .addTo(disposables)

    }

    private fun handleProductError(error: Throwable) {
        Logger.infoLog("An error occurred while observing product list.")
        Logger.logThrowable(error)
    }

    private fun handleProductSuccess(productList: List<ProductModel>) {
        Logger.warnLog("Successfully fetched product list $productList")

        // For example, 12 matches give the product_search_button string formatted with 12;
        // postValue allows this call from a background thread.
        mutableButtonText.postValue(resources.searchButtonLabel(productList.size))
    }

    fun onProductsClicked() {
        mutableProductsEvent.post()
    }

    fun onCartClicked() {
        mutableCartEvent.post()
    }

    /*
     * Entrypoint for this [ViewModel].
     */
    fun start() {
        observeSelections()
    }
}
