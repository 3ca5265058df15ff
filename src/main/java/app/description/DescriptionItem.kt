/*
 * Shows one description string as a child row under a DescriptionHeaderItem, using data binding.
 * createBinding inflates the layout, and bindView assigns the model to the layout's description
 * variable. The parent property links the row back to its header, which groups the rows for expand
 * and collapse.
 */
package app.description

import app.databinding.ItemDescriptionBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.IParentItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * Text item to show description items.
 */
class DescriptionItem(model: String, parentItem: DescriptionHeaderItem) :
        ModelAbstractBindingItem<String, ItemDescriptionBinding>(model), ISubItem<BindingViewHolder<ItemDescriptionBinding>> {

    init {
        // The identifier is the text's hash, so equal texts share an identifier, even under
        // different headers.
        identifier = model.hashCode().toLong()
    }

    override var parent: IParentItem<*>? = parentItem

    //region layout population
    private fun bindDescription(viewHolder: ItemDescriptionBinding) {
        viewHolder.description = model
    }
    //endregion

    //region binding events
    override fun bindView(binding: ItemDescriptionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindDescription(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDescriptionBinding {
        // Passing false leaves attaching the view to the RecyclerView.
        return ItemDescriptionBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(binding: ItemDescriptionBinding) { }

    override val type: Int
        get() = R.id.itemDescription
    //endregion
}
