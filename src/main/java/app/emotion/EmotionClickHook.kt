/*
 * Click hook on the emotion button that keeps at most one emotion selected and reports the clicked
 * one. onBind picks the view that receives clicks. onClick clears the old selection and redraws
 * that row, selects the clicked position, then calls the listener.
 */
package app.emotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEmotionBinding
import com.qualerel.bachfapp.domain.model.test.Emotion
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class EmotionClickHook(private val listener: (Emotion) -> Unit) :
    ClickEventHook<EmotionBindingItem>() {

    override fun onClick(
        view: View,
        position: Int,
        fastAdapter: FastAdapter<EmotionBindingItem>,
        item: EmotionBindingItem
    ) {
        val selectExtension = fastAdapter.getExtension<SelectExtension<EmotionBindingItem>>()
        // Throws if no SelectExtension is registered on the adapter. Only the first selected
        // position is read.
        selectExtension!!
            .selections
            .takeIf { it.isNotEmpty() }
            ?.iterator()
            ?.next()
            ?.let {
                // deselect() clears every selection. The old row is then redrawn to uncheck it.
                // For example, with row 2 selected, a click on row 5 deselects, redraws row 2 and
                // selects row 5.
                selectExtension.deselect()
                fastAdapter.notifyItemChanged(it)
            }
        selectExtension.select(position)

        // Called on every click, including a click on the row that was already selected.
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Holders without an ItemEmotionBinding get no click handling.
        return when (viewHolder) {
            is BindingViewHolder<*> -> when (val binding = viewHolder.binding) {
                is ItemEmotionBinding -> binding.emotionButton
                else -> null
            }
            else -> null
        }
    }
}
