/*
 * Shows a section title string as a FastAdapter list row in the FlowerHeaderBinding layout. It has
 * its own view type, so header rows are kept apart from flower rows.
 */
package app.flower.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FlowerHeaderBinding
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * List item that shows a header title
 * */
class FlowerHeaderItem(model: String) : ModelAbstractBindingItem<String, FlowerHeaderBinding>(model) {

    init {
        // The identifier is the hash of the title, so two headers with the same title share one
        // identifier.
        model.hashCode().toLong().apply { identifier = this }
    }

    override val type: Int get() = R.id.itemFlowerHeader

    private fun bindModel(binding: FlowerHeaderBinding) {
        binding.headerTitle = model
    }

    override fun bindView(binding: FlowerHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    /**
     * Nothing is released when the view is unbound.
     */
    override fun unbindView(binding: FlowerHeaderBinding) {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FlowerHeaderBinding {
        return FlowerHeaderBinding.inflate(inflater, parent, false)
    }
}
