package com.qualerel.bachfapp.presentation.auth.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.trackProgress
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.error.runIfRestApiIssue
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.utility.network.exception.GlowNetworkException
import viewmodel.BaseViewModel

/**
 * ViewModel which handles facebook login.
 *
 * @property authManager Domain manager for authentication controls.
 */
class FacebookLoginViewModel(
    private val authManager: AuthDomainManager
) : BaseViewModel() {

    /**
     * Object containing permission list for facebook sign in.
     */
    object FacebookPermissions {

        /**
         * Permissions requested for facebook sign in.
         */
        val permissions = listOf(
            "email", // Permission for getting user email.
            "public_profile" // Permission for getting public profile.
        )
    }

    /**
     * Source for sending events when action is successful.
     */
    private val successEvent = SingleLiveEvent<Any>()

    /**
     * Flag for indicating action is successful.
     */
    val successData: LiveData<Any> = successEvent

    /**
     * Source for sending events when a network error has occurred while signing in.
     */
    private val networkErrorEvent = SingleLiveEvent<Boolean>()

    /**
     * Flag for indicating a network error has occurred while signing in.
     */
    val networkErrorData: LiveData<Boolean> = networkErrorEvent

    /**
     * Source for sending events when email is in use.
     */
    private val emailInUseEvent = SingleLiveEvent<Boolean>()

    /**
     * Flag for indicating email is in use.
     */
    val emailInUseData: LiveData<Boolean> = emailInUseEvent

    /**
     * Source for sending sign in result events.
     */
    private val signInEvent = SingleLiveEvent<Boolean>()

    /**
     * Result of signing in.
     */
    val signInData: LiveData<Boolean> = signInEvent

    /**
     * Source for sending events when we want to navigate back.
     */
    private val backEvent = SingleLiveEvent<Any>()

    /**
     * Observable for back event.
     */
    val backData: LiveData<Any> = backEvent

    /**
     * Source for sending events when we want to finish.
     */
    private val finishEvent = SingleLiveEvent<Any>()

    /**
     * Observable for finish event.
     */
    val finishData: LiveData<Any> = finishEvent

    /**
     * Source for sending email events while attempting to login via facebook.
     */
    private val emailEvent = SingleLiveEvent<String>()

    /**
     * Observable for email field value.
     */
    val emailData: LiveData<String> = emailEvent

    /**
     * Post to show that action is still ongoing.
     */
    private val progressState = MutableLiveData<Boolean>()

    /**
     * State of progress dialog that indicates login progress.
     */
    val progressData: LiveData<Boolean> = progressState

    /**
     * Handles log in error.
     *
     * @param error Error to be handled and logged.
     */
    private fun handleFacebookLoginError(error: Throwable) {
        Logger.infoLog("An error occurred while signing in via facebook.")
        Logger.logThrowable(error)

        // Posts a failed sign in event.
        signInEvent.postValue(false)

        // Reports error.
        errorHandler.handleError(error)

        // Only a REST API issue carrying exactly this key marks the email as taken. Any other key
        // only goes through the generic report above.
        error.runIfRestApiIssue {
            if (key == "SHOPIFY_EMAIL_ALREADY_IN_USE") {
                emailInUseEvent.postValue(true)
            }
        }

        // This is separate from the failed sign-in event and the report. One error can therefore
        // post several events, and observers should not treat them as exclusive.
        if (error is GlowNetworkException) {
            networkErrorEvent.postValue(true)
        }

    }

    /**
     * Handles successful facebook login.
     *
     * @param account Result of facebook authentication.
     */
    private fun handleFacebookLoginSuccess(account: Pair<Boolean, String>) {
        // Each success posts exactly one of two events: the email when the first value is true,
        // otherwise the sign-in result. Never both.
        Logger.warnLog("Successfully signed in via facebook.")

        // Posts email when the first value is set, otherwise a sign in event.
        when {
            account.first -> {
                postEmail(account.second)
            }
            !account.first -> {
                postSignInEvent()
            }
        }
    }

    /**
     * Handles successful user email for login.
     *
     * @param email Email of the user.
     */
    private fun postEmail(email: String) {
        emailEvent.postValue(email)
    }

    /**
     * Updates current loading state.
     *
     * @param isLoading State of loading.
     */
    private fun updateProgress(isLoading: Boolean) {
        // Posted rather than set because updates can arrive off the main thread. If true and false
        // are both posted before the main thread runs, observers see only the last.
        progressState.postValue(isLoading)
    }

    /**
     * Posts user successfully signed in.
     */
    fun postSuccessEvent() {
        successEvent.post()
    }

    /**
     * Posts back event to activity.
     */
    fun postBackEvent() {
        backEvent.post()
    }

    /**
     * Posts finish event to activity.
     */
    fun postFinishEvent() {
        finishEvent.post()
    }

    /**
     * Clears email event data.
     */
    fun clearEmail() {
        emailEvent.postValue(null)
    }

    /**
     * Signs in with facebook.
     *
     * @param accessToken User access token.
     * @param email User email.
     */
    fun signInWithFacebook(accessToken: String, email: String) {
        Logger.debugLog("$email.")

        // No observe-on step follows subscribeOnIo, so both handlers may run off the main thread.
        // Every event they emit therefore uses postValue.
        authManager.authenticateViaFacebook(accessToken = accessToken)
            // Schedules to IO thread.
            .subscribeOnIo()
            // Shows loading progress.
            .trackProgress(::updateProgress)
            // Subscribe and handle upcoming events.
            .subscribe(::handleFacebookLoginSuccess, ::handleFacebookLoginError)
            // Adds to composite disposable.
            .addTo(disposables)
    }

    /**
     * Source for sending events when e-mail sign-in is chosen instead.
     */
    private val cancelEvent = SingleLiveEvent<Any>()

    val cancelData: LiveData<Any> = cancelEvent

    fun onConfirmClicked() = postBackEvent()

    fun onCancelClicked() = postFinishEvent()

    fun onTitleClicked() = cancelEvent.post()

    fun onSkipClicked() = postSuccessEvent()

    /**
     * Posts to sign in event.
     */
    fun postSignInEvent() {
        signInEvent.postValue(true)
    }
}
