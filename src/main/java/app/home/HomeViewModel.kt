/*
 * Drives the home screen by running authentication checks, loading featured collections, loading
 * the user profile into a greeting and exposing a products stream. Results reach the screen
 * through LiveData fields and a StateFlow. Rx subscriptions are added to the inherited
 * disposables. Errors are logged and then turned into a fallback greeting, an auth-required flag
 * or a call to the inherited error handler. Click handlers only post events or forward calls to
 * the products and navigation collaborators.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.AppEventsViewModel
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.observeOnUi
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.OtherProductsManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.domain.model.products.OtherProductsData
import com.qualerel.bachfapp.domain.model.user.UserProfile
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import viewmodel.BaseViewModel

class HomeViewModel(
        private val collectionManager: CollectionDomainManager,
        private val userManager: UserDomainManager,
        private val authManager: AuthDomainManager,
        private val resources: HomeStringProvider,
        private val navigationViewModel: AppEventsViewModel,
        private val otherProductsManager: OtherProductsManager
) : BaseViewModel() {

    /**
     * Started eagerly in viewModelScope, so the stream is collected from construction onward;
     * value stays OtherProductsData.Default until the first emission, and showSelectedProduct
     * reads it synchronously.
     */
    val productsState: StateFlow<OtherProductsData> = otherProductsManager.stream()
            .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Eagerly,
                    initialValue = OtherProductsData.Default
            )

    private val showProductsTrigger = SingleLiveEvent<Any>()
    val showProductsEvent: LiveData<Any> = showProductsTrigger

    private val signInTrigger = SingleLiveEvent<Any>()
    val signInEvent: LiveData<Any> = signInTrigger

    private val mutableGreeting = MutableLiveData<String>()
    val greeting: LiveData<String> = mutableGreeting

    private val mutableFeaturedCollections = MutableLiveData<List<CollectionModel>>()
    val featuredCollections: LiveData<List<CollectionModel>> = mutableFeaturedCollections

    private val promoCodeTrigger = SingleLiveEvent<Any>()
    val promoCodeEvent: LiveData<Any> = promoCodeTrigger

    /**
     * A value of true means the user must authenticate and false clears the prompt; a soft check
     * only ever posts false.
     */
    private val authRequiredState = SingleLiveEvent<Boolean>()
    val authRequired: LiveData<Boolean> = authRequiredState

    private val collectionHandleEvent = SingleLiveEvent<String>()
    val collectionHandle: LiveData<String> = collectionHandleEvent

    /**
     * A full check posts true or false to match the result. A soft check (softCheck = true) posts
     * only when authenticated, so an unauthenticated user is not prompted. An error in either mode
     * still posts true.
     */
    fun checkAuthentication(softCheck: Boolean = false) {
        authManager.checkIsAuthenticatedRx()
                .subscribe(
                        { isAuthenticated ->
                            if (softCheck) {
                                handleSoftCheckIsAuthenticatedSuccess(isAuthenticated)
                            } else {
                                handleCheckIsAuthenticatedSuccess(isAuthenticated)
                            }
                        },
                        ::handleCheckIsAuthenticatedError
                )
                .addTo(disposables)
    }

    private fun handleCheckIsAuthenticatedSuccess(isAuthenticated: Boolean) {
        Logger.warnLog("Successfully checked whether user is authenticated.")
        if (isAuthenticated) {
            clearAuthRequired()
        } else if (isAuthenticated.not()) {
            showAuthRequired()
        }
    }

    private fun handleSoftCheckIsAuthenticatedSuccess(isAuthenticated: Boolean) {
        Logger.warnLog("Successfully soft checked whether user is authenticated.")
        if (isAuthenticated) {
            authRequiredState.postValue(false)
        }
    }

    private fun handleCheckIsAuthenticatedError(throwable: Throwable) {
        Logger.infoLog("An error occurred while checking whether user is authenticated.")
        Logger.logThrowable(throwable)
        showAuthRequired()
    }

    // Featured Collection

    fun downloadFeaturedCollection() {
        // Success carries no value and only logs; featuredCollections is filled only by
        // loadFeaturedCollections.
        collectionManager.downloadFeaturedCollections()
                .subscribe(
                        ::onDownloadCollectionSuccess,
                        ::handleDownloadCollectionError
                )
                .addTo(disposables)
    }

    private fun onDownloadCollectionSuccess() {
        Logger.warnLog("Successfully downloaded featured collection.")
    }

    private fun handleDownloadCollectionError(error: Throwable) {
        Logger.infoLog("Error occurred while downloading featured collection.")
        Logger.logThrowable(error)
        // Unlike the other loaders, a download failure is also passed to the inherited
        // errorHandler.
        errorHandler.handleError(error)
    }

    // User Profile

    fun loadUserProfile() {
        // Fetches on the IO scheduler and delivers on the UI thread; both the success and error
        // paths post a greeting, so greeting gets a value whichever way the fetch ends.
        userManager.getUserProfile()
                .subscribeOnIo()
                .observeOnUi()
                .subscribe(
                        ::handleUserProfileSuccess,
                        ::handleUserProfileError
                )
                .addTo(disposables)
    }

    private fun handleUserProfileSuccess(profile: UserProfile) {
        Logger.warnLog("User Profile: $profile")
        // If firstName is null, this falls back to the unnamed greeting, the same text the error
        // path posts.
        val greeting = resources.buildGreeting(name = profile.firstName)
        mutableGreeting.postValue(greeting)
    }

    private fun handleUserProfileError(error: Throwable) {
        Logger.infoLog("An error occurred while fetching user profile")
        Logger.logThrowable(error)
        val greeting = resources.buildGreeting()
        mutableGreeting.postValue(greeting)
    }


    fun loadFeaturedCollections() {
        // There is no observeOnUi here, so results arrive off the main thread; postValue is used
        // because it may be called from any thread.
        collectionManager.observeFeaturedCollections()
                .subscribeOnIo()
                .subscribe(
                        ::handleObserveFeaturedCollectionSuccess,
                        ::handleFeaturedCollectionError
                )
                .addTo(disposables)
    }

    private fun handleObserveFeaturedCollectionSuccess(collections: List<CollectionModel>) {
        Logger.warnLog("Successfully fetched featured collections $collections")
        mutableFeaturedCollections.postValue(collections)
    }

    /**
     * Failures are only logged, so featuredCollections keeps its previous value, or stays unset.
     */
    private fun handleFeaturedCollectionError(throwable: Throwable) {
        Logger.infoLog("An error occurred while fetching featured collections.")
        Logger.logThrowable(throwable)
    }

    fun requestSignIn() = signInTrigger.post()

    fun onCollectionClicked(collection: CollectionModel) {
        // Posts only the collection's handle string, not the whole model.
        collectionHandleEvent.postValue(collection.handle)
    }

    /**
     * Posts the destination id to the shared navigation view model and then runs a full
     * authentication check, so an unauthenticated user gets authRequired = true after navigating.
     */
    private fun navigateTo(destination: Int) {
        navigationViewModel.postInt(value = destination)
        checkAuthentication()
    }

    private fun clearAuthRequired() {
        authRequiredState.postValue(false)
    }

    private fun showAuthRequired() {
        authRequiredState.postValue(true)
    }

    /**
     * Passes the latest value held by productsState, which is Default if the stream has not
     * emitted yet.
     */
    fun showSelectedProduct() {
        otherProductsManager.showProduct(productsState.value)
    }

    fun showAllProducts() {
        otherProductsManager.showProducts()
    }

    fun triggerShowProducts() {
        showProductsTrigger.post()
    }

    /**
     * Unlike triggerPromoCode, this also runs the authentication check through navigateTo.
     */
    fun openPromoCode() = navigateTo(destination = R.id.promoCodeFragment)

    fun triggerPromoCode() {
        promoCodeTrigger.post()
    }

}
