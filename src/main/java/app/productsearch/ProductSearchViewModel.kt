/*
 * Runs a product search from the filter view model's selected categories, tags and phrase, and
 * publishes the result count as a button label through countText. searchProducts subscribes to the
 * manager's search stream and adds the subscription to disposables from BaseViewModel. On success
 * it posts the label, and on error it only logs. Clicking the search button logs the phrase to
 * analytics and posts an event for the view to observe.
 */
package app.productsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FacebookEvents
import app.filter.CollectionFilterViewModel
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.products.ProductModel

class ProductSearchViewModel(
    private val productManager: ProductDomainManager,
    private val searchViewModel: CollectionFilterViewModel,
    private val resources: SearchResources,
    private val analytics: FacebookEvents
) : BaseViewModel() {
    private val mutableCountText = MutableLiveData<String>()
    val countText: LiveData<String> = mutableCountText

    private val singleEvent = SingleLiveEvent<Any>()
    val event: LiveData<Any> = singleEvent

    fun searchProducts() {
        val (categories, tags) = searchViewModel.getSelectedFilters()
        val phrase = searchViewModel.getPhrase()

        productManager.searchProducts(phrase, categories, tags)
            .subscribe(
                ::handleProductSuccess,
                ::handleProductError
            ).addTo(disposables)
    }

    private fun handleProductSuccess(products: List<ProductModel>) {
        Logger.warnLog("Successfully fetched product list $products")
        // postValue lets the label be set from whatever thread the stream delivers on. For
        // example, 12 products give the button string formatted with 12.
        mutableCountText.postValue(resources.getSearchButtonLabel(products.size))
    }

    private fun handleProductError(throwable: Throwable) {
        Logger.infoLog("An error occurred while observing product list.")
        Logger.logThrowable(throwable)
    }

    fun refresh() {
        searchProducts()
    }

    fun onSearchButtonClicked() {
        val phrase = searchViewModel.getPhrase()
        analytics.logSearch(phrase)
        singleEvent.post()
    }
}
