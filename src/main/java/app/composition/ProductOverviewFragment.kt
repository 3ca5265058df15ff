/*
 * Shows a product's composition flowers and its related flowers in two recycler lists fed by the
 * view model. Once the view exists, the fragment asks the view model to load the product for the
 * handle in its arguments and starts observing three LiveData streams. The composition and related
 * lists each replace their whole adapter contents on every update. A tap on a related flower goes
 * through the view model, and the fragment navigates to that flower's detail page when the
 * selected flower is emitted.
 */
package app.composition

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.base2.BaseFragment
import app.databinding.ProductDetailsBaseBinding
import app.extensions.addHorizontalSpacing
import app.flower3.FlowerClickHook
import app.flower3.FlowerItem
import app.flower3.RelatedFlowerItem
import app.product.ProductDetailFragmentArgs

import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class ProductOverviewFragment() : BaseFragment<ProductDetailsBaseBinding, FlowerCompositionViewModel>(),
    CollectionNavigator {

    /** Keeps the handle in the arguments, which the system hands back when it rebuilds the page. */
    constructor(handle: String) : this() {
        arguments = ProductDetailFragmentArgs(handle).toBundle()
    }

    /**
     * Read from the arguments on every access instead of cached; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val handle: String
        get() = ProductDetailFragmentArgs.fromBundle(requireArguments()).handle

    /**
     * The factory comes from the base class, and the view model lives as long as this fragment,
     * not its view.
     */
    override val viewModel: FlowerCompositionViewModel by viewModels { factory }

    override fun getLayoutRes() = R.layout.fragment_product_overview

    /**
     * Lazy, so each adapter is built once per fragment and reused when the view is recreated.
     */
    private val compositionAdapter by lazy { FastItemAdapter<IItem<out RecyclerView.ViewHolder>>() }
    private val relatedCollectionAdapter by lazy { FastItemAdapter<IItem<out RecyclerView.ViewHolder>>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the product is
        // requested again each time.
        viewModel.loadProduct(handle)
        initializeCompositionRecyclerView()
        initializeRelatedCollectionView()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view.
        observeSelectedFlower()
        observeCompositions()
        observeRelatedCollections()
    }

    override fun bindView(binding: ProductDetailsBaseBinding) {
        binding.viewModel = disposables
        binding.stateListener = viewModel
    }

    private fun bindCompositions(compositions: List<FlowerModel>) {
        updateCompositionAdapter(compositions)
    }

    private fun initializeCompositionRecyclerView(): RecyclerView {
        return binding.compositionRecycler.apply {
            adapter = compositionAdapter
        }
    }

    private fun initializeRelatedCollectionView(): RecyclerView {
        return binding.relatedCollectionRecycler.apply {
            // Taps on related items go to viewModel.selectFlower rather than navigating
            // here.
            relatedCollectionAdapter.addEventHook(
                FlowerClickHook(viewModel::selectFlower)
            )
            // Adds horizontal spacing of size_p12 between the related items.
            addHorizontalSpacing(R.dimen.size_p12)
            adapter = relatedCollectionAdapter
        }
    }

    private fun observeCompositions() {
        viewModel.compositionFlowers
            .observe(viewLifecycleOwner) { compositions ->
                bindCompositions(compositions)
            }
    }

    private fun observeSelectedFlower() {
        viewModel.selectedFlower
            .observe(viewLifecycleOwner) { flowerModel ->
                navigateToFlower(flowerModel)
            }
    }

    private fun observeRelatedCollections() {
        viewModel.relatedFlowers
            .observe(viewLifecycleOwner) { collections ->
                updateRelatedAdapter(collections)
            }
    }

    /**
     * setNewList swaps the whole list, so an empty list clears the composition section; each model
     * is wrapped as a FlowerItem.
     */
    private fun updateCompositionAdapter(compositions: List<FlowerModel>) {
        compositionAdapter.setNewList(
            compositions.map {
                FlowerItem(it)
            }
        )
    }

    /**
     * The same full replacement for related flowers, but wrapped as RelatedFlowerItem so they use
     * the related layout and click hook.
     */
    private fun updateRelatedAdapter(collections: List<FlowerModel>) {
        relatedCollectionAdapter.setNewList(
            collections.map {
                RelatedFlowerItem(it)
            }
        )
    }
}
