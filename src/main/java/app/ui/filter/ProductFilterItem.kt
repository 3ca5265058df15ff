/*
 * Shows one product name as a checkable filter row in a FastAdapter list, using the same layout
 * and binding steps as the collection filter item.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FilterItemBinding
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class ProductFilterItem(model: String) : ModelAbstractBindingItem<String, FilterItemBinding>(model) {
    override val type: Int
        get() = R.id.itemProductFilter

    init {
        // The identifier comes from the string's hash, so two items with equal names get the same
        // identifier.
        identifier = Objects.hash(model).toLong()
    }

    private fun bindTitle(binding: FilterItemBinding) {
        // The model string itself is the title.
        binding.title = model
    }

    private fun bindState(binding: FilterItemBinding) {
        bindChecked(binding)
        bindTitle(binding)
    }

    private fun bindChecked(binding: FilterItemBinding) {
        // Reapplied on each bind because recycled rows would otherwise show a stale check state.
        binding.itemButton.isChecked = isSelected
    }

    override fun bindView(binding: FilterItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindState(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FilterItemBinding {
        val binding = FilterItemBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Left empty, because the next bind overwrites all bound state.
     */
    override fun unbindView(binding: FilterItemBinding) {}
}
