/*
 * Forwards clicks on RelatedFlowerItem rows to a callback with the clicked item's FlowerModel.
 * FastAdapter calls onBind to find each holder's click target and calls onClick when that target
 * is tapped. Only the model, not the position or the adapter, reaches the listener, which gets
 * item.model unchanged.
 */
package app.flower3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelatedCollectionItemBinding2
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class FlowerClickHook(private val listener: (FlowerModel) -> Unit) : ClickEventHook<RelatedFlowerItem>() {
    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<RelatedFlowerItem>, item: RelatedFlowerItem) {
        listener.invoke(item.model)
    }

    /**
     * Only holders bound to RelatedCollectionItemBinding2 get a click target; any other
     * holder yields null and gets no click.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            (viewHolder as? BindingViewHolder<*>)?.binding.let { binding ->
                (binding as? RelatedCollectionItemBinding2)?.root
            }
}
