@file:JvmName("ViewClicksKt")

package app.view.clicks

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable

/**
 * Listens click events for this widget.
 */
@CheckResult
fun View.clicks(): Observable<Unit> {
    // Each subscription replaces any click listener already set on this view.
    return ClickObservable(this)
}
