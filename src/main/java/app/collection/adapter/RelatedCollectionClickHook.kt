/*
 * Forwards clicks on related-collection rows to a caller-supplied callback. FastAdapter asks
 * onBind for the view to listen on, then onClick hands over the clicked item, whose model goes to
 * the listener.
 */
package app.collection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelatedCollectionItemBinding
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class RelatedCollectionClickHook(
    private val listener: (RelatedCollectionModel) -> Unit
) : ClickEventHook<RelatedCollectionItem>() {

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<RelatedCollectionItem>,
        item: RelatedCollectionItem
    ) {
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Only holders carrying a RelatedCollectionItemBinding get a click target; any other
        // holder yields null, so no listener is attached to it.
        val binding = when (viewHolder is BindingViewHolder<*> && viewHolder.binding is RelatedCollectionItemBinding) {
            true -> (viewHolder as BindingViewHolder<*>).binding as RelatedCollectionItemBinding
            false -> null
        }
        return binding?.root
    }
}
