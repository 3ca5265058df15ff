/*
 * Wraps a RelatedCollectionModel as a FastAdapter row bound through data binding. The identifier
 * is fixed at construction, and bindView sets the binding variable on every bind, so a recycled
 * row shows the current model.
 */
package app.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelatedCollectionItemBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class RelatedCollectionItem(
    model: RelatedCollectionModel
) : ModelAbstractBindingItem<RelatedCollectionModel, RelatedCollectionItemBinding>(model) {

    init {
        // Only the handle feeds the identifier, so changes to other fields leave it unchanged; two
        // models with the same handle share one identifier.
        identifier = model.handle.hashCode().toLong()
    }

    private fun bindModel(binding: RelatedCollectionItemBinding) {
        binding.relatedCollection = model
    }
    override val type: Int
        get() = R.id.itemRelatedCollectionModel

    override fun bindView(binding: RelatedCollectionItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RelatedCollectionItemBinding {
        return RelatedCollectionItemBinding.inflate(inflater, container, false)
    }

    override fun unbindView(binding: RelatedCollectionItemBinding) {
    }
}
