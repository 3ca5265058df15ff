package app.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemRelatedCollectionBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * Identity comes from the model's handle, not from the whole model. Two collections with the same
 * handle share an identifier. A changed model with the same handle keeps its identity.
 */
class RelatedCollectionItem(
    model: RelatedCollectionModel
) : ModelAbstractBindingItem<RelatedCollectionModel, ItemRelatedCollectionBinding>(model) {

    init {
        identifier = model.handle.hashCode().toLong()
    }

    private fun bindModel(binding: ItemRelatedCollectionBinding) {
        binding.relatedCollection = model
    }
    /**
     * This view type keeps these rows apart from other item kinds in a shared adapter.
     */
    override val type: Int
        get() = R.id.itemRelatedCollectionModel

    override fun bindView(binding: ItemRelatedCollectionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemRelatedCollectionBinding {
        return ItemRelatedCollectionBinding.inflate(inflater, container, false)
    }

    override fun unbindView(binding: ItemRelatedCollectionBinding) {
    }
}
