/*
 * Drives the checkout screen by turning cart products, the current checkout and shared shipping
 * data into formatted LiveData values and one-shot events for the view. Each cart emission
 * publishes the products and starts creating a checkout with the current shipping model. Each
 * checkout emission computes usable points from the member's balance and republishes the price
 * summary. applyDiscount turns the discount into points, applies the resulting code to the
 * checkout and, on success, publishes the checkout web URL. The fields checkout, shipping and
 * discountAmount are written from stream and observer callbacks and read by updateSummary, and
 * nothing is observed until initialize runs.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.FacebookEvents
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager
import com.qualerel.bachfapp.domain.manager.GlowDomainManager
import com.qualerel.bachfapp.domain.model.checkout.CheckoutModel
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.domain.model.products.CartModel
import io.reactivex.disposables.Disposable
import kotlin.math.min
import shipping.ShippingViewModel
import viewmodel.BaseViewModel

class CheckoutViewModel(
  private val cartManager: CartDomainManager,
  private val checkoutManager: CheckoutDomainManager,
  private val glowManager: GlowDomainManager,
  private val shippingViewModel: ShippingViewModel,
  private val analytics: FacebookEvents,
  val resources: CheckoutTextFormatter
) : BaseViewModel() {


  // Product/Checkout
  private var cartSubscription: Disposable? = null
  /**
   * Last checkout received from observeCheckout and null until then; while null, updateSummary and
   * clearSummary post nothing and applyDiscount uses an empty id and skips the purchase log.
   */
  private var checkout: CheckoutModel? = null


  // shipping
  private var shipping: ShippingModel = ShippingModel()


  // discount
  private var discountAmount: Float = 0f


  // views
  private val _totalPrice = MutableLiveData<String>()
  val totalPriceData: LiveData<String> = _totalPrice


  private val _cartProducts = MutableLiveData<List<CartModel>>()
  val cartProductsData: LiveData<List<CartModel>> = _cartProducts


  private val _subtotal = MutableLiveData<String>()
  val subtotalData: LiveData<String> = _subtotal


  /**
   * Starts at 1 and is only overwritten with a nonzero value, so a later zero result keeps the
   * previous value.
   */
  private val _points = MutableLiveData<Int>(1)
  val pointsData: LiveData<Int> = _points


  private val _continue = SingleLiveEvent<Any>()
  val continueEventData: LiveData<Any> = _continue


  private val _checkoutUrl = SingleLiveEvent<String>()
  val checkoutUrlData: LiveData<String> = _checkoutUrl


  private val _creatingCheckout = MutableLiveData<Boolean>(false)
  val creatingCheckoutData: MutableLiveData<Boolean> = _creatingCheckout


  private val _pay = SingleLiveEvent<Any>()
  val payEventData: LiveData<Any> = _pay


  private val _checkoutReady = MutableLiveData<Boolean>(false)
  val checkoutReadyData: LiveData<Boolean> = _checkoutReady


  private val _pointsApplicable = MutableLiveData<Boolean>(false)
  val pointsApplicableData: LiveData<Boolean> = _pointsApplicable


  private val _pointBalance = MutableLiveData<String>()
  val pointBalanceData: LiveData<String> = _pointBalance


  private val _shippingAddress = MutableLiveData<String>()
  /**
   * Carries the formatted shipping address, not a price estimate.
   */
  val shippingEstimateData: LiveData<String> = _shippingAddress


  private val _shippingPrice = MutableLiveData<String>()
  val shippingPriceData: LiveData<String> = _shippingPrice


  private val _taxes = MutableLiveData<String>()
  val taxesData: LiveData<String> = _taxes


  private val _discountAmount = MutableLiveData<String>()
  val discountData: LiveData<String> = _discountAmount


  private val _savings = MutableLiveData<String>()
  val savingsData: LiveData<String> = _savings

  private val _progress = MutableLiveData<Boolean>()
  val progressData: LiveData<Boolean> = _progress

  /**
   * Load all required data for checkout.
   * Fetch checkout
   * Fetch products
   * Fetch shipping
   */
  fun initialize() {
    // Products are observed before shipping, so the first cart emission can still see the default
    // shipping model.
    observeProducts()
    observeCheckout()

    observeShipping()

    val shipping = shippingViewModel.shipping.value
    // A null shipping value counts as empty, since null != true. If neither user nor address is
    // set, shipping is fetched and observeProducts is passed as the callback to resubscribe to the
    // cart.
    if (shipping?.isUserNotEmpty() != true && shippingViewModel.shipping.value?.isAddressNotEmpty() != true) {
      shippingViewModel.fetchShipping2(::observeProducts)
    }
  }


  private fun observeProducts() {
    // Drops the previous cart subscription, so a repeated call from the fetch callback leaves only
    // one subscription running.
    cartSubscription?.dispose()
    cartSubscription = cartManager.observeCartProduct()
      .subscribeOnIo()
      .subscribe(
        ::handleObserveProductSuccess,
        ::handleObserveProductError
      )
      .addTo(disposables)
  }


  private fun observeShipping() {
    val shippingData = shippingViewModel.shipping
    val observer = Observer<ShippingModel> { shipping ->
      this.shipping = shipping
      // Ready only when both the address and the user are present.
      _checkoutReady.postValue(shipping.isAddressNotEmpty() && shipping.isUserNotEmpty())
      _shippingAddress.postValue(resources.formatShippingAddress(shipping))
    }
    // observeForever has no lifecycle owner, so the observer stays attached until it is removed.
    shippingData.observeForever(observer)
    // Kept so the forever observer can be removed later
    observerRegistry.register(shippingData, observer)
  }


  private fun updateProgress(loading: Boolean) {
    _progress.postValue(loading)
  }


  private fun updateSummary() {
    // Without a checkout there are no prices, so nothing is posted.
    val checkout = checkout ?: return
    val subtotal = checkout.lineItemsSubtotalPrice
    val shippingPrice = checkout.shippingLanePrice
    val taxes = checkout.totalTaxV2
    val discount = discountAmount
    // For example, totalPriceV2 12.50 with a discount of 2.00 gives a total of 10.50, and savings
    // is formatted from -2.00.
    val total = checkout.totalPriceV2 - discount

    _subtotal.postValue(resources.formatPrice(subtotal))
    _shippingPrice.postValue(resources.formatPrice(shippingPrice))
    _taxes.postValue(resources.formatPrice(taxes))
    _discountAmount.postValue(resources.formatPrice(discount))
    _totalPrice.postValue(resources.formatPrice(total))
    _savings.postValue(resources.formatPrice(-discount))
  }


  fun onContinueClicked() {
    _continue.post()
  }

  fun setDiscountAmount(amount: Float) {
    discountAmount = amount
    // Only re-renders the summary; the discount reaches the checkout only through applyDiscount.
    updateSummary()
  }

  fun onPayClicked() = _pay.post()


  fun onCheckoutContinue() {
    _continue.post()
  }


  fun applyDiscount() {
    // A discount of 2.5 gives 250 points; toLong drops any fraction.
    val points = (100 * discountAmount).toLong()

    // The code returned for the points is applied to the current checkout, and progress is shown
    // while the chain runs.
    glowManager.tryToSetDiscount(points)
      .flatMapCompletable { code -> checkoutManager.tryToApplyDiscount(checkout?.id.orEmpty(), code) }
      .onProgressChange(::updateProgress)
      .subscribe(::onPointsSetSuccess, ::handlePointsSetError)
      .addTo(disposables)

    // Logged right after subscribing and without waiting for the discount result, only when both a
    // checkout and a product list exist.
    checkout?.let { currentCheckout ->
      cartProductsData.value?.let { list ->
        val skus = list.map { it.product.sku }
        val subtotal = currentCheckout.totalPriceV2 - discountAmount
        analytics.logPurchase(skus, subtotal.toDouble())
      }
    }
  }


  private fun onPointsSetSuccess() {
    Logger.info("Successfully set glow points.")
    // Posts an empty URL when no checkout has been loaded.
    _checkoutUrl.postValue(checkout?.webUrl.orEmpty())
  }


  private fun observeCheckout() {
    checkoutManager.observeCheckout()
      .subscribeOnIo()
      .subscribe(::handleObserveCheckoutSuccess, ::handleObserveCheckoutError)
      .addTo(disposables)
  }


  private fun onCheckoutCleared() {
    clearSummary()
  }


  private fun clearSummary() {
    // Blanks subtotal, shipping, taxes, discount and total, but only if a checkout had been
    // loaded.
    checkout?.let {
      _subtotal.postValue(String.EMPTY)
      _shippingPrice.postValue(String.EMPTY)
      _taxes.postValue(String.EMPTY)
      _discountAmount.postValue(String.EMPTY)
      _totalPrice.postValue(String.EMPTY)
    }
  }


  private fun deleteCheckout() {
    val disposable = checkoutManager.deleteCheckout()
      .subscribe(::onCheckoutCleared, ::handleClearCheckoutError)
    disposables.add(disposable)
  }


  private fun createCheckout(products: List<CartModel>, shipping: ShippingModel) {
    // TODO: optimize this call to make sure it calls download member only once.
    val email = shippingViewModel.email2.orEmpty()

    // Checkout creation runs only after the member download completes, and an error in either step
    // goes to handleCreateCheckoutError. The created checkout itself arrives through
    // observeCheckout.
    glowManager.downloadMember(email)
      .andThen(checkoutManager.createCheckout(products, shipping))
      .onProgressChange(::updateProgress)
      .subscribe(::onCreateCheckoutSuccess, ::handleCreateCheckoutError)
      .addTo(disposables)

    val skus = products.map { it.product.sku }
    // Logged on every cart emission, whatever the outcome of creation.
    analytics.logInitiatedCheckout(skus)
  }


  private fun handleClearCheckoutError(error: Throwable) {
    Logger.info("Error occurred while clearing checkout.")
    Logger.logThrowable(error)
  }


  private fun handleCreateCheckoutError(error: Throwable) {
    Logger.info("Error occurred while trying to create checkout.")
    Logger.logThrowable(error)
    errorHandler.handleError(error)

    // The checkout is deleted after the error is reported, and the creating flag is reset to
    // false.
    deleteCheckout()
    _creatingCheckout.postValue(false)
  }


  private fun onCreateCheckoutSuccess() {
    Logger.warn("Successfully created checkout.")
    _creatingCheckout.postValue(true)
  }


  private fun handleObserveCheckoutError(error: Throwable) {
    Logger.info("Error occurred while fetching checkout.")
    Logger.logThrowable(error)
  }

  private fun handleObserveCheckoutSuccess(checkout: CheckoutModel) {
    Logger.warn("Successfully fetched checkout $checkout")

    // set points value and display total
    val member = glowManager.getMember().blockingGet()
    val balance = member.pointBalance
    val divider = 100f
    // For example, a balance of 1250 gives 12.5, which is capped by a subtotal of 8.0 and becomes
    // 8 points. A balance of 50 gives 0.5, which truncates to 0.
    val amount = min(balance / divider, checkout.lineItemsSubtotalPrice)
    val points = amount.toInt()
    if (points != Int.ZERO) {
      _points.postValue(points)
    }
    _pointBalance.postValue(resources.formatPrice(member.pointBalance / divider))


    // single use apply checker
    val email = shippingViewModel.email2.orEmpty()
    // Points count as applicable only with a nonblank email and a nonzero point value.
    val pointsApplicable = email.isBlank().not() && points != Int.ZERO
    _pointsApplicable.postValue(pointsApplicable)


    // Stored before updateSummary, which reads this field.
    this.checkout = checkout
    updateSummary()
  }


  private fun handleObserveProductError(error: Throwable) {
    Logger.info("Error occurred while fetching cart products.")
    Logger.logThrowable(error)
  }


  private fun handleObserveProductSuccess(products: List<CartModel>) {
    Logger.warn("Successfully fetched cart products $products")
    _cartProducts.postValue(products)
    // Uses whatever shipping model the shipping observer stored last.
    createCheckout(products, shipping)
  }


  private fun handlePointsSetError(error: Throwable) {
    Logger.info("Error occurred while trying to set glow points.")
    Logger.logThrowable(error)
    errorHandler.handleError(error)
  }
}
