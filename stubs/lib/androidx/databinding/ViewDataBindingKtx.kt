// Stand-in for androidx.databinding.ViewDataBindingKtx (not served): observes a binding's StateFlow in
// the binding's lifecycle owner, so each emission re-runs the binding's field change.
package androidx.databinding

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

object ViewDataBindingKtx {
    private class Registration(val flow: Flow<Any?>, val job: Job?)

    private val registrations = WeakHashMap<ViewDataBinding, MutableMap<Int, Registration>>()

    /** Observes [observable] in slot [localFieldId]; true when the slot's target changed. */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<Any?>?): Boolean {
        val slots = registrations.getOrPut(viewDataBinding) { mutableMapOf() }
        val old = slots[localFieldId]
        if (old?.flow === observable) return false
        old?.job?.cancel()
        slots.remove(localFieldId)
        if (observable == null) return old != null
        val job = viewDataBinding.lifecycleOwner?.lifecycleScope?.launch {
            observable.collect { viewDataBinding.handleFieldChange(localFieldId, observable, 0) }
        }
        slots[localFieldId] = Registration(observable, job)
        return true
    }
}
