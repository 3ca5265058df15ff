/*
 * Emits true while the attached fragment's context reports a connected network; requireContext
 * throws if the fragment is detached.
 */
package app.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import io.reactivex.Observable

fun Fragment.observeConnectivity(): Observable<Boolean> {
    val context: Context = requireContext()
    return context.observeInternetConnection()
        .subscribeOnIo()
}
