/*
 * Shows one collection as a row that holds its own nested list of products. On each bind, the
 * row's inner RecyclerView gets a FastItemAdapter of ProductItem, the given ProductClickHook and a
 * new list built from the products. After that, the collection model is set on the binding.
 */
package app.collection3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.R
import app.databinding.CollectionItemBinding
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CollectionItem(
    val collection: CollectionModel,
    private val products: List<ProductModel>,
    private val productEventHook: ProductClickHook
) : AbstractBindingItem<CollectionItemBinding>() {

    init {
        // The row id is the collection's hashCode, so two rows with equal collections get the same
        // id.
        identifier = collection.hashCode().toLong()
    }

    // reuses the nested adapter, replacing its click hook before loading the products
    private fun setupProductAdapter(view: RecyclerView): RecyclerView {
        // A recycled row's inner list already has an adapter from an earlier item. Clearing its
        // hooks first stops an earlier item's hook from staying attached alongside this one, which
        // would deliver taps to the wrong listener or deliver them twice.
        if (view.adapter == null) {
            val productsAdapter = FastItemAdapter<ProductItem>()
            productsAdapter.addEventHook(productEventHook)
            view.adapter = productsAdapter
        } else {
            (view.adapter as FastItemAdapter<ProductItem>).eventHooks.clear()
            (view.adapter as FastItemAdapter<ProductItem>).addEventHook(productEventHook)
        }
        (view.adapter as FastItemAdapter<ProductItem>).setNewList(products.map { ProductItem(it) })
        return view
    }

    private fun bindCollection(binding: CollectionItemBinding) {
        binding.item = collection
    }

    override fun bindView(binding: CollectionItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        setupProductAdapter(binding.itemList)
        bindCollection(binding)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CollectionItemBinding {
        return CollectionItemBinding.inflate(inflater, group, false)
    }

    override fun unbindView(binding: CollectionItemBinding) {
    }

    override val type: Int
        get() = R.id.itemCollection
}
