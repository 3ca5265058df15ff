/*
 * List item for FastAdapter that shows one Emotion as a checkable button with an icon and a name.
 * Its identifier comes from the emotion's type. On every bind it sets the checked state from the
 * item's selection, sets the icon, and resolves and formats the name, so a rebind after a
 * selection change redraws the button.
 */
package app.emotion

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualerel.bachfapp.R
import app.databinding.ItemEmotionBinding
import com.qualerel.bachfapp.domain.model.test.Emotion
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import app.extensions.formatName

class EmotionBindingItem(emotion: Emotion) :
    ModelAbstractBindingItem<Emotion, ItemEmotionBinding>(emotion) {
    /**
     * The layout id serves as the adapter's view type for this item.
     */
    override val type = R.id.itemEmotion

    init {
        // Two emotions with the same type would share one identifier.
        identifier = emotion.type.toLong()
    }

    /* Private methods. */

    private fun bindChecked(binding: ItemEmotionBinding) {
        // The checked state follows the adapter's selection state, not a value stored in the
        // model.
        binding.emotionButton.isChecked = isSelected
    }

    private fun bindIcon(binding: ItemEmotionBinding) {
        binding.emotionButton.setIconResource(model.icon)
    }

    private fun bindName(binding: ItemEmotionBinding) {
        // model.name is a string resource id. It is resolved with the button's context, so it
        // follows the locale applied by the activity.
        val emotionName = binding.emotionButton.context.getString(model.name)

        binding.emotionName = emotionName.formatName()
    }

    private fun bindViews(binding: ItemEmotionBinding) {
        bindChecked(binding)
        bindIcon(binding)
        bindName(binding)
    }

    /* Overridden methods. */

    override fun bindView(binding: ItemEmotionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        bindViews(binding)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemEmotionBinding {
        return ItemEmotionBinding.inflate(inflater, parent, false)
    }

    /**
     * Nothing is held by the item, so there is nothing to release.
     */
    override fun unbindView(binding: ItemEmotionBinding) {

    }
}
