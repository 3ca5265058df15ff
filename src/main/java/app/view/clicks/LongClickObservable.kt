/*
 * Turns a view's long clicks into an RxJava stream, with a callback that decides for each event
 * whether it is consumed. Each subscription installs a listener that calls handled while it is not
 * disposed. A true result emits Unit and consumes the long click. A false result emits nothing and
 * leaves the event to the view.
 */
package app.view.clicks

import android.view.View
import app.util.MainThreadChecker.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Observes long click events on this widget.
 *
 * @param [handled] callback method that indicates if this observer handled the click event.
 */
internal class LongClickObservable(private val view: View, private val handled: () -> Boolean) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }

        val listener = LongClickListener(view, handled, observer)

        observer.onSubscribe(listener)

        // This replaces any earlier long-click listener, so only the latest subscriber is
        // notified.
        view.setOnLongClickListener(listener)

    }

    private class LongClickListener(private val view: View, private val handled: () -> Boolean, private
    val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnLongClickListener {

        override fun onDispose() {
            view.setOnLongClickListener(null)
        }

        override fun onLongClick(v: View): Boolean {
            if (isDisposed) {
                // After disposal the event is reported as not consumed, so the view keeps its
                // default long-click behaviour.
                return false
            }

            try {
                if (handled()) {
                    observer.onNext(Unit)

                    return true
                }

            } catch (e: Exception) {
                // An exception thrown by handled ends the stream with an error, and dispose then
                // removes the listener from the view. The long click is reported as not consumed.
                observer.onError(e)

                dispose()
            }

            return false
        }
    }
}
