package shipping

import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.dagger.scope.ApplicationScope
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import app.logging.Logger
import viewmodel.BaseViewModel

@ApplicationScope
class ShippingViewModel constructor(
    private val checkoutManager: CheckoutDomainManager,
    private val userManager: UserDomainManager,
) : BaseViewModel() {

    val shipping = MutableLiveData<ShippingModel>()

    /**
     * The id of the fetched shipping address.
     */
    var addressId = String.EMPTY
        private set

    private var phone = String.EMPTY

    /**
     * The user's phone number.
     */
    val phone2: String
        get() = phone

    private var email = String.EMPTY

    /**
     * The user's email.
     */
    val email2: String
        get() = email

    /**
     * Fetches the user's default shipping address and publishes the result.
     *
     * @param callback an optional callback that is called when the request has finished.
     */
    fun fetchShipping2(callback: (() -> Unit)? = null) {
        userManager
            .downloadUserWithAuthCheck()
            .andThen(checkoutManager.fetchShipping())
            .subscribeOnIo()
            .doFinally { runCallback(callback) }
            .subscribe(::handleFetchShippingSuccess, ::handleFetchShippingError)
            .addTo(disposables)
    }

    /**
     * Runs the callback if it is not null.
     */
    private fun runCallback(callback: (() -> Unit)?) {
        callback?.let { it() }
    }

    /**
     * Handles an error when fetching the shipping.
     *
     * @param e the error that occurred.
     */
    private fun handleFetchShippingError(e: Throwable) {
        Logger.infoLog("Error occurred while fetching shipping.")
        Logger.logThrowable(e)
        // Clearing the stored values means addressId, phone2 and email2 never keep data from an
        // earlier successful fetch after a failure.
        addressId = String.EMPTY
        phone = String.EMPTY
        email = String.EMPTY
        // An empty model is still published, so observers get a value on failure too.
        publishShipping(ShippingModel())
    }

    /**
     * Stores the address id, phone and email of the fetched shipping and publishes it.
     *
     * @param model the fetched shipping model.
     */
    private fun handleFetchShippingSuccess(model: ShippingModel) {
        Logger.warnLog("Successfully fetched shipping ")
        // The fields are set before publishing, so observers of shipping read an addressId, phone2
        // and email2 that match the posted model.
        addressId = model.address.id
        phone = model.user.phone
        email = model.user.email
        publishShipping(model)
    }

    fun publishShipping(shippingModel: ShippingModel) {
        // postValue is used because the handlers may run off the main thread; observers get the
        // value on the main thread, and only the latest one if several are posted before dispatch.
        shipping.postValue(shippingModel)
    }
}
