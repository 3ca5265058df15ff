package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.currency.CurrencyFormatter
import app.databinding.CheckoutItemBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class CartItem(model: CartModel) : ModelAbstractBindingItem<CartModel, CheckoutItemBinding>(model) {

    init {
        // The identifier comes from the product handle alone, so two cart entries with the same
        // handle get the same identifier even if their counts differ.
        identifier = Objects.hash(model.product.handle).toLong()
    }

    override val type: Int = R.id.itemCart

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CheckoutItemBinding {
        // The parent is passed without attaching, because the list attaches the row view itself.
        return CheckoutItemBinding.inflate(inflater, parent, false)
    }

    private fun bindDetails(binding: CheckoutItemBinding) {
        binding.product = model.product

        binding.quantity = model.count
        // The formatted text depends on both product and count, so it is rebuilt on every bind.
        binding.name = CurrencyFormatter.formatPriceContent(
            binding.priceText.context,
            model.product,
            model.count
        )
    }

    override fun bindView(binding: CheckoutItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindDetails(binding)
    }

    /**
     * Nothing is cleared here, so the binding keeps the last product and count until the next bind
     * overwrites them.
     */
    override fun unbindView(binding: CheckoutItemBinding) {
    }

}
