package co.jalratec.limbo.mvvm.binding

import android.view.View
import androidx.databinding.BindingAdapter
import io.reactivex.disposables.Disposables
import screen.ScreenViewModel

/**
 * Binds the click (and, when given, long click) listener of a view for as long as the screen's
 * subscriptions live: clearing them removes the listeners.
 */
@BindingAdapter(value = ["disposables", "clicks", "longClicks"], requireAll = false)
fun setClicks(view: View, disposables: ScreenViewModel?, onClick: View.OnClickListener?, onLongClick: Any?) {
    view.setOnClickListener(onClick)
    val longClick = onLongClick as? View.OnClickListener
    if (longClick != null) view.setOnLongClickListener { longClick.onClick(it); true }
    disposables?.add(Disposables.fromAction {
        view.setOnClickListener(null)
        if (longClick != null) view.setOnLongClickListener(null)
    })
}
