package screen

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * A screen's subscriptions (MvvmFragment / MvvmActivity `disposables`), also bound into its layout
 * so the click bindings end with the screen.
 */
class ScreenViewModel(
    private val composite: CompositeDisposable = CompositeDisposable()
) : Disposable by composite, DisposableContainer by composite {

    fun clear() = composite.clear()
}
