package app.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import viewmodel.BaseViewModel

/**
 * Password reset form: the e-mail is [message], its field error is [title].
 */
class FormViewModel(
    private val authManager: AuthDomainManager
) : BaseViewModel() {

    val message = MutableLiveData(String.EMPTY)
    val title = MutableLiveData<String?>(null)
    val buttonEnabled = MutableLiveData(false)

    private val successEvent = SingleLiveEvent<Any>()
    val success: LiveData<Any> = successEvent

    val businessError: LiveData<BusinessErrors.BusinessError>
        get() = getView()

    fun initialize() = observeErrors()

    fun onMessageChanged() {
        buttonEnabled.postValue(errorHandler.isRequired<String?>(message.value, null))
    }

    fun onConfirmClick() {
        val email = message.value.orEmpty()
        if (!errorHandler.isRequired(email, title) || !errorHandler.isWellFormed(email, title)) return
        title.value = null
        authManager.resetPassword(email)
            .onProgressChange { if (it) showLoading() else hideLoading() }
            .subscribe({ successEvent.post() }, errorHandler::handleError)
            .addTo(disposables)
    }
}
