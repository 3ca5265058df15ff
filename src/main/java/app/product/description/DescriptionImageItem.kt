/*
 * Wraps one image URL string as a FastAdapter binding item that inflates the image layout and
 * hands the URL to its binding on each bind. The identifier is derived from the URL's hash, so
 * items with the same URL get the same identifier.
 */
package app.product.description

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ImageItemBinding
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class DescriptionImageItem(model: String) : ModelAbstractBindingItem<String, ImageItemBinding>(model) {

    init {
        identifier = Objects.hash(model).toLong()
    }

    private fun bindImage(binding: ImageItemBinding) {
        binding.imageUrl = model
    }

    override fun bindView(binding: ImageItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindImage(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ImageItemBinding {
        return ImageItemBinding.inflate(inflater, parent, false)
    }

    override val type: Int
        get() = R.id.itemImage

    override fun unbindView(binding: ImageItemBinding) { }
}
