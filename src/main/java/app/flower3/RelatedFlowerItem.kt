/*
 * Wraps a FlowerModel as a FastAdapter list item that inflates RelatedCollectionItemBinding2 and
 * sets its flower variable on each bind. FlowerClickHook reads the model back from these items.
 */
package app.flower3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelatedCollectionItemBinding2
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class RelatedFlowerItem(model: FlowerModel) : ModelAbstractBindingItem<FlowerModel, RelatedCollectionItemBinding2>(model) {
    init {
        // The id comes from the handle's hash only, so items with the same handle share an id even
        // if other fields differ.
        identifier = model.handle.hashCode().toLong()
    }

    private fun bindModel(binding: RelatedCollectionItemBinding2) {
        binding.flower = model
    }

    override val type get() = R.id.itemFlowerRelatedCollectionModel

    override fun bindView(binding: RelatedCollectionItemBinding2, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RelatedCollectionItemBinding2 =
            RelatedCollectionItemBinding2.inflate(inflater, parent, false)

    override fun unbindView(binding: RelatedCollectionItemBinding2) {
        // Only the bottle image is reset on unbind, through the clearImage extension.
        binding.bottleImageView.clearImage()
    }
}
