/*
 * Drives an account screen's state through LiveData: navigation, dialog-opening signals, three
 * section-state streams, a loading flag, an authenticated flag and logout results. Public methods
 * post to private SingleLiveEvent or MutableLiveData fields, each exposed read-only through a
 * LiveData property. Sign-out and authentication checks are Rx calls on the auth manager whose
 * subscriptions go into disposables, and their handlers turn results into posts on loadingEvent,
 * authenticatedState and logoutEvent. The section streams pass through toLocalState, so an
 * Unspecified choice reaches observers as the language the language manager currently returns.
 */
package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.events.AppEventsViewModel
import app.language2.LanguageChoice
import app.legal.LegalTextProvider
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager

class AuthViewModel(
    private val authManager: AuthDomainManager,
    private val languageManager: LanguageDomainManager,
    private val navigationViewModel: AppEventsViewModel,
    private val webResources: LegalTextProvider,
) : BaseViewModel() {

    private val notificationsEvent = SingleLiveEvent<Any>()
    private val aboutRemediesEvent = SingleLiveEvent<Any>()
    private val settingsEvent = SingleLiveEvent<Any>()
    private val helpEvent = SingleLiveEvent<Any>()
    private val aboutEvent = SingleLiveEvent<Any>()

    val notificationsResult: LiveData<Any> = notificationsEvent
    val aboutRemediesResult: LiveData<Any> = aboutRemediesEvent
    val settingsResult: LiveData<Any> = settingsEvent
    val helpResult: LiveData<Any> = helpEvent
    val aboutResult: LiveData<Any> = aboutEvent

    private val authStateEvent = SingleLiveEvent<LanguageChoice>()
    /**
     * Mapped on delivery, so an Unspecified posted by requestAuthEmpty arrives as LanguageSelected
     * carrying whatever language the manager returns at that moment.
     */
    val authStateResult: LiveData<LanguageChoice> = authStateEvent.map {
        toLocalState(it)
    }

    private val promoStateEvent = SingleLiveEvent<LanguageChoice>()
    val promoState: LiveData<LanguageChoice> = promoStateEvent.map {
        toLocalState(it)
    }

    private val detailsStateEvent = SingleLiveEvent<LanguageChoice>()
    val detailsState: LiveData<LanguageChoice> = detailsStateEvent.map {
        toLocalState(it)
    }

    private val loadingEvent = SingleLiveEvent<Boolean>()
    val loadingResult: LiveData<Boolean> = loadingEvent

    /**
     * Plain MutableLiveData rather than an event, so the last value stays readable; only the soft
     * check and the logout handlers write it.
     */
    private val authenticatedState = MutableLiveData<Boolean>()
    val authenticatedResult: LiveData<Boolean> = authenticatedState

    private val logoutEvent = SingleLiveEvent<Boolean>()
    val logoutResult: LiveData<Boolean> = logoutEvent

    /**
     * Swaps Unspecified for LanguageSelected(languageManager.getLanguage()); Default and any other
     * choice pass through unchanged.
     */
    private fun toLocalState(state: LanguageChoice): LanguageChoice {
        return when (state) {
            is LanguageChoice.Unspecified -> {
                LanguageChoice.LanguageSelected(languageManager.getLanguage())
            }
            else -> state
        }
    }

    /**
     * postValue is used because Rx callbacks may run off the main thread; if several values are
     * posted before the main thread runs, observers see only the last.
     */
    private fun onLogoutSuccess() {
        Logger.warnLog("Successfully signed out.")
        authenticatedState.postValue(false)
        logoutEvent.postValue(true)
    }

    /**
     * A failed sign-out is reported as still signed in: authenticatedResult becomes true and
     * logoutResult false.
     */
    private fun handleLogoutError(throwable: Throwable) {
        Logger.infoLog("An error occurred while signing out.")
        Logger.logThrowable(throwable)
        authenticatedState.postValue(true)
        logoutEvent.postValue(false)
    }

    /**
     * Every navigation also runs a hard authentication check, which then updates loadingResult.
     */
    private fun navigateTo(fragmentId: Int) {
        navigationViewModel.postInt(fragmentId)
        checkAuthenticated()
    }

    private fun showLoadingEvent() {
        loadingEvent.postValue(true)
    }

    private fun hideLoadingEvent() {
        loadingEvent.postValue(false)
    }

    /**
     * Hard check: true hides loading, false shows it; authenticatedState is left untouched.
     */
    private fun handleCheckIsAuthenticatedSuccess(isAuthenticated: Boolean) {
        Logger.warnLog("Successfully checked whether user is authenticated.")
        if (isAuthenticated) {
            hideLoadingEvent()
        } else if (!isAuthenticated) {
            showLoadingEvent()
        }
    }

    /**
     * Shared by soft and hard checks, so any error shows loading.
     */
    private fun handleCheckIsAuthenticatedError(throwable: Throwable) {
        Logger.infoLog("An error occurred while checking whether user is authenticated.")
        Logger.logThrowable(throwable)
        showLoadingEvent()
    }

    /**
     * Soft check: always publishes the result to authenticatedResult but only touches loading when
     * true.
     */
    private fun handleSoftCheckIsAuthenticatedSuccess(isAuthenticated: Boolean) {
        Logger.warnLog("Successfully soft checked whether user is authenticated.")
        authenticatedState.postValue(isAuthenticated)
        if (isAuthenticated) {
            loadingEvent.postValue(false)
        }
    }

    fun navigateProfileDetails() {
        navigateTo(R.id.profileDetailsFragment)
    }

    fun navigatePassword() {
        navigateTo(R.id.passwordFragment)
    }

    fun navigatePromoCode() {
        navigateTo(R.id.promoCodeFragment)
    }

    /**
     * Empty variants post Unspecified, which becomes the current language; loading variants post
     * Default, which passes through as is.
     */
    fun requestPromoEmpty() {
        promoStateEvent.postValue(LanguageChoice.Unspecified)
    }

    fun requestPromoLoading() {
        promoStateEvent.postValue(LanguageChoice.Default)
    }

    fun requestAuthEmpty() {
        authStateEvent.postValue(LanguageChoice.Unspecified)
    }

    fun requestAuthLoading() {
        authStateEvent.postValue(LanguageChoice.Default)
    }

    fun requestDetailsEmpty() {
        detailsStateEvent.postValue(LanguageChoice.Unspecified)
    }

    fun requestDetailsLoading() {
        detailsStateEvent.postValue(LanguageChoice.Default)
    }

    fun openNotifications() {
        notificationsEvent.post()
    }

    fun openAboutRemedies() {
        aboutRemediesEvent.post()
    }

    fun openHelp() {
        helpEvent.post()
    }

    fun openSettings() {
        settingsEvent.post()
    }

    fun openAbout() {
        aboutEvent.post()
    }

    fun logout() {
        authManager.signOut()
            .subscribe(::onLogoutSuccess, ::handleLogoutError)
            .addTo(disposables)
    }

    /**
     * soft picks the success handler; e.g. checkAuthenticated(true) receiving false sets
     * authenticatedResult to false and leaves loading unchanged, while checkAuthenticated()
     * receiving false sets loadingResult to true.
     */
    fun checkAuthenticated(soft: Boolean = false) {
        authManager.checkIsAuthenticatedRx()
            .subscribe(
                if (soft) ::handleSoftCheckIsAuthenticatedSuccess else ::handleCheckIsAuthenticatedSuccess,
                ::handleCheckIsAuthenticatedError
            )
            .addTo(disposables)
    }
}
