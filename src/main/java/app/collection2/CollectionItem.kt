/*
 * Presents a collection model as a FastAdapter list row backed by a data-binding layout. The
 * adapter calls createBinding to inflate the row without attaching it, bindView to set the model
 * on the binding, and unbindView to clear the image when the row is recycled.
 */
package app.collection2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.extensions.clearImage
import com.qualerel.bachfapp.R
import app.databinding.FeaturedCollectionItemBinding
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class CollectionItem(model: CollectionModel) :
  ModelAbstractBindingItem<CollectionModel, FeaturedCollectionItemBinding>(model) {

  init {
    // The identifier comes from the handle's hash code, so models with equal handles get the same
    // identifier.
    identifier = model.handle.hashCode().toLong()
  }

  private fun bindModel(binding: FeaturedCollectionItemBinding) {
    binding.collection = model
  }

  override fun bindView(binding: FeaturedCollectionItemBinding, payloads: List<Any>) {
    super.bindView(binding, payloads)
    bindModel(binding)
  }

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): FeaturedCollectionItemBinding =
    FeaturedCollectionItemBinding.inflate(inflater, parent, false)

  override fun unbindView(binding: FeaturedCollectionItemBinding) {
    binding.imageView.clearImage()
  }

  override val type: Int
    get() = R.id.itemFeaturedCollection
}
