/*
 * Shows one Question as a selectable row, whose name is a string resource id resolved to text.
 * bindView calls bindContent, which first sets the button's checked state from the item's
 * selection and then stores the resolved text in the binding's question variable. createBinding
 * inflates the layout without attaching it.
 */
package app.question

import app.databinding.QuestionItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.test.Question
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * test item to toggle answer selection.
 */
class QuestionItem(model: Question) :
        ModelAbstractBindingItem<Question, QuestionItemBinding>(model) {

    init {
        // Here name is a resource id, and an Int's hash equals its value, so questions sharing a
        // name resource share an identifier.
        identifier = model.name.hashCode().toLong()
    }


    //region layout population
    private fun bindText(viewHolder: QuestionItemBinding) {
        // The resource is resolved through the button's context on every bind.
        val name = viewHolder.questionButton.context.getString(model.name)
        viewHolder.question = name
    }

    private fun bindContent(viewHolder: QuestionItemBinding) {
        bindChecked(viewHolder)
        bindText(viewHolder)
    }

    private fun bindChecked(viewHolder: QuestionItemBinding) {
        // Mirrors the adapter's selection state on each rebind, so a recycled button does not keep
        // a stale checked state.
        viewHolder.questionButton.isChecked = isSelected
    }
    //endregion

    //region binding events
    override fun bindView(binding: QuestionItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindContent(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): QuestionItemBinding {
        return QuestionItemBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(binding: QuestionItemBinding) {
    }

    override val type: Int
        get() = R.id.itemQuestion
    //endregion
}
