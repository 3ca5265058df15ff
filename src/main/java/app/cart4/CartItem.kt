/*
 * Binds one cart entry, a product with a count, into a cart row for FastAdapter. Each bind sets
 * the product, the quantity, two flags derived from the count, and a price label formatted for
 * that count.
 */
package app.cart4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.currency.CurrencyFormatter
import com.qualerel.bachfapp.R
import app.databinding.CartItemBinding
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class CartItem(model: CartModel) : ModelAbstractBindingItem<CartModel, CartItemBinding>(model) {

    init {
        // The id comes only from the product handle, so a row keeps its identity while its count
        // changes.
        identifier = Objects.hash(model.product.handle).toLong()
    }

    private fun bindCart(binding: CartItemBinding) {
        binding.product = model.product
        binding.quantity = model.count
        // Both flags follow the 1 to 99 range that the cart hooks clamp to: count 1 gives favorite
        // false, and count 99 gives inStock false.
        binding.favorite = model.count > 1
        binding.inStock = model.count < 99
        // The label takes the count as well as the product, so it is rebuilt on every bind with
        // the current quantity.
        binding.label = CurrencyFormatter
                .formatPriceContent(binding.priceText.context, model.product, model.count)
    }

    override fun bindView(binding: CartItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindCart(binding)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CartItemBinding {
        return CartItemBinding.inflate(inflater, group, false)
    }

    override fun unbindView(binding: CartItemBinding) {
    }

    override val type: Int
        get() = R.id.itemCart
}
