/*
 * Turns a tap on a cart row's add button into a callback carrying a copy of that row's cart model
 * with its count raised by one. FastAdapter calls onBind to find the button on each bound row,
 * then calls onClick with that row's item.
 */
package app.cart4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartItemBinding
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CartIncrementHook(private val listener: ((CartModel) -> Unit)) : ClickEventHook<CartItem>() {

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<CartItem>, item: CartItem) {
        // The count is clamped before it reaches the listener: 5 gives 6, and 99 gives 99 again.
        // Only the copy goes to the listener, so the displayed item changes only if the caller
        // rebinds.
        val model = item.model
        // the count never rises above 99
        listener(model.copy(count = if (model.count + 1 > 99) 99 else model.count + 1))
    }

    /**
     * Any other holder type yields null, and then no click is attached to that row.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            if (viewHolder.binding is CartItemBinding) {
                (viewHolder.binding as CartItemBinding).addButton
            } else null
        } else null
    }
}
