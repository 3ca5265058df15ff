package changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import app.logging.Logger
import viewmodel.BaseViewModel

/**
 * This [BaseViewModel] is responsible for updating password.
 */
class ChangePasswordViewModel(
        private val authManager: AuthDomainManager
) : BaseViewModel() {

    /** Current password typed by user. */
    val oldPassword = MutableLiveData(String.EMPTY)

    /** New password typed by user. */
    val newPassword = MutableLiveData(String.EMPTY)

    /** Whether user input meets condition to invoke submitting data. */
    private val submitEnabledState = MutableLiveData(false)
    /**
     * Exposes the same object as submitEnabledState, so a value written through either name
     * reaches the same observers.
     */
    val submitEnabled: MutableLiveData<Boolean> = submitEnabledState

    /** Used to indicate that user use non compatible authorization method. */
    private val facebookLinkEvent = SingleLiveEvent<Any>()
    val facebookLink: LiveData<Any> get() = facebookLinkEvent

    /** Used to indicate result of changing password. */
    private val passwordChangedEvent = SingleLiveEvent<Boolean>()
    val passwordChanged: LiveData<Boolean> get() = passwordChangedEvent

    /** Used to indicate the progress of loading. */
    private val loadingState = MutableLiveData<Boolean>()
    override fun getLoading(): LiveData<Boolean> = loadingState

    /**
     * A failure also clears both fields, so the user retypes both passwords; the false result is
     * posted before the error is passed to source.
     */
    private fun handleChangePasswordError(error: Throwable) {
        Logger.infoLog(message = "An error occurred while changing password.")
        Logger.logThrowable(error = error)
        passwordChangedEvent.postValue(false)
        clearOldPassword()
        clearNewPassword()
        errorHandler.handleError(throwable = error)
    }

    /**
     * Both fields are emptied only after the true result is posted.
     */
    private fun handleChangePasswordSuccess() {
        Logger.warnLog(message = "Successfully changed password.")
        passwordChangedEvent.postValue(true)
        clearOldPassword()
        clearNewPassword()
    }

    /** Publishes the passed values to the LiveData. */
    private fun updateProgress(value: Boolean) = loadingState.postValue(value)

    /** Invokes [submitEnabledState] with proper value. */
    private fun updateSubmitEnabled() {
        // Both passwords must be non-empty and at least 6 characters long; no error LiveData is
        // passed, so no message is shown.
        val isValidData = isPasswordValid(value = newPassword.value) &&
                isPasswordValid(value = oldPassword.value)

        submitEnabledState.postValue(isValidData)
    }

    /**
     * Checks if current password is valid. List of checks will be performed in provided order.
     *
     * @param value text to validate
     * @param data if not null, then error will propagate to it
     *
     * @return true if all checks are passed
     */
    private fun isPasswordValid(value: String?, data: MutableLiveData<String>? = null) =
            listOf(
                    { errorHandler.isRequired(value, data) },
                    { errorHandler.hasMinLength(value, data, 6) }
            ).all { it.invoke() }

    /** Clears old password. */
    private fun clearOldPassword() = oldPassword.postValue(String.EMPTY)

    /** Clears new password. */
    private fun clearNewPassword() = newPassword.postValue(String.EMPTY)

    /**
     * Handle changing password.
     */
    fun changePassword() {
        // Facebook accounts get the link event and no request is sent; a null method falls through
        // to the change request.
        if ("facebook" == authManager.getAuthorizationMethod()) {
            facebookLinkEvent.post()
        } else {
            // A null field is sent as an empty string.
            val password = authManager.changePassword(
                    oldPassword = oldPassword.value.orEmpty(),
                    password = newPassword.value.orEmpty()
            )

            // Progress drives loading; the subscription is kept in disposables together with the
            // others.
            password
                    .onProgressChange { updateProgress(value = it) }
                    .subscribe(
                            { handleChangePasswordSuccess() },
                            ::handleChangePasswordError
                    )
                    .addTo(disposables = disposables)
        }
    }

    /** Perform old password validation. */
    fun onOldPasswordChanged() = updateSubmitEnabled()

    /** Perform new password validation. */
    fun onNewPasswordChanged() = updateSubmitEnabled()
}
