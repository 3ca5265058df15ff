/*
 * Wraps one DescriptionModel as a FastAdapter binding item that inflates the paragraph layout and
 * copies the model's content text into it on each bind. The factory also uses it for any entry
 * type it does not recognize. The identifier comes from the model's hashCode, so models with equal
 * hash codes share one identifier.
 */
package app.product.description

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ParagraphItemBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class DescriptionParagraphItem(model: DescriptionModel) : ModelAbstractBindingItem<DescriptionModel, ParagraphItemBinding>(model) {

    init {
        identifier = Objects.hash(model).toLong()
    }

    private fun bindParagraph(binding: ParagraphItemBinding) {
        binding.text = model.content
    }

    override fun bindView(binding: ParagraphItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindParagraph(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ParagraphItemBinding {
        return ParagraphItemBinding.inflate(inflater, parent, false)
    }

    override val type: Int
        get() = R.id.itemParagraph

    override fun unbindView(binding: ParagraphItemBinding) { }
}
