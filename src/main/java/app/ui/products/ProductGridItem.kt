/*
 * Shows one ProductModel as a grid cell through data binding. createBinding inflates the cell,
 * bindView sets the product after the base bind, and unbindView clears the image when the cell is
 * released.
 */
package app.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GridProductItemBinding
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class ProductGridItem(
        model: ProductModel
) : ModelAbstractBindingItem<ProductModel, GridProductItemBinding>(model) {

    init {
        // Derived from the model's hash, so models with equal hashes get the same identifier.
        identifier = model.hashCode().toLong()
    }

    /**
     * Every product cell reports this same view type.
     */
    override val type: Int
        get() = R.id.itemGridProduct

    private fun bindModel(binding: GridProductItemBinding) {
        binding.product = model
    }

    override fun bindView(binding: GridProductItemBinding, payloads: List<Any>) {
        // The base bind runs first, then the model is set on the binding.
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun unbindView(binding: GridProductItemBinding) {
        binding.productImage.clearImage()
    }

    override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): GridProductItemBinding =
            GridProductItemBinding.inflate(inflater, parent, false)
}
