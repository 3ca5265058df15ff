package app.flower.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlowerItemBinding
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Click hook that forwards clicks on [FlowerBigItem] views to the listener
 * */
class FlowerBigClickHook(
    private val listener: (model: FlowerModel) -> Unit
) : ClickEventHook<FlowerBigItem>() {

    /**
     * Only FlowerItemBinding holders get the hook, on their root view, so the whole row is
     * clickable. Any other holder returns null and gets no click handling.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return when (viewHolder) {
            is BindingViewHolder<*> -> when (val binding = viewHolder.binding) {
                is FlowerItemBinding -> binding.root
                else -> null
            }
            else -> null
        }
    }

    /**
     * Only the item's model reaches the listener. The view, position and adapter are not passed
     * on.
     */
    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<FlowerBigItem>, item: FlowerBigItem) {
        listener.invoke(item.model)
    }
}
