/*
 * Extends the data view model with a loading flag and three more error streams. observeErrors
 * subscribes to the no-server, bad-request, business and unauthorized streams from errorHandler,
 * and each handler posts the error's value into its own single-shot event. loading is a plain
 * MutableLiveData that starts false and keeps its last value for new observers.
 */
package viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.card.CardState
import app.extensions.ObserverRegistry
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addSuccessTo
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import com.qualerel.bachfapp.utility.validation.ValidationError

/**
 * Base for screens that show loading state and react to error streams from errorHandler.
 */
abstract class BaseViewModel : BaseDataViewModel(), CardState {

    /** Observers registered here are removed when the view model is cleared. */
    protected val observerRegistry = ObserverRegistry()

    override fun onCleared() {
        observerRegistry.removeAllObservers()
        super.onCleared()
    }

    private val badRequestEvent = SingleLiveEvent<Boolean>()
    private val badRequest: LiveData<Boolean> = badRequestEvent

    private val businessErrorEvent = SingleLiveEvent<BusinessErrors.BusinessError>()
    private val businessError: LiveData<BusinessErrors.BusinessError> = businessErrorEvent

    private val unauthorizedEvent = SingleLiveEvent<Boolean>()
    private val unauthorized: LiveData<Boolean> = unauthorizedEvent

    private val loadingFlag = MutableLiveData(false)
    private val loading: LiveData<Boolean> = loadingFlag

    @CallSuper
    override fun dismissLoading() {
        // Subclasses that override this must call super, because that call is what clears the
        // loading flag.
        hideLoading()
    }

    override fun getLoading(): LiveData<Boolean> {
        // Returns the read-only view of loadingFlag, so only showLoading and hideLoading change
        // it.
        return loading
    }

    fun getView(): LiveData<BusinessErrors.BusinessError> {
        // Business errors are the only error event in this class that has a public getter.
        return businessError
    }

    fun hideLoading() {
        // postValue lets these calls run off the main thread. The value is applied later on the
        // main thread, and if several posts arrive before then, only the last one is seen.
        loadingFlag.postValue(false)
    }

    fun showLoading() {
        loadingFlag.postValue(true)
    }

    private fun handleBadRequestErrors(error: ValidationError<Boolean>) {
        badRequestEvent.postValue(error.value)
    }

    private fun handleBusinessErrors(error: ValidationError<BusinessErrors.BusinessError>) {
        businessErrorEvent.postValue(error.value)
    }

    private fun handleUnauthorizedErrors(error: ValidationError<Boolean>) {
        unauthorizedEvent.postValue(error.value)
    }

    /**
     * Each call adds new subscriptions to disposables, so call it once. errorHandler must already be
     * set.
     */
    open fun observeErrors() {
        observeNoServerErrors()
        errorHandler.badRequestErrors().addSuccessTo(disposables, ::handleBadRequestErrors)
        errorHandler.businessErrors().addSuccessTo(disposables, ::handleBusinessErrors)
        errorHandler.unauthorizedErrors().addSuccessTo(disposables, ::handleUnauthorizedErrors)
    }
}
