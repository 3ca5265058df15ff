/*
 * Wraps one affirmation string as a FastAdapter row: the constructor fixes a stable identifier,
 * createBinding inflates the layout, and each bindView pushes the string into the data-binding
 * variable.
 */
package app.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AffirmationItemBinding
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class AffirmationItem(model: String) : ModelAbstractBindingItem<String, AffirmationItemBinding>(model) {

    init {
        // The identifier comes from the string's hash, so equal strings share one identifier; for
        // example "a" gives 97L.
        identifier = model.hashCode().toLong()
    }

    private fun bindModel(binding: AffirmationItemBinding) {
        binding.affirmationText = model
    }
    override val type: Int
        get() = R.id.itemAffirmation

    override fun bindView(binding: AffirmationItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        bindModel(binding)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AffirmationItemBinding {
        return AffirmationItemBinding.inflate(inflater, container, false)
    }

    override fun unbindView(binding: AffirmationItemBinding) {
    }
}
