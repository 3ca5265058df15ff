/*
 * Holds the error source shared by view models and turns its no-server error stream into a
 * single-shot event. Subclasses must assign errorHandler before observeNoServerErrors, which
 * subscribes into the inherited disposables.
 */
package viewmodel

import androidx.lifecycle.LiveData
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addSuccessTo
import com.qualerel.bachfapp.utility.validation.AuthRepository
import com.qualerel.bachfapp.utility.validation.ValidationError

abstract class BaseDataViewModel : LimboViewModel() {

    protected lateinit var errorHandler: AuthRepository

    private val noServerEvent = SingleLiveEvent<Boolean>()
    private val noServer: LiveData<Boolean> = noServerEvent

    private fun handleNoServerErrors(error: ValidationError<Boolean>) {
        // Only the Boolean inside the error is forwarded.
        noServerEvent.postValue(error.value)
    }

    open fun observeNoServerErrors() {
        errorHandler.noServerErrors().addSuccessTo(disposables, ::handleNoServerErrors)
    }
}
