package app.flower3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemFlowerRelatedCollectionBinding
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class RelatedFlowerItem(model: FlowerModel) : ModelAbstractBindingItem<FlowerModel, ItemFlowerRelatedCollectionBinding>(model) {
    init {
        // The identifier comes from handle alone, so two models with the same handle count as one
        // item.
        identifier = model.handle.hashCode().toLong()
    }

    private fun bindModel(binding: ItemFlowerRelatedCollectionBinding) {
        binding.flower = model
    }

    override val type get() = R.id.itemFlowerRelatedCollectionModel

    override fun bindView(binding: ItemFlowerRelatedCollectionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemFlowerRelatedCollectionBinding =
            ItemFlowerRelatedCollectionBinding.inflate(inflater, parent, false)

    /**
     * Clears the bottle image so a recycled view does not keep showing the previous flower's
     * picture.
     */
    override fun unbindView(binding: ItemFlowerRelatedCollectionBinding) {
        binding.bottleImageView.clearImage()
    }
}
