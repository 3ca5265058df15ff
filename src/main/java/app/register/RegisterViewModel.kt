/*
 * Holds a registration form as LiveData fields and submits it through the auth manager, either
 * registering a new user or updating an existing one. setEmail picks the mode: a null or blank
 * email means a new user, who is registered with a password, while any other email leads to an
 * update without one. Field edits re-run the submit-enabled check. onRegisterClicked joins prefix
 * and number into one phone string, subscribes the request with loading tied to updateProgress,
 * and posts the outcome as a one-shot event or as per-field errors. Subscriptions are kept in the
 * inherited disposables.
 */
package app.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange

import app.logging.Logger

import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.utility.network.exception.GraphException

import phone.PhoneErrorMessages

import viewmodel.BaseViewModel

class RegisterViewModel(
    private val authManager: AuthDomainManager,
    private val resources: PhoneErrorMessages,
) : BaseViewModel() {
    /**
     * Starts true, so a form opened without an email takes the register path.
     */
    val isNewUser = MutableLiveData(true)
    val email = MutableLiveData(String.EMPTY)
    val emailError = MutableLiveData<String>(null)
    val password = MutableLiveData(String.EMPTY)
    val passwordError = MutableLiveData<String>(null)
    val firstName = MutableLiveData(String.EMPTY)
    val firstNameError = MutableLiveData<String>(null)
    val lastName = MutableLiveData(String.EMPTY)
    val lastNameError = MutableLiveData<String>(null)
    val phonePrefix = MutableLiveData("+49")
    val phoneNumber = MutableLiveData(String.EMPTY)
    val phoneError = MutableLiveData<String>(null)
    val country = MutableLiveData(String.EMPTY)
    val countryError = MutableLiveData<String>(null)

    private val submitEnabledState = MutableLiveData(false)
    val submitEnabled: MutableLiveData<Boolean> = submitEnabledState

    /**
     * One-shot outcome: true is posted by onRegisterSuccess and false by handleRegisterError.
     */
    private val registerSucceededEvent = SingleLiveEvent<Boolean>()
    val registerSucceeded: LiveData<Boolean> = registerSucceededEvent

    private val dialogEvent = SingleLiveEvent<Any>()
    val dialogEventLive: LiveData<Any> = dialogEvent

    private val loadingState = MutableLiveData<Boolean>()
    override fun getLoading(): LiveData<Boolean> = loadingState

    /**
     * Resets errors left from an earlier submit; it runs when the request is subscribed.
     */
    private fun clearFieldErrors() {
        firstNameError.postValue(null)
        lastNameError.postValue(null)
        phoneError.postValue(null)
        emailError.postValue(null)
        passwordError.postValue(null)
    }

    /**
     * Wipes the typed password and posts a false outcome. For a GraphException, each error is
     * routed by fieldId, and the "input." and "customer." ids for the same field share one error
     * holder. Ids without a match are only logged.
     */
    private fun handleRegisterError(throwable: Throwable) {
        Logger.info("An error occurred while register.")
        Logger.logThrowable(throwable)
        password.postValue(String.EMPTY)
        registerSucceededEvent.postValue(false)
        if (throwable is GraphException) {
            throwable.errors.forEach { error ->
                when (error.fieldId()) {
                    "input.firstName",
                    "customer.firstName" -> errorHandler.postFieldError(error, firstNameError)

                    "input.lastName",
                    "customer.lastName" -> errorHandler.postFieldError(error, lastNameError)

                    "input.phone",
                    "customer.phone" -> errorHandler.postFieldError(error, phoneError)

                    "input.email" -> errorHandler.postFieldError(error, emailError)

                    else -> Logger.info("Unexpected validation error: ${error.message}.")
                }
            }
        }
        // Runs for every failure, including a GraphException after its errors were routed to
        // fields.
        errorHandler.handleError(throwable)
    }

    private fun onRegisterSuccess() {
        Logger.warn("Successfully registered via credentials.")
        registerSucceededEvent.postValue(true)
    }

    /**
     * Runs the required check, then the well-formed check; all() stops at the first false, so
     * isWellFormed is skipped when isRequired fails.
     */
    private fun validateAllFields(value: String?, error: MutableLiveData<String>? = null): Boolean {
        return listOf(
            { errorHandler.isRequired(value, error) },
            { errorHandler.isWellFormed(value, error) }
        ).all { it() }
    }

    /**
     * Presence check only, with no format check; it gates the password.
     */
    private fun validateAnyField(value: String?, error: MutableLiveData<String>? = null): Boolean {
        return listOf(
            { errorHandler.isRequired(value, error) },
        ).all { it() }
    }

    private fun updateProgress(value: Boolean) {
        loadingState.postValue(value)
    }

    private fun updateSubmitEnabled() {
        // No error holder is passed here, and only email and password decide whether submit is
        // enabled.
        val value = validateAllFields(email.value) && validateAnyField(password.value)
        submitEnabledState.postValue(value)
    }

    fun setEmail(value: String?) {
        // For example, "" gives isNewUser true (register), while a non-blank email gives false
        // (updateUser).
        isNewUser.value = value.isNullOrBlank()
        email.value = value
    }

    fun showDialog() {
        dialogEvent.post()
    }

    fun onInputChanged() {
        updateSubmitEnabled()
    }

    fun onRegisterClicked() {
        val prefix = phonePrefix.value.orEmpty()
        val number = phoneNumber.value.orEmpty()

        // The prefix is prepended later, so "+49" with "0123" would become "+490123". The request
        // is not started.
        if (number.startsWith("0")) {
            phoneError.value = resources.zeroPhoneError
            return
        }

        // Only an explicit false selects update, so a null value also registers. The two calls
        // take their arguments in different orders.
        val progress = (if (isNewUser.value == false) {
            authManager.updateUser(
                email.value.orEmpty(),
                firstName.value.orEmpty(),
                lastName.value.orEmpty(),
                prefix + number,
                country.value.orEmpty()
            )
        } else {
            authManager.register(
                firstName.value.orEmpty(),
                lastName.value.orEmpty(),
                prefix + number,
                email.value.orEmpty(),
                password.value.orEmpty(),
                country.value.orEmpty()
            )
        }).onProgressChange(::updateProgress)

        // Errors are cleared when the request is subscribed, not when the button is tapped.
        progress
            .doOnSubscribe { clearFieldErrors() }
            .subscribe({ onRegisterSuccess() }, ::handleRegisterError)
            .addTo(disposables)
    }

    /**
     * Re-evaluates submit enablement, the same as onInputChanged.
     */
    fun onFieldChanged() {
        updateSubmitEnabled()
    }
}
