/*
 * Shows a collection model as a checkable filter row in a FastAdapter list. On each bind, the
 * item's selection state and the model's title are written into the inflated FilterItemBinding.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FilterItemBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class CollectionFilterItem(model: CollectionModel) : ModelAbstractBindingItem<CollectionModel, FilterItemBinding>(model) {
    override val type: Int
        get() = R.id.itemEmotionFilter

    init {
        // Objects.hash of one value is 31 plus its hashCode, so a model with hashCode 5 gets
        // identifier 36; models with equal hashes share an identifier.
        identifier = Objects.hash(model).toLong()
    }

    private fun bindTitle(binding: FilterItemBinding) {
        binding.title = model.title
    }

    private fun bindState(binding: FilterItemBinding) {
        bindChecked(binding)
        bindTitle(binding)
    }

    private fun bindChecked(binding: FilterItemBinding) {
        // Recycled views keep old check states, so the current selection is reapplied on every
        // bind.
        binding.itemButton.isChecked = isSelected
    }

    override fun bindView(binding: FilterItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindState(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FilterItemBinding {
        // Not attached to the parent, because the RecyclerView attaches the row itself.
        val binding = FilterItemBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Nothing to undo, since each bind overwrites both the check state and the title.
     */
    override fun unbindView(binding: FilterItemBinding) {}
}
