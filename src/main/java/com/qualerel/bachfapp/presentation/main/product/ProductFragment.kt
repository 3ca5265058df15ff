/*
 * Shows featured product collections in a list and turns view-model events into navigation. The
 * view model is asked to load home data on attach and to refresh every collection on each start.
 * onViewCreated resets the filter view model, wires the list and toolbar, and then subscribes to
 * the view model's LiveData streams with the view lifecycle as owner. Featured collections replace
 * the adapter's contents, and collection and product taps are handed to the view model. The
 * handles or models it emits are passed to the ProductNavigator methods.
 */
package com.qualerel.bachfapp.presentation.main.product

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.collection3.CollectionClickHook
import app.collection3.CollectionItem
import app.collection3.ProductClickHook
import app.databinding.ToolbarListBinding
import app.filter.CollectionFilterViewModel
import co.jalratec.limbo.utility.primitives.EMPTY
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.ProductsCollection
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import home.viewmodel.HomeViewModel

class ProductFragment : BaseFragment<ToolbarListBinding, HomeViewModel>(), ProductView {

    /**
     * Scoped to this fragment and built by the injected factory; viewModel returns this
     * instance.
     */
    private val productViewModel by viewModels<HomeViewModel> { factory }

    /**
     * Separate view model from the same factory, used here only to reset its phrase and filters.
     */
    private val headerViewModel by viewModels<CollectionFilterViewModel> { factory }

    /**
     * Held by the fragment rather than the view, so one adapter instance is reused across view
     * recreations.
     */
    private val adapter by lazy { FastItemAdapter<IItem<out RecyclerView.ViewHolder>>() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_product
    }

    override val viewModel: HomeViewModel
        get() = productViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view exists; results reach the screen once onViewCreated starts
        // observing the LiveData streams.
        viewModel.loadHome()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search action is acted on; every item still goes through the base
        // implementation for the return value.
        if (item.itemId == R.id.actionSearch) {
            viewModel.fireOpenSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to this screen reloads the collections as well.
        viewModel.refreshAllCollections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared before the list is built, so each new view begins with no search phrase or
        // filters.
        headerViewModel.setPhrase(String.EMPTY)
        headerViewModel.clearFilters()
        setupRecyclerView()
        setupToolbar()
        observeCollections()
        observeProductNavigation()
        observeFlowerNavigation()
        observeCollectionNavigation()
        observeBackNavigation()
        observeSearchNavigation()
    }

    override fun bindView(binding: ToolbarListBinding) {
        binding.viewModel = disposables
        binding.handler = viewModel
    }

    private fun setupRecyclerView(): RecyclerView {
        val list = binding.recyclerView
        adapter.addEventHook(CollectionClickHook(viewModel::onCollectionClicked))
        list.adapter = adapter
        return list
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(menuResId)
            // Toolbar menu taps reuse the options-menu handler, so the search action behaves the
            // same from either path.
            setOnMenuItemClickListener(this@ProductFragment::onOptionsItemSelected)
        }
    }

    private fun observeCollectionNavigation() = viewModel
            .collectionHandleLiveData
            .observe(viewLifecycleOwner) { navigateToCollection(it) }

    private fun observeSearchNavigation() = viewModel
            .openSearchLiveData
            .observe(viewLifecycleOwner) { navigateToSearch() }

    private fun observeFlowerNavigation() = viewModel
            .flowerLiveData
            .observe(viewLifecycleOwner) { navigateToFlower(it) }

    private fun observeCollections() = viewModel
            .featuredCollectionsLiveData
            .observe(viewLifecycleOwner) { collections ->
                setCollections(collections)
            }

    private fun observeProductNavigation() = viewModel
            .mixtureHandleLiveData
            .observe(viewLifecycleOwner) { navigateToProduct(it) }

    private fun observeBackNavigation() = viewModel
            .refreshLiveData
            .observe(viewLifecycleOwner) { navigateBack() }

    /**
     * Replaces the whole list; each item gets its own hook routed to onProductClicked.
     */
    private fun setCollections(it: List<ProductsCollection>) {
        adapter.setNewList(it.map {
            CollectionItem(it.collection, it.products, ProductClickHook(viewModel::onProductClicked))
        })
    }

    private val menuResId get() = R.menu.menu_product
}
