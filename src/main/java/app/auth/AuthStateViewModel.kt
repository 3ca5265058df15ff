/*
 * Holds an integer state stream: each emit method posts a fixed value, 0 or 1, to a private event,
 * and observers read it through the read-only LiveData view.
 */
package app.auth

import androidx.lifecycle.LiveData
import co.jalratec.limbo.dagger.scope.ApplicationScope
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import viewmodel.BaseViewModel

@ApplicationScope
class AuthStateViewModel(
        private var authManager: AuthDomainManager
) : BaseViewModel() {

    private val mutableStateEvent = SingleLiveEvent<Int>()
    val stateEvents: LiveData<Int> = mutableStateEvent

    fun emitZeroState() {
        mutableStateEvent.postValue(0)
    }

    fun emitOneState() {
        mutableStateEvent.postValue(1)
    }

}
