/*
 * Passes clicks on FlowerItem rows to the listener. FastAdapter asks onBind which view gets the
 * click listener, then calls onClick with the clicked item, and that item's model is handed on.
 */
package app.flower.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFlowerBinding
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Click hook that forwards clicks on [FlowerItem] views to the listener
 * */
class FlowerClickHook(
    private val listener: (model: FlowerModel) -> Unit
) : ClickEventHook<FlowerItem>() {

    /**
     * Only holders whose binding is an ItemFlowerBinding get the listener, on their root view, so
     * the whole row is clickable. Other holders return null.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return when (viewHolder) {
            is BindingViewHolder<*> -> when (val binding = viewHolder.binding) {
                is ItemFlowerBinding -> binding.root
                else -> null
            }
            else -> null
        }
    }

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<FlowerItem>, item: FlowerItem) {
        listener.invoke(item.model)
    }
}
