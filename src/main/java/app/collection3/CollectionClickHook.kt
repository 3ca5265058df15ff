/*
 * Forwards a tap on a collection row's subtitle text to the listener, together with that row's
 * collection model. FastAdapter calls onBind to find the view to watch; a holder not bound with
 * CollectionItemBinding yields null and gets no click.
 */
package app.collection3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CollectionItemBinding
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CollectionClickHook(private val listener: ((CollectionModel) -> Unit)) : ClickEventHook<CollectionItem>() {

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<CollectionItem>, item: CollectionItem) {
        listener(item.collection)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            if (viewHolder.binding is CollectionItemBinding) {
                (viewHolder.binding as CollectionItemBinding).subtitleText
            } else null
        } else null
    }
}
