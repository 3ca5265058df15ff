/*
 * Holds app-wide signals under ApplicationScope: one boolean state plus one-shot integer and
 * dismiss events. Each is exposed read-only and written with postValue, so any thread may update
 * it.
 */
package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import co.jalratec.limbo.dagger.scope.ApplicationScope
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent

@ApplicationScope
class AppEventsViewModel : BaseViewModel() {

    /**
     * Unlike the events, this keeps its last value and replays it to each new observer.
     */
    private val booleanData = MutableLiveData<Boolean>()
    val booleanLiveData: LiveData<Boolean> = booleanData

    private val intEvent = SingleLiveEvent<Int>()
    val intEventLiveData: LiveData<Int> = intEvent


    private val dismissEvent = SingleLiveEvent<Boolean>()
    val dismissEventLiveData: LiveData<Boolean> = dismissEvent


    fun postDismiss() {
        dismissEvent.postValue(false)
    }

    fun postInt(value: Int?) = intEvent.postValue(value)

    fun fireIntEvent() = intEvent.post()

    fun setBoolean(value: Boolean?) = booleanData.postValue(value)
}
