/*
 * Wraps one FlowerModel as a FastAdapter list row in the FlowerItemBinding layout. The binding is
 * inflated in createBinding, given the model on bindView and has its icon view cleared on
 * unbindView.
 */
package app.flower.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FlowerItemBinding
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * List item that binds a [FlowerModel] to the big flower layout
 * */
class FlowerBigItem(model: FlowerModel) : ModelAbstractBindingItem<FlowerModel, FlowerItemBinding>(model) {

    init {
        // The identifier comes from the hash of the handle, so items built from models with equal
        // handles get the same identifier.
        model.handle.hashCode().toLong().apply { identifier = this }
    }

    override val type: Int get() = R.id.itemFlower

    private fun bindModel(binding: FlowerItemBinding) {
        binding.flower = model
    }

    override fun bindView(binding: FlowerItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun unbindView(binding: FlowerItemBinding) {
        binding.icon.clearImage()
    }

    /**
     * The view is inflated unattached because the RecyclerView adds it itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FlowerItemBinding {
        return FlowerItemBinding.inflate(inflater, parent, false)
    }
}
