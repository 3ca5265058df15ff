@file:JvmName("ViewLongClicksKt")

package app.view.clicks

import android.view.View
import androidx.annotation.CheckResult
import app.util.AlwaysTrue
import io.reactivex.Observable

/**
 * Listens long click events for this widget.
 *
 * @param [handled] callback method that indicates if this observer handled the click event.
 */
@CheckResult
fun View.longClicks(handled: () -> Boolean = AlwaysTrue): Observable<Unit> {
    // handled decides for each long click whether it is emitted and consumed.
    return LongClickObservable(this, handled)
}
