/*
 * Turns a view's clicks into an RxJava stream. Each subscription installs its own listener, which
 * emits Unit for each click until it is disposed. Disposing removes the listener from the view.
 */
package app.view.clicks

import android.view.View
import app.util.MainThreadChecker.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Observes click events on this widget.
 */
internal class ClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // When checkMainThread returns false, no listener is attached.
        if (!checkMainThread(observer)) {
            return
        }

        val listener = ClickListener(view, observer)

        observer.onSubscribe(listener)

        // This replaces any earlier click listener, so only the latest subscriber receives clicks.
        view.setOnClickListener(listener)

    }

    /**
     * MainThreadDisposable runs onDispose on the main thread even when dispose is called from
     * another thread.
     */
    private class ClickListener(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
