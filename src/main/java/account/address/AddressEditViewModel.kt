/*
 * Backs an edit form for a user's name, phone and shipping address, holding each field as a
 * two-way LiveData input with its own read-only error stream. observeAddress and loadUserProfile
 * fill the inputs from the domain managers. shippingAddress must be set by the address stream
 * before onSaveClicked runs, because saving copies the inputs into it. Saving updates the user
 * first and then the address, posts field errors from GraphException results to the matching error
 * streams, and reports the outcome once through a single-shot event. Country names are converted
 * to keys through the Localiser, which gets its lists from setCountries and setProvinces, and
 * loadProvince replaces the province list when the country changes.
 */
package account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.orFalse
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.AddressDomainManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.domain.model.user.UserProfile
import com.qualerel.bachfapp.utility.network.exception.GraphException
import localisation.Localiser
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import phone.PhoneErrorMessages
import viewmodel.BaseViewModel

class AddressEditViewModel(private val userManager: UserDomainManager, private val addressManager: AddressDomainManager, private val resources: PhoneErrorMessages) : BaseViewModel() {
    lateinit var shippingAddress: AddressModel
    private val countryMapper = Localiser()

    /**
     * Holds only the current province subscription, so a new country can drop the previous stream;
     * it is also added to disposables.
     */
    private var provinceDisposable: Disposable? = null
    /**
     * Holds the localised country name whose provinces were last loaded, or the stored address's
     * country name, and loadProvince compares it with the incoming name.
     */
    private var countryKey = ""

    val firstNameInput = MutableLiveData(String.EMPTY)
    private val _firstNameError = MutableLiveData<String?>(null)
    val firstNameErrorView: LiveData<String?> = _firstNameError

    val lastNameInput = MutableLiveData(String.EMPTY)
    private val _lastNameError = MutableLiveData<String?>(null)
    val lastNameErrorView: LiveData<String?> = _lastNameError

    val phoneEditing = MutableLiveData(false)
    /**
     * Prepended to the typed number only while phoneEditing is true.
     */
    val phonePrefixInput = MutableLiveData("+49")
    val phoneNumberInput = MutableLiveData(String.EMPTY)
    private val _phoneError = MutableLiveData<String?>(null)
    val phoneErrorView: LiveData<String?> = _phoneError

    val companyNameInput = MutableLiveData(String.EMPTY)
    private val _companyError = MutableLiveData<String?>(null)
    val companyErrorView: LiveData<String?> = _companyError

    val streetInput = MutableLiveData(String.EMPTY)
    private val _streetError = MutableLiveData<String?>(null)
    val streetErrorView: LiveData<String?> = _streetError

    val cityInput = MutableLiveData(String.EMPTY)
    private val _cityError = MutableLiveData<String?>(null)
    val cityErrorView: LiveData<String?> = _cityError

    val postalCodeInput = MutableLiveData(String.EMPTY)
    private val _postalCodeError = MutableLiveData<String?>(null)
    val postalCodeErrorView: LiveData<String?> = _postalCodeError

    // No initial value, so the form loads provinces only for a country that was set; an initial
    // empty one arriving after the stored address would clear its province.
    val countryInput = MutableLiveData<String>()
    private val _countryError = MutableLiveData<String?>(null)
    val countryErrorView: LiveData<String?> = _countryError

    val provinceOptions = MutableLiveData<Array<String>>(emptyArray())
    /**
     * The flag follows whether the latest options list is empty.
     */
    val hasProvinces: LiveData<Boolean> = provinceOptions.map { options -> options.isNotEmpty() }
    val provinceNameInput = MutableLiveData(String.EMPTY)
    private val _provinceError = MutableLiveData<String?>(null)
    val provinceErrorView: LiveData<String?> = _provinceError

    /**
     * Delivers each save outcome once: true after both saves succeed, false after any failure.
     */
    private val _saveResult = SingleLiveEvent<Boolean>()
    val saveResultView: LiveData<Boolean> = _saveResult

    fun setCountries(countries: List<String>) {
        countryMapper.countries = countries
    }

    fun setProvinces(provinces: List<String>) {
        countryMapper.provinces = provinces
    }

