/*
 * Binds one product model into a product tile, used in the nested lists that CollectionItem
 * builds. The identifier comes from the model's hashCode, and the view type is R.id.itemProduct.
 */
package app.collection3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import app.databinding.ItemProductBinding
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class ProductItem(model: ProductModel) : ModelAbstractBindingItem<ProductModel, ItemProductBinding>(model) {

    init {
        identifier = model.hashCode().toLong()
    }

    private fun bindProduct(binding: ItemProductBinding) {
        binding.product = model
    }

    override fun bindView(binding: ItemProductBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindProduct(binding)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ItemProductBinding {
        return ItemProductBinding.inflate(inflater, group, false)
    }

    override fun unbindView(binding: ItemProductBinding) {
        // Runs clearImage on the tile's image view each time the tile is unbound, before the view
        // can be bound to another product.
        binding.imageView.clearImage()
    }

    override val type: Int
        get() = R.id.itemProduct
}
