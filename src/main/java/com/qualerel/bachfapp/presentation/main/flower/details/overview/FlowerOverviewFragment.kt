/*
 * Displays a flower's affirmations and its related collections in two recyclers backed by
 * FastAdapter adapters. When the view is created, the recyclers are wired up, observers are
 * registered on the view model with the view lifecycle, and loadFlower is called with the handle
 * from the navigation arguments. Product updates replace the affirmation items and
 * relatedCollections updates replace the collection items. A selected collection leads to
 * openCollection navigation, and productState values open a product dialog.
 */
package com.qualerel.bachfapp.presentation.main.flower.details.overview

import app.collection.adapter.AffirmationItem
import app.collection.adapter.RelatedCollectionClickHook
import app.collection.adapter.RelatedCollectionItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.ProductDetailBinding2
import app.dialog.showProductDialog
import app.extensions.addHorizontalSpacing
import app.extensions.addItemSpacing
import app.ui.flower.FlowerOverviewFragmentArgs
import app.ui.flower.FlowerOverviewViewModel

/**
 * Shows a flower's affirmations and related collections.
 *
 * It passes [FlowerOverviewFragmentArgs.handle] to [FlowerOverviewViewModel.loadFlower]
 * to retrieve the flower product.
 */
class FlowerOverviewFragment :
    BaseFragment<ProductDetailBinding2, FlowerOverviewViewModel>(), FlowerOverviewNavigation {

    override val viewModel: FlowerOverviewViewModel by viewModels { factory }
    private val navArgs: FlowerOverviewFragmentArgs by navArgs()

    /**
     * Created lazily on first access and kept for the fragment's lifetime, so the same adapter
     * instance is attached again if the view is recreated.
     */
    private val affirmationAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        FastItemAdapter()
    }

    private val relatedAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        FastItemAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_flower_overview

    override fun bindView(binding: ProductDetailBinding2) {
        binding.screenViewModel = disposables
        binding.productDetailViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Affirmations view */
        initializeAffirmationsView()

        /* Related collection view */
        initializeRelatedCollectionView()

        /* Collection navigation observer */
        observeRelatedCollections()

        /* Selected product observer */
        observeSelectedProduct()

        // Runs after the selection and dialog observers are attached but before the product and
        // related-collection observers are registered.
        viewModel.loadFlower(navArgs.handle)
        /* View observers */
        observeProduct()
        observeAffirmations()
    }

    private fun initializeAffirmationsView(): RecyclerView {
        return binding.affirmationRecycler.also {
            it.adapter = affirmationAdapter
            it.addItemSpacing(1, R.dimen.size_p16)
        }
    }

    private fun initializeRelatedCollectionView(): RecyclerView {
        return binding.relatedCollectionRecycler.also {
            // Clicks on a related collection item call viewModel.selectCollection; navigation
            // itself happens in the selectedCollection observer set up in
            // observeRelatedCollections.
            relatedAdapter.addEventHook(RelatedCollectionClickHook(viewModel::selectCollection))
            it.addHorizontalSpacing(R.dimen.size_p12)
            it.adapter = relatedAdapter
        }
    }

    private fun observeProduct() {
        viewModel.getObservedProductState().observe(viewLifecycleOwner, ::onProductChanged)
    }

    private fun observeRelatedCollections() {
        // Each emitted collection goes to the CollectionNavigation default method, which navigates
        // using the collection's handle.
        viewModel.selectedCollection.observe(viewLifecycleOwner, ::openCollection)
    }

    private fun observeSelectedProduct() {
        viewModel.productState.observe(
            viewLifecycleOwner,
            Observer {
                showProductDialog(it)
            },
        )
    }

    private fun observeAffirmations() {
        // Despite its name, this observer feeds relatedCollections into the related-collection
        // list; affirmations are refreshed from the product state instead.
        viewModel.relatedCollections.observe(viewLifecycleOwner, ::updateRelatedCollections)
    }

    private fun updateAffirmations(affirmations: List<String>) {
        // setNewList replaces all items, so an empty list clears the recycler.
        affirmationAdapter.setNewList(
            affirmations.map { AffirmationItem(it) },
        )
    }

    private fun updateRelatedCollections(collections: List<RelatedCollectionModel>) {
        binding
            .relatedCollectionRecycler
            .post {
                applyRelatedCollections(collections)
            }
    }

    private fun applyRelatedCollections(collections: List<RelatedCollectionModel>) {
        relatedAdapter.setNewList(
            collections.map { RelatedCollectionItem(it) },
        )
    }

    private fun onProductChanged(productModel: ProductModel) {
        updateAffirmations(productModel.affirmation)
    }
}
