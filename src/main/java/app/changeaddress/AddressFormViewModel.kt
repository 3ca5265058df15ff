/*
 * Keeps the editable personal and address fields of a shipping form as LiveData, fills them from
 * the shared shipping model and writes them back on submit. observeShippingModel copies each
 * published model into the inputs. loadProvince downloads and observes the province list for the
 * chosen country. setCountries and setProvinces feed the Localiser that converts between country
 * names and codes. submit either updates the user and then the address remotely, republishing the
 * model only when both succeed, or publishes the inputs at once; GraphException field errors are
 * routed by field id to the matching error LiveData.
 */
package app.changeaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.AddressDomainManager
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.utility.network.exception.GraphException
import localisation.Localiser
import shipping.ShippingViewModel
import io.reactivex.Completable
import viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Form for the personal and address details of the shipping model.
 * Either updates the profile and then the address, or only publishes the changes locally.
 */
class AddressFormViewModel(
    private val authManager: AuthDomainManager,
    private val userManager: UserDomainManager,
    private val addressManager: AddressDomainManager,
    private val shippingViewModel: ShippingViewModel) : BaseViewModel() {

    /**
     * Kept apart from the other disposables so loadProvince can dispose the previous country's
     * province stream before subscribing to the next one.
     */
    private var provinceSubscription: Disposable? = null
    private val localiser = Localiser()

    /**
     * The call runs once, when the view model is built.
     */
    val isAuthenticated = authManager.checkIsAuthenticated()

    /**
     * Each input is paired with a private mutable error and a read-only view of it; null means the
     * field has no error.
     */
    val firstNameInput = MutableLiveData(String.EMPTY)
    private val firstNameError = MutableLiveData<String?>(null)
    val firstNameErrorView: LiveData<String?> = firstNameError

    val lastNameInput = MutableLiveData(String.EMPTY)
    private val lastNameError = MutableLiveData<String?>(null)
    val lastNameErrorView: LiveData<String?> = lastNameError

    val companyNameInput = MutableLiveData(String.EMPTY)
    private val companyNameError = MutableLiveData<String?>(null)
    val companyNameErrorView: LiveData<String?> = companyNameError

    val provinces = MutableLiveData<Array<String>>(arrayOf())
    /**
     * True exactly when at least one province is loaded; posting an empty array in loadProvince or
     * handleProvinceError turns it false.
     */
    val hasProvinces: LiveData<Boolean> = provinces.map { it.isNotEmpty() }

    val provinceInput = MutableLiveData(String.EMPTY)
    private val provinceError = MutableLiveData<String?>(null)
    val provinceErrorView: LiveData<String?> = provinceError

    val streetInput = MutableLiveData(String.EMPTY)
    private val streetError = MutableLiveData<String?>(null)
    val streetErrorView: LiveData<String?> = streetError

    val cityInput = MutableLiveData(String.EMPTY)
    private val cityError = MutableLiveData<String?>(null)
    val cityErrorView: LiveData<String?> = cityError

    val postalCodeInput = MutableLiveData(String.EMPTY)
    private val postalCodeError = MutableLiveData<String?>(null)
    val postalCodeErrorView: LiveData<String?> = postalCodeError

    val countryInput = MutableLiveData(String.EMPTY)
    private val countryError = MutableLiveData<String?>(null)
    val countryErrorView: LiveData<String?> = countryError

    /**
     * One instance is mutated in place by updateShippingModel and createAddressUpdate and then
     * handed to the ShippingViewModel; it starts as a default model, not the observed one.
     */
    private var shippingModel = ShippingModel()

    /**
     * Receives true after the model is published and false when the remote update fails.
     */
    private val saveEvent = SingleLiveEvent<Boolean>()
    val saveEventView: LiveData<Boolean> = saveEvent

    /**
     * submit reads this with !!, so it must never hold null.
     */
    val updatingProfile = MutableLiveData(false)

    /**
     * Compared with the country passed to loadProvince; when they match, the selected province and
     * loaded list are kept.
     */
    private var lastCountry = ""

    /**
     * Runs on subscription, so errors left from an earlier submit are cleared before the new
     * request starts.
     */
    private fun clearErrors() {
        firstNameError.postValue(null)
        lastNameError.postValue(null)
        companyNameError.postValue(null)
        streetError.postValue(null)
        cityError.postValue(null)
        postalCodeError.postValue(null)
        countryError.postValue(null)
        provinceError.postValue(null)
    }

    /**
     * Attached with doOnError in createAddressUpdate, so it sees only failures of the address
     * call. The throwable still travels down the chain to handleChangeCustomerError, which posts
     * the failed save.
     */
    private fun handleChangeAddressError(it: Throwable) {
        Logger.infoLog("An error occurred while changing address details.")
        Logger.logThrowable(it)

        if (it is GraphException) {
            it.errors.forEach { error ->
                when (error.fieldId()) {
                    "address.zip" -> errorHandler.postFieldError(error, postalCodeError)
                    "address.company" -> errorHandler.postFieldError(error, companyNameError)
                    "address.country" -> errorHandler.postFieldError(error, countryError)
                    "address.address1" -> errorHandler.postFieldError(error, streetError)
                    "address.city" -> errorHandler.postFieldError(error, cityError)
                    "address.province" -> errorHandler.postFieldError(error, provinceError)
                    else -> Logger.infoLog("Unexpected validation error: ${error.message}.")
                }
            }
        }
    }

    /**
     * Error callback for the whole user-then-address chain. An address failure arrives here too,
     * after handleChangeAddressError; its address field ids fall to the else branch and are only
     * logged.
     */
    private fun handleChangeCustomerError(it: Throwable) {
        Logger.infoLog("An error occurred while changing personal details.")
        Logger.logThrowable(it)

        if (it is GraphException) {
            it.errors.forEach { error ->
                when (error.fieldId()) {
                    "customer.firstName" -> errorHandler.postFieldError(error, firstNameError)
                    "customer.lastName" -> errorHandler.postFieldError(error, lastNameError)
                    else -> Logger.infoLog("Unexpected validation error: ${error.message}.")
                }
            }
        }
        // Posted before the generic handler, so the form learns of the failure whatever the error
        // type.
        saveEvent.postValue(false)
        errorHandler.handleError(it)
    }

    /**
     * Reached only after both updateUser and the address update complete.
     */
    private fun onProfileUpdated() {
        Logger.debugLog("Successfully changed personal details. ")
        updateShippingModel()
    }

    private fun handleProvinceError(it: Throwable) {
        provinces.postValue(emptyArray())
    }

    /**
     * Records which country's provinces are now shown, so a repeated loadProvince for that country
     * keeps the selected province.
     */
    private fun applyProvinces(list: List<String>, local: String) {
        lastCountry = local
        provinces.postValue(list.toTypedArray())
    }

    private fun logProvincesDownloaded() {
        Logger.verboseLog("Successfully downloaded provinces")
    }

    /**
     * Copies every input into shippingModel, with null inputs becoming empty strings and the
     * displayed country name converted to its code. submit calls it directly when updatingProfile
     * is false.
     */
    private fun updateShippingModel() {
        shippingModel.user.firstName = firstNameInput.value ?: ""
        shippingModel.user.lastName = lastNameInput.value ?: ""
        shippingModel.address.city = cityInput.value ?: ""
        shippingModel.address.company = companyNameInput.value ?: ""
        shippingModel.address.country = toCountryCode(countryInput.value ?: "")
        lastCountry = shippingModel.address.country
        shippingModel.address.postalCode = postalCodeInput.value ?: ""
        shippingModel.address.street = streetInput.value ?: ""
        shippingModel.address.province = provinceInput.value ?: ""
        shippingModel.address.id = shippingViewModel.addressId

        shippingViewModel.publishShipping(shippingModel)

        saveEvent.postValue(true)
    }

    /**
     * createAddressUpdate() is called while updateProfile builds the chain, so the address inputs
     * are copied at that moment. The returned Completable runs only after updateUser completes.
     */
    private fun createAddressUpdate(): Completable {
        shippingModel.address.city = cityInput.value ?: ""
        shippingModel.address.company = companyNameInput.value ?: ""
        lastCountry = countryInput.value ?: ""
        shippingModel.address.country = toCountryCode(countryInput.value.orEmpty())
        shippingModel.address.postalCode = postalCodeInput.value ?: ""
        shippingModel.address.street = streetInput.value ?: ""
        shippingModel.address.province = provinceInput.value.orEmpty()
        shippingModel.address.id = shippingViewModel.addressId

        return addressManager.createOrUpdateAddress(shippingModel.address)
                .doOnError { handleChangeAddressError(it) }
    }

    /**
     * The phone value is taken from the ShippingViewModel, because the form has no phone input.
     */
    private fun updateProfile() {
        userManager.updateUser(
                firstNameInput.value ?: "",
                lastNameInput.value ?: "",
                shippingViewModel.phone2
        )
                .andThen(createAddressUpdate())
                .doOnSubscribe { clearErrors() }
                .subscribe(
                        { onProfileUpdated() },
                        { handleChangeCustomerError(it) }
                )
                .addTo(disposables)
    }

    fun toCountryCode(localisedValue: String): String =
            localiser.toCountryCode(localisedValue)

    fun getCountryName(key: String): String =
            localiser.getCountryName(key)

    /**
     * Example: if the country shown is still the same one that lastCountry holds, nothing is reset
     * or downloaded and only the observer is renewed. If the country differs, the province is
     * cleared, the list is emptied and, for a non-blank code, a download starts; observeProvince
     * then delivers the list.
     */
    fun loadProvince(country: String) {
        val countryCode = toCountryCode(country)

        // A different country invalidates the selected province and the loaded list
        if (lastCountry != country) {
            provinceInput.postValue("")
            provinces.postValue(emptyArray())

            if (!countryCode.isBlank()) {
                addressManager.downloadProvince(countryCode)
                        .subscribe(
                                { logProvincesDownloaded() },
                                { Logger.infoLog("Error while downloading provinces") }
                        )
                        .addTo(disposables)
            }
        }
        // Disposed before the new subscription, so only one country's stream writes to provinces.
        provinceSubscription?.dispose()

        provinceSubscription = addressManager
                .observeProvince(countryCode)
                .subscribe(
                        { applyProvinces(it, country) },
                        { handleProvinceError(it) }
                )
                .addTo(disposables)
    }

    /**
     * The observer uses observeForever, so it is handed to observerRegistry together with the
     * LiveData rather than being tied to a lifecycle.
     */
    fun observeShippingModel() {
        val shipping = shippingViewModel.shipping
        val registry = observerRegistry
        val observer = Observer<ShippingModel> { shippingModel ->
            val user = shippingModel.user
            val address = shippingModel.address

            // Assigned with value rather than postValue, so the inputs change synchronously inside
            // the observer callback.
            firstNameInput.value = user.firstName
            lastNameInput.value = user.lastName
            streetInput.value = address.street
            cityInput.value = address.city
            companyNameInput.value = address.company
            // Set to the displayed name, so a later loadProvince with that same name keeps the
            // saved province.
            lastCountry = getCountryName(address.country)
            countryInput.value = getCountryName(address.country)
            provinceInput.value = address.province
            postalCodeInput.value = address.postalCode
        }
        shipping.observeForever(observer)
        registry.register(shipping, observer)
    }

    fun submit() {
        // true takes the remote path (user, then address, then publish), and false publishes the
        // inputs locally at once.
        when (updatingProfile.value!!) {
            true -> updateProfile()
            false -> updateShippingModel()
        }
    }

    /**
     * Supplies the country list that toCountryCode and getCountryName convert with.
     */
    fun setCountries(countries: List<String>) {
        localiser.countries = countries
    }

    fun setProvinces(provinces: List<String>) {
        localiser.provinces = provinces
    }
}
