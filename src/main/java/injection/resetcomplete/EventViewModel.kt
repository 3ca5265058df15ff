/*
 * Lets callers observe a read-only event stream, while only trigger() posts to it.
 */
package injection.resetcomplete

import androidx.lifecycle.LiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import viewmodel.BaseViewModel

class EventViewModel : BaseViewModel() {
    private val event = SingleLiveEvent<Any>()
    val publicEvent: LiveData<Any> = event

    fun trigger() {
        event.post()
    }
}
