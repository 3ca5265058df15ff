/*
 * Passes a tapped product tile's model to the listener. onBind returns the root of an
 * ItemProductBinding, so the whole tile takes the click, while any other holder yields null.
 * CollectionItem adds this hook to every nested product adapter it sets up.
 */
package app.collection3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductBinding
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class ProductClickHook(private val listener: ((ProductModel) -> Unit)) : ClickEventHook<ProductItem>() {

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ProductItem>, item: ProductItem) {
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            if (viewHolder.binding is ItemProductBinding) {
                (viewHolder.binding as ItemProductBinding).root
            } else null
        } else null
    }
}
