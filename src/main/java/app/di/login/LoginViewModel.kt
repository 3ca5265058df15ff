/*
 * Holds the state of a credential sign-in screen as LiveData: editable username and password
 * fields, a flag that enables the login action, and one-shot events for progress, clearing and
 * navigation. Each text-change callback re-runs the validators against the current field values
 * and posts the result to the enabled flag. login chains authentication and then the user
 * download, reports progress through updateProgress, and ends in onLoginSuccess or
 * handleLoginError. Its subscription is added to disposables. Every change is posted, so observers
 * see it later on the main thread, not at once.
 */
package app.di.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import io.reactivex.Completable
import viewmodel.BaseViewModel

class LoginViewModel(
        private val authManager: AuthDomainManager,
        private val userManager: UserDomainManager
) : BaseViewModel() {

    private val progressEvent = SingleLiveEvent<Boolean>()
    val progress: LiveData<Boolean> = progressEvent

    val username = MutableLiveData(String.EMPTY)
    private val usernameError = MutableLiveData<String?>(null)

    val password = MutableLiveData(String.EMPTY)
    private val passwordError = MutableLiveData<String?>(null)

    private val loginEnabledState = MutableLiveData(false)
    val loginEnabled = loginEnabledState

    private val navigateEvent = SingleLiveEvent<Any>()
    val navigate: LiveData<Any> = navigateEvent

    private val clearEvent = SingleLiveEvent<Any>()
    val clearEventLive = clearEvent

    private val hideKeyboard = MutableLiveData(false)
    val hideKeyboardLive = hideKeyboard

    fun onStart() {}

    private val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    private fun clearPassword() {
        password.postValue(String.EMPTY)
    }

    private fun clearErrors() {
        usernameError.postValue(null)
        passwordError.postValue(null)
    }

    /**
     * Only the password is cleared, so the username stays for a retry; progress is posted false
     * before errorHandler receives the throwable.
     */
    private fun handleLoginError(e: Throwable) {
        Logger.infoLog("An error occurred while signing in via credentials.")
        Logger.logThrowable(e)
        clearPassword()
        progressEvent.postValue(false)
        errorHandler.handleError(e)
    }

    private fun onLoginSuccess() {
        Logger.warnLog("Successfully signed in via credentials.")
        progressEvent.postValue(true)
        resetState()
    }

    private fun updateProgress(inProgress: Boolean) {
        hideKeyboard.postValue(inProgress)
        loading.postValue(inProgress)
    }

    private fun updateLoginEnabled() {
        // The username must pass both the required and the well-formed checks, while the password
        // needs only the required check, all as judged by errorHandler.
        val valid = isValidAll(username.value) && isValid(password.value)
        loginEnabledState.postValue(valid)
    }

    /**
     * The checks are lambdas run in list order, and all() stops at the first false, so
     * isWellFormed is skipped when isRequired fails.
     */
    private fun isValidAll(value: String?, errorLiveData: MutableLiveData<String?>? = null): Boolean = listOf(
            { errorHandler.isRequired(value, errorLiveData) },
            { errorHandler.isWellFormed(value, errorLiveData) },
    ).all { it() }

    private fun isValid(value: String?, errorLiveData: MutableLiveData<String?>? = null): Boolean = listOf(
            { errorHandler.isRequired(value, errorLiveData) },
    ).all { it() }

    private fun resetState() {
        clearUsername()
        clearPassword()
    }

    fun onUsernameChanged() {
        updateLoginEnabled()
    }

    private fun clearUsername() {
        username.postValue(String.EMPTY)
    }

    /**
     * The fields and errors are reset first, and then clearEvent fires so the view can react.
     */
    fun onClear() {
        resetState()
        clearErrors()
        clearEvent.post()
    }

    fun login() {
        // The values are read once, at the moment of the call; orEmpty turns a value that was
        // never set into an empty string.
        val username = this.username.value.orEmpty()
        val password = this.password.value.orEmpty()

        // Completable.defer builds the download only when authentication completes, so the
        // download runs only after it succeeds; a failure in either step reaches handleLoginError.
        authManager.authenticateViaCredentials(username, password)
                .andThen(Completable.defer { userManager.downloadUser() })
                .onProgressChange(::updateProgress)
                .subscribe({ onLoginSuccess() },
                           ::handleLoginError)
                .addTo(disposables)
    }

    fun onForgotPassword() {
        clearEvent.post()
    }

    fun navigateNext() {
        navigateEvent.post()
    }

    fun onPasswordChanged() {
        updateLoginEnabled()
    }
}