    fun toCountryKey(localisedValue: String): String = countryMapper.toCountryCode(localisedValue)

    fun toCountryName(key: String): String = countryMapper.getCountryName(key)

    fun onSaveClicked() {
        // While editing, the prefix is joined to the typed number, so "+49" and "1701234" give
        // "+491701234". A number starting with 0 sets the phone error synchronously and returns
        // before any network call. When not editing, the stored number is sent unchanged.
        val currentPhone = if (phoneEditing.value.orFalse()) {
            val prefix = phonePrefixInput.value ?: ""
            val number = phoneNumberInput.value ?: ""
            if (number.startsWith("0")) {
                _phoneError.value = resources.zeroPhoneError
                return
            }
            prefix + number
        } else phoneNumberInput.value ?: ""

        // saveAddress() runs when this chain is built, so the form values are copied into
        // shippingAddress before the user update. The address save starts only after the user
        // update completes, and a failure in either step ends in handleChangeCustomerError.
        userManager.updateUser(firstNameInput.value ?: "", lastNameInput.value ?: "", currentPhone)
                .andThen(saveAddress())
                .doOnSubscribe { clearErrors() }
                .subscribe({ onCustomerSaved() }, { error -> handleChangeCustomerError(error) })
                .addTo(disposables)
    }

    private fun clearErrors() {
        // Clears messages left from the previous attempt before the new one runs; postValue
        // delivers them on the main thread.
        _firstNameError.postValue(null)
        _lastNameError.postValue(null)
        _phoneError.postValue(null)
        _companyError.postValue(null)
        _streetError.postValue(null)
        _cityError.postValue(null)
        _postalCodeError.postValue(null)
        _countryError.postValue(null)
        _provinceError.postValue(null)
    }

    // Copies the form inputs into the shipping address and saves it.
    private fun saveAddress(): Completable {
        // The country field stores the key converted from the localised name shown in the form,
        // not the name itself.
        with(shippingAddress) {
            city = cityInput.value ?: ""
            company = companyNameInput.value ?: ""
            countryKey = countryInput.value ?: ""
            country = toCountryKey(countryInput.value ?: "")
            postalCode = postalCodeInput.value ?: ""
            street = streetInput.value ?: ""
            province = provinceNameInput.value ?: ""
        }

        // doOnError only posts the address field errors; the error still flows on to the
        // subscriber in onSaveClicked, which reports the failure as well.
        return addressManager.createOrUpdateAddress(shippingAddress)
                .doOnError { error -> handleChangeAddressError(error) }
    }

    private fun handleChangeCustomerError(jsError: Throwable) {
        Logger.infoLog("An error occurred while changing personal details.")
        Logger.logThrowable(jsError)

        // Each GraphException error is routed by field id to the matching error stream; ids not
        // listed here are only logged.
        if (jsError is GraphException) {
            jsError.errors.forEach { graphError ->
                when (graphError.fieldId()) {
                    "customer.firstName" -> errorHandler.postFieldError(graphError, _firstNameError)
                    "customer.lastName" -> errorHandler.postFieldError(graphError, _lastNameError)
                    "customer.phone" -> errorHandler.postFieldError(graphError, _phoneError)

                    else -> Logger.infoLog("Unexpected validation error: ${graphError.message}.")
                }
            }
        }

        // Posted for every failure, including address failures forwarded from saveAddress.
        _saveResult.postValue(false)

        errorHandler.handleError(jsError)
    }

    private fun handleChangeAddressError(jsError: Throwable) {
        Logger.infoLog("An error occurred while changing address details.")
        Logger.logThrowable(jsError)

        if (jsError is GraphException) {
            jsError.errors.forEach { graphError ->
                when (graphError.fieldId()) {
                    "address.company" -> errorHandler.postFieldError(graphError, _companyError)
                    "address.address1" -> errorHandler.postFieldError(graphError, _streetError)
                    "address.city" -> errorHandler.postFieldError(graphError, _cityError)
                    "address.zip" -> errorHandler.postFieldError(graphError, _postalCodeError)
                    "address.country" -> errorHandler.postFieldError(graphError, _countryError)
                    "address.province" -> errorHandler.postFieldError(graphError, _provinceError)

                    else -> Logger.infoLog("Unexpected validation error: ${graphError.message}.")
                }
            }
        }
    }

