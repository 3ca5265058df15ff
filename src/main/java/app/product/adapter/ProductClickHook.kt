/*
 * Forwards clicks on product rows to a callback that receives the row's ProductModel. FastAdapter
 * asks onBind for a view per holder, then calls onClick with the item whose model is passed on.
 */
package app.product.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReadyMixedItemBinding
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Tied to ReadyMixedItemBinding, so it only attaches to rows inflated from that layout.
 */
class ProductClickHook(
    private val listener: (ProductModel) -> Unit
) : ClickEventHook<ProductItem>() {

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<ProductItem>,
        item: ProductItem
    ) {
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Holders without a ReadyMixedItemBinding return null, leaving those rows without a click
        // listener; matching ones make the whole root view clickable.
        val binding = when (viewHolder is BindingViewHolder<*> && viewHolder.binding is ReadyMixedItemBinding) {
            true -> (viewHolder as BindingViewHolder<*>).binding as ReadyMixedItemBinding
            false -> null
        }
        return binding?.root
    }
}
