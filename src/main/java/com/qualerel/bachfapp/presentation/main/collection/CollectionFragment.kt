/*
 * Shows the products of a collection as a grid and turns view model events into navigation.
 * onViewCreated sets up the RecyclerView and subscribes to products, mixtureHandle and flower for
 * the view's lifecycle. Only then does it call load with the handle from the navigation arguments.
 * Each new product list replaces the adapter contents, and taps go to viewModel.onProductClicked.
 * Emitted product handles and flowers open their detail screens through CollectionNavigationTrait.
 */
package com.qualerel.bachfapp.presentation.main.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.qualerel.bachfapp.R
import app.base2.NavToolbarFragment
import app.collection.CollectionFragmentArgs
import app.collection.CollectionViewModel
import app.databinding.AbstractCollectionBinding
import app.extensions.addItemSpacing
import app.ui.products.ProductClickHook
import app.ui.products.ProductGridItem
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class CollectionFragment : NavToolbarFragment<AbstractCollectionBinding, CollectionViewModel>(), CollectionNavigator {

    private val args: CollectionFragmentArgs by navArgs()

    private val adapter: FastItemAdapter<IItem<*>> by lazy { FastItemAdapter() }

    private fun submitProducts(products: List<ProductModel>) {
        // Each ProductModel becomes one ProductGridItem, and the whole list is replaced at once.
        adapter.setNewList(products.map { product -> ProductGridItem(product) })
    }

    /**
     * Inside apply, the this@CollectionFragment qualifier picks the fragment's adapter property
     * rather than RecyclerView.adapter.
     */
    private fun setupRecyclerView() = binding.recyclerView.apply {
        this@CollectionFragment.adapter.addEventHook(ProductClickHook(viewModel::onProductClicked))
        addItemSpacing(2)
        adapter = this@CollectionFragment.adapter
        // With no item animator, replacing the list shows no change animations.
        itemAnimator = null
    }

    private fun observeFlower() = viewModel.flower.observe(viewLifecycleOwner) { navigateToFlower(it) }

    private fun observeProductHandle() = viewModel.mixtureHandle.observe(viewLifecycleOwner) { navigateToProduct(it) }

    private fun observeProducts() = viewModel.products.observe(viewLifecycleOwner) { submitProducts(it) }

    override fun bindView(binding: AbstractCollectionBinding) {
        binding.uiState = disposables
        binding.viewModel = viewModel
    }

    override val viewModel by viewModels<CollectionViewModel> { factory }

    override fun getLayoutRes(): Int =
        R.layout.fragment_collection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeProducts()
        observeProductHandle()
        observeFlower()
        viewModel.load(args.handle)
    }
}
