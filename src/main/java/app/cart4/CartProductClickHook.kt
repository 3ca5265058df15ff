/*
 * Reports a tap on a cart row's product image by passing that row's product, not its cart model,
 * to the listener. onBind picks the image view for FastAdapter to watch and returns null for
 * holders of any other binding.
 */
package app.cart4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartItemBinding
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CartProductClickHook(private val listener: ((ProductModel) -> Unit)) : ClickEventHook<CartItem>() {

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<CartItem>, item: CartItem) {
        listener(item.model.product)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            if (viewHolder.binding is CartItemBinding) {
                (viewHolder.binding as CartItemBinding).productImage
            } else null
        } else null
    }
}
