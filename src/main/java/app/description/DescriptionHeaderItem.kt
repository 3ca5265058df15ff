/*
 * Shows an expandable list header whose string model is the title, with an arrow and a divider
 * that follow the number of children and the expansion state. The adapter builds a
 * HeaderViewHolder through getViewHolder and inflates layoutRes. bindView fills the title and sets
 * the arrow and divider from subItems and isExpanded. unbindView clears the title and stops arrow
 * animation before the holder is reused. DescriptionItem rows name this header as their parent.
 */
package app.description

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.expandable.items.ModelAbstractExpandableItem
import com.mikepenz.fastadapter.ui.utils.StringHolder

/**
 * Expandable header item for descriptions.
 */
class DescriptionHeaderItem(model: String) :
        ModelAbstractExpandableItem<String, DescriptionHeaderItem.HeaderViewHolder>(model) {

    /**
     * Buffer views and subviews.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        /**
         * These views are looked up once per holder, so rebinding does not search the view tree
         * again; if the layout lacks one of these ids, construction throws.
         */
        val titleView: TextView = view.findViewById(R.id.title)
        val arrowView: ImageView = view.findViewById(R.id.arrowImage)
        val dividerView: View = view.findViewById(R.id.divider)
    }
    //endregion

    init {
        // The identifier comes from the title text, so two headers with equal text get the same
        // identifier.
        identifier = model.hashCode().toLong()
    }

    //region layout population
    private fun bindTitle(viewHolder: HeaderViewHolder) {
        val name = StringHolder(model)
        // This sets the title text, or hides the view when there is no text.
        StringHolder.applyToOrHide(name, viewHolder.titleView)
    }
    //endregion

    //region binding events
    override fun bindView(holder: HeaderViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        bindTitle(holder)
        // A header with an empty subItems list shows no arrow, since there is nothing to expand.
        holder.arrowView.visibility = if (subItems.isEmpty()) View.GONE else View.VISIBLE
        // The divider is visible only while the header is collapsed; the arrow below points
        // sideways at 90 degrees when expanded and sits at 0 when collapsed.
        holder.dividerView.visibility = if (isExpanded) View.GONE else View.VISIBLE
        if (isExpanded) {
            holder.arrowView.rotation = 90f
        } else if (!isExpanded) {
            holder.arrowView.rotation = 0f
        }
    }

    override fun getViewHolder(v: View): HeaderViewHolder = HeaderViewHolder(v)

    override fun unbindView(holder: HeaderViewHolder) {
        super.unbindView(holder)
        with(holder) {
            titleView.text = null
            // Stops any arrow animation still running, so a reused holder does not keep turning.
            arrowView.clearAnimation()
        }
    }

    override val layoutRes: Int
        get() = R.layout.item_description_header

    override val type: Int
        get() = R.id.itemDescriptionHeader
    //endregion
}
