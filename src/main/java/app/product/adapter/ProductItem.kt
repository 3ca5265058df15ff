/*
 * Wraps a ProductModel as a FastAdapter row using the ReadyMixedItemBinding layout. Construction
 * fixes the identifier, bindView sets the product binding variable on every bind, and unbindView
 * calls clearImage on the badge image when the row is unbound.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReadyMixedItemBinding
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class ProductItem(
    model: ProductModel
) : ModelAbstractBindingItem<ProductModel, ReadyMixedItemBinding>(model) {

    init {
        // Derived from the handle alone, so products sharing a handle get equal identifiers.
        identifier = model.handle.hashCode().toLong()
    }

    private fun bindModel(binding: ReadyMixedItemBinding) {
        binding.product = model
    }
    override val type: Int
        get() = R.id.itemFlower

    override fun bindView(binding: ReadyMixedItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReadyMixedItemBinding {
        return ReadyMixedItemBinding.inflate(inflater, container, false)
    }

    override fun unbindView(binding: ReadyMixedItemBinding) {
        binding.badgeImage.clearImage()
    }
}
