/*
 * Renders a DescriptionModel whose content holds several entries as a vertical stack of TextViews,
 * one per entry. Each entry gets a leading dot icon and the body text style, and the views are
 * built in code on every bind rather than through binding fields.
 */
package app.product.description

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ListItemBinding
import com.afollestad.materialdialogs.utils.MDUtil
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class DescriptionListItem(model: DescriptionModel) : ModelAbstractBindingItem<DescriptionModel, ListItemBinding>(model) {

    init {
        identifier = Objects.hash(model).toLong()
    }

    private fun bindList(binding: ListItemBinding) {
        val list = binding.root as LinearLayout
        // Bound views are recycled, so earlier entries are removed first; without this, each
        // rebind would append a second copy.
        list.removeAllViews()
        // list entries are stored in one string, separated by "|**|"
        val items = model.content.split("|**|")
        // Example: "a|**|b" gives two entries, content with no separator gives one, and empty
        // content gives one empty TextView.
        items.forEach {
            val textView = TextView(list.context)
            textView.text = it
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
            with(MDUtil) {
                textView.compoundDrawablePadding = textView.dimenPx(R.dimen.size_p8)
                textView.setTextAppearance(R.style.LemonPharma_TextAppearance_Body)
                // The top padding spaces each entry from the one above it.
                textView.setPadding(0, textView.dimenPx(R.dimen.size_p8), 0, 0)
            }
            list.addView(textView)
        }
    }

    override fun bindView(binding: ListItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindList(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemBinding {
        return ListItemBinding.inflate(inflater, parent, false)
    }

    override val type: Int
        get() = R.id.itemList

    override fun unbindView(binding: ListItemBinding) { }
}