    private fun onCustomerSaved() {
        Logger.warnLog("Successfully changed personal details. ")
        // Reloads the profile so the inputs show the saved values, then reports success.
        loadUserProfile()
        loadUserProfile()
        _saveResult.postValue(true)
    }

    fun startPhoneEdit() {
        phoneEditing.value = true
        // Clearing the number makes the user type a new local number to pair with
        // phonePrefixInput.
        phoneNumberInput.value = String.EMPTY
    }

    fun observeAddress() {
        addressManager.observeAddress()
                .subscribeOnIo()
                .subscribe({ addresses -> handleObserveAddressSuccess(addresses) }, { throwable -> handleObserveAddressError(throwable) })
                .addTo(disposables)
    }

    private fun handleObserveAddressError(throwable: Throwable) {
        Logger.infoLog("An error occurred while fetching addresses")
        Logger.logThrowable(throwable)
    }

    private fun handleObserveAddressSuccess(addresses: List<AddressModel>) {
        Logger.warnLog("Successfully fetched addresses")

        // With no stored address, a new AddressModel is used, so a later save still has an object
        // to fill.
        shippingAddress = addresses.firstOrNull() ?: AddressModel()

        companyNameInput.postValue(shippingAddress.company)
        streetInput.postValue(shippingAddress.street)
        cityInput.postValue(shippingAddress.city)
        postalCodeInput.postValue(shippingAddress.postalCode)
        // Recording the stored country's name here means the first loadProvince call for that same
        // name keeps the stored province instead of clearing it.
        countryKey = toCountryName(shippingAddress.country)
        countryInput.postValue(toCountryName(shippingAddress.country))
        provinceNameInput.postValue(shippingAddress.province)
    }

    fun loadProvince(country: String) {
        val key = toCountryKey(country)

        // Only a change of country clears the chosen province and the options. It also starts a
        // download when the name maps to a non-blank key. Choosing the current country again skips
        // this block.
        if (countryKey != country) {
            provinceNameInput.postValue("")
            provinceOptions.postValue(arrayOf())

            if (!key.isBlank()) {
                addressManager.downloadProvince(key)
                    .subscribe({ Logger.debugLog("Successfully downloaded provinces") }, { Logger.infoLog("Error while downloading provinces") })
                    .addTo(disposables)
            }
        }

        // The previous province stream is disposed before the new key is observed, so only the
        // latest country's list reaches provinceOptions.
        provinceDisposable?.dispose()
        provinceDisposable = addressManager.observeProvince(key)
                .subscribe(
                        { provinces -> updateProvinceOptions(provinces, country) },
                        { error -> handleProvinceError(error) })
                .addTo(disposables)
    }

    private fun updateProvinceOptions(provinces: List<String>, country: String) {
        // The country is recorded only once its provinces arrive, so a repeat call for the same
        // country no longer clears the selection.
        this.countryKey = country
        provinceOptions.postValue(provinces.toTypedArray())
    }

    private fun handleProvinceError(error: Throwable) {
        // An error leaves an empty list, which turns hasProvinces false.
        provinceOptions.postValue(arrayOf())
    }

    private fun handleUserProfileError(throwable: Throwable) {
        Logger.infoLog("An error occurred while fetching user profile")
        Logger.logThrowable(throwable)
    }

    private fun handleUserProfileSuccess(profile: UserProfile) {
        Logger.warnLog("User Profile: $profile")
        // Fills only the personal fields and leaves phoneEditing untouched, so the number shows as
        // stored.
        firstNameInput.postValue(profile.firstName)
        lastNameInput.postValue(profile.lastName)
        phoneNumberInput.postValue(profile.phone)
    }

    fun loadUserProfile() {
        // Downloads the user first, then reads it back as a profile, with the work subscribed on
        // the IO scheduler.
        userManager.downloadUser()
                .andThen(userManager.getUserProfile())
                .subscribeOnIo()
                .subscribe({ handleUserProfileSuccess(it) }, { handleUserProfileError(it) })
                .addTo(disposables)
    }
}
