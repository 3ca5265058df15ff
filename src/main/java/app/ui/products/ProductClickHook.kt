/*
 * Reports taps on product grid cells. onBind picks the root view of a grid product binding as the
 * click target, and onClick passes the tapped item's model to the listener given at construction.
 */
package app.ui.products

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GridProductItemBinding
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class ProductClickHook(private val listener: (ProductModel) -> Unit) :
        ClickEventHook<ProductGridItem>() {

    override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ProductGridItem>,
            item: ProductGridItem
    ) {
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Returns null for holders that are not binding holders or that hold another binding, so
        // no click target is set for them.
        return (viewHolder as? BindingViewHolder<*>)?.run {
            (binding as? GridProductItemBinding)?.root
        }
    }
}
