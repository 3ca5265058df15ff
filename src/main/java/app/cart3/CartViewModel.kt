/*
 * Drives the cart screen. start() subscribes to the cart stream on an IO scheduler, asks the
 * shared ShippingViewModel to fetch shipping and posts the free-shipping label. Each cart emission
 * updates the item list, the formatted total (posted to country) and the empty flag. At checkout,
 * the cart total is compared with a threshold chosen by language. A shortfall posts a dialog
 * message; otherwise the user goes to checkout or login depending on auth state. Subscriptions go
 * into the inherited disposables, one-shot signals use SingleLiveEvent, and lasting state uses
 * MutableLiveData.
 */
package app.cart3

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.language2.LanguageChoice
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import config.ConfigManager
import shipping.ShippingViewModel

class CartViewModel(
    private val cartManager: CartDomainManager,
    private val configManager: ConfigManager,
    private val languageManager: LanguageDomainManager,
    private val resources: StringResources,
    private val shippingViewModel: ShippingViewModel,
    private val authManager: AuthDomainManager
) : BaseViewModel() {

    private val countryMutable = MutableLiveData<String>()
    val country: LiveData<String> = countryMutable

    /**
     * onBack posts Default and onClose posts Unspecified, and observers of viewState receive both
     * after mapState has run on them.
     */
    private val viewStateEvent = SingleLiveEvent<LanguageChoice>()
    val viewState: LiveData<LanguageChoice> = viewStateEvent
        .map(::mapState)

    private val shippingPriceMutable = MutableLiveData<Spanned>()
    val shippingPrice: LiveData<Spanned> = shippingPriceMutable

    private val dialogMessageEvent = SingleLiveEvent<String>()
    val dialogMessage: LiveData<String> = dialogMessageEvent

    private val cartItemsMutable = MutableLiveData<List<CartModel>>()
    val cartItems: LiveData<List<CartModel>> = cartItemsMutable

    private val navigateEvent = SingleLiveEvent<Any>()
    val navigate: LiveData<Any> = navigateEvent

    private val loginRequiredEvent = SingleLiveEvent<Any>()
    val loginRequired: LiveData<Any> = loginRequiredEvent

    private val checkoutEvent = SingleLiveEvent<Any>()
    val checkout: LiveData<Any> = checkoutEvent

    private val emptyMutable = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = emptyMutable

    private fun handleObserveProductSuccess(products: List<CartModel>) {
        Logger.warnLog("Successfully fetched cart products $products")

        cartItemsMutable.postValue(products)

        // The total is the sum of price times count. For example, 2.5 × 3 plus 4.0 × 1 gives 11.5.
        // An empty list gives 0.
        val total = products.map { it.product.priceAmount * it.count }.sum()
        countryMutable.postValue(resources.formatPriceContent(total))

        // An empty cart still posts an empty list and a zero total along with isEmpty = true.
        emptyMutable.postValue(products.isEmpty())
    }

    private fun handleObserveProductError(error: Throwable) {
        // The error handlers only log, so the screen keeps whatever list and total were last
        // posted.
        Logger.infoLog("Error occurred while fetching cart products.")
        Logger.logThrowable(error)
    }

    private fun handleUpdateCartFailure(error: Throwable) {
        Logger.infoLog("An error occurred while trying to update product from the cart.")
        Logger.logThrowable(error)
    }

    private fun handleRemoveFromCartError(error: Throwable) {
        Logger.infoLog("An error occurred while trying to remove product from the cart.")
        Logger.logThrowable(error)
    }

    private fun handleUpdateSuccess() {
        Logger.warnLog("Successfully updated product in the cart")
    }

    private fun handleRemoveSuccess() {
        Logger.warnLog("Successfully removed product from the cart")
    }

    /**
     * Each call adds another subscription to disposables, so calling start twice leaves two live
     * cart observers.
     */
    private fun observeCart() {
        cartManager
            .observeCartProduct()
            .subscribeOnIo()
            .subscribe(::handleObserveProductSuccess, ::handleObserveProductError)
            .addTo(disposables)
    }

    private fun postDialogMessage(country: String, threshold: Float) {
        dialogMessageEvent.postValue(
            resources.getFreeShippingDialogMessage(
                country = country,
                threshold = threshold
            )
        )
    }

    private fun postShippingPrice() {
        // The language is read once here, and in this class only start calls this, so the label is
        // not refreshed on a later language change.
        val country = getShippingRegion()
        val price = getShippingThreshold()

        val label = resources.getFreeShippingLabel(country, price)
        shippingPriceMutable.postValue(label)
    }

    // An unspecified choice resolves to the currently set language.
    private fun mapState(state: LanguageChoice): LanguageChoice {
        return if (state is LanguageChoice.Unspecified) {
            LanguageChoice.LanguageSelected(languageManager.getLanguage())
        } else {
            state
        }
    }

    private fun getShippingRegion(): String {
        // Only the exact string "DE" selects Germany; every other value, including lowercase "de",
        // falls through to EU.
        return if (languageManager.getLanguage() == "DE") {
            "Germany"
        } else {
            "EU"
        }
    }

    private fun getShippingThreshold(): Long {
        return if (languageManager.getLanguage() == "DE") {
            configManager.germanyThreshold()
        } else {
            configManager.euThreshold()
        }
    }

    fun onBack() {
        viewStateEvent.postValue(LanguageChoice.Default)
    }

    fun onClose() {
        viewStateEvent.postValue(LanguageChoice.Unspecified)
    }

    fun start() {
        observeCart()
        shippingViewModel.fetchShipping2()

        postShippingPrice()
    }

    fun onContinueShopping() {
        navigateEvent.post()
    }

    /**
     * Called before checkout. If the cart is short of the threshold, this posts the missing
     * amount. Otherwise it continues to the login check.
     */
    fun checkFreeShipping() {
        val country = getShippingRegion()
        val threshold = getShippingThreshold().toFloat()

        // This reads the last value delivered to cartItemsMutable. postValue is applied
        // asynchronously, so before the first emission lands the value is null and the cart counts
        // as 0.
        val cartPrice = cartItemsMutable.value
            ?.map { it.product.priceAmount * it.count }
            ?.sum() ?: 0f

        // Example: threshold 50 and cart 35.5 gives a dialog showing 14.5. A cart of exactly 50 is
        // not below the threshold, so it proceeds.
        if (cartPrice < threshold) {
            val remaining = threshold - cartPrice
            postDialogMessage(country, remaining)
        } else {
            checkLoginState()
        }
    }

    fun checkLoginState() {
        // This is public, so it can also be called directly to skip the free-shipping check.
        if (authManager.checkIsAuthenticated()) {
            checkoutEvent.post()
        } else {
            loginRequiredEvent.post()
        }
    }

    fun removeFromCart(product: ProductModel) {
        // Unlike observeCart, this does not call subscribeOnIo. Success only logs, and this method
        // posts no new cart state itself.
        cartManager
            .removeFromCart(product.handle)
            .subscribe(::handleRemoveSuccess, ::handleRemoveFromCartError)
            .addTo(disposables)
    }

    fun updateCartItem(cart: CartModel) {
        // The whole CartModel is passed to the manager. As with removal, success only logs and no
        // cart state is posted here.
        cartManager
            .updateCartItem(cart)
            .subscribe(::handleUpdateSuccess, ::handleUpdateCartFailure)
            .addTo(disposables)
    }
}
