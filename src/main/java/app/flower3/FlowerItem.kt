/*
 * Wraps a FlowerModel as a FastAdapter list item that inflates a CompositionItemBinding and sets
 * its flower variable on each bind.
 */
package app.flower3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CompositionItemBinding
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import java.util.Objects

class FlowerItem(model: FlowerModel) : ModelAbstractBindingItem<FlowerModel, CompositionItemBinding>(model) {
    init {
        // Objects.hash of one value is 31 plus its hashCode, so models with equal hashCode share
        // an id.
        identifier = Objects.hash(model).toLong()
    }

    private fun bindModel(binding: CompositionItemBinding) {
        binding.flower = model
    }

    override val type get() = R.id.itemComposition

    override fun bindView(binding: CompositionItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CompositionItemBinding =
            CompositionItemBinding.inflate(inflater, parent, false)

    /**
     * Unlike RelatedFlowerItem, nothing is reset when the view is unbound.
     */
    override fun unbindView(binding: CompositionItemBinding) {
    }
}
