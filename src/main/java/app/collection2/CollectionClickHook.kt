/*
 * Forwards clicks on featured collection rows to the supplied function. FastAdapter calls onBind
 * for each view holder to choose which view gets the click listener, then calls onClick with the
 * bound item.
 */
package app.collection2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedCollectionItemBinding
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CollectionClickHook(private val listener: (CollectionModel) -> Unit) :
  ClickEventHook<CollectionItem>() {

  override fun onClick(
    v: View,
    position: Int,
    fastAdapter: FastAdapter<CollectionItem>,
    item: CollectionItem
  ) {
    // Only the item's model reaches the listener; the position and adapter are not passed on.
    listener(item.model)
  }

  // Only featured collection bindings get the click listener, on their root view.
  override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
    (viewHolder as? BindingViewHolder<*>)?.binding
      ?.let { if (it is FeaturedCollectionItemBinding) it.root else null }
}
