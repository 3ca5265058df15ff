/*
 * Wraps one header string as a FastAdapter binding item: createBinding inflates the header layout,
 * bindView writes the string into it, and type keeps it apart from the other description items.
 * The identifier comes from the string's hash, so headers with equal text share one identifier.
 */
package app.product.description

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemHeaderBinding
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class DescriptionHeaderItem(model: String) : ModelAbstractBindingItem<String, ItemHeaderBinding>(model) {

    init {
        identifier = Objects.hash(model).toLong()
    }

    private fun bindHeader(binding: ItemHeaderBinding) {
        binding.header = model
    }

    override fun bindView(binding: ItemHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindHeader(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHeaderBinding {
        return ItemHeaderBinding.inflate(inflater, parent, false)
    }

    override val type: Int
        get() = R.id.itemHeader

    override fun unbindView(binding: ItemHeaderBinding) { }
}
