/*
 * Lets the user narrow a product search with two chip lists, one of collections and one of product
 * types, both laid out in wrapping flexbox rows and both multi-selectable. The options and the
 * chosen values live in the collection filter view model. Its option LiveData rebuilds each list
 * with earlier choices already ticked, and every tap writes the full selected set back to it. The
 * product search view model drives the rest: its cart event unticks both lists, and its products
 * event opens the results screen. onViewCreated builds the adapters before it subscribes, because
 * the observer callbacks write into them.
 */
package com.qualerel.bachfapp.presentation.main.product.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import app.databinding.FilterBinding
import app.base2.NavToolbarFragment
import app.ui.filter.CollectionFilterItem
import app.ui.filter.ProductFilterItem
import app.filter.CollectionFilterViewModel
import app.search.ProductSearchViewModel
import app.extensions.addSpacing

class ProductFilterFragment: NavToolbarFragment<FilterBinding, ProductSearchViewModel>(),
    ProductFilterActions {
    /**
     * Serves both chip lists, not only the collection one: it supplies both option lists and
     * stores both filters.
     */
    val emotionFilterViewModel by viewModels<CollectionFilterViewModel> { factory }
    /**
     * Assigned only in initializeEmotionFilterView, so reading it before that call throws.
     */
    private lateinit var emotionFilterAdapter: FastItemAdapter<CollectionFilterItem>
    private lateinit var emotionSelectExtension: SelectExtension<CollectionFilterItem>

    /**
     * Assigned only in initializeProductFilterView, with the same ordering rule as the collection
     * adapter.
     */
    private lateinit var productFilterAdapter: FastItemAdapter<ProductFilterItem>
    private lateinit var productSelectExtension: SelectExtension<ProductFilterItem>


    override fun getLayoutRes(): Int =
        R.layout.fragment_product_filter
    override fun getNavigationIconRes(): Int = R.drawable.ic_close_dark
    override val viewModel by viewModels<ProductSearchViewModel> { factory }

    /**
     * Replaces the collection chips with a fresh option list and ticks those whose handle is
     * already in the collection filter. For example, a filter of {a} with handles a and b ticks
     * only a, and a null filter ticks nothing.
     */
    private fun setEmotionItems(emotions: List<CollectionModel>) {
        val adapterItems = emotions.map {
            CollectionFilterItem(
                model = it,
            )
        }
        val selectedCategories = emotionFilterViewModel.collectionHandleFilters.value
        adapterItems.forEach {
            if (selectedCategories?.contains(it.model.handle) == true) {
                it.isSelected = true
            }
        }
        emotionFilterAdapter.setNewList(adapterItems, false)
    }

    /**
     * Works like setEmotionItems for product type strings, except that empty strings are dropped
     * first and the string itself is the key matched against the filter.
     */
    private fun setProductItems(products: List<String>) {
        val productItems = products.filter { it.isNotEmpty() }
        val adapterItems = productItems.map {
            ProductFilterItem(
                model = it,
            )
        }
        val selectedCategories = emotionFilterViewModel.productTypeFilters.value
        adapterItems.forEach {
            if (selectedCategories?.contains(it.model) == true) {
                it.isSelected = true
            }
        }
        productFilterAdapter.setNewList(adapterItems, false)
    }

    private fun initializeEmotionFilterView(): RecyclerView {
        return binding.emotionFilterRecycler.also {
            emotionFilterAdapter = FastItemAdapter()

            val layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            it.addSpacing(
                top = R.dimen.size_none,
                left = R.dimen.size_p8,
                bottom = R.dimen.size_p12,
                right = R.dimen.size_p8,
            )

            // With multi-select on, ticking one chip leaves the others ticked.
            emotionSelectExtension = emotionFilterAdapter.getSelectExtension()
            emotionSelectExtension.apply {
                isSelectable = true
                multiSelect = true
            }
            emotionSelectExtension.selectionListener = object : ISelectionListener<CollectionFilterItem> {
                override fun onSelectionChanged(item: CollectionFilterItem, selected: Boolean) {
                    // Ignores the single changed item and re-reads every selected chip, so the
                    // view model always gets the whole current set. For example, ticking b while a
                    // is ticked sends {a, b}, and then unticking a sends {b}.
                    val selectedPhrases = emotionSelectExtension.selectedItems.map { it.model.handle }.toSet()
                    emotionFilterViewModel.setCollectionHandleFilter(selectedPhrases)
                }
            }

            it.layoutManager = layoutManager
            it.adapter = emotionFilterAdapter
        }
    }

    private fun initializeProductFilterView(): RecyclerView {
        return binding.productFilterRecycler.also {
            productFilterAdapter = FastItemAdapter()

            val layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            it.addSpacing(
                top = R.dimen.size_none,
                left = R.dimen.size_p8,
                bottom = R.dimen.size_p12,
                right = R.dimen.size_p8,
            )

            productSelectExtension = productFilterAdapter.getSelectExtension()
            productSelectExtension.apply {
                isSelectable = true
                multiSelect = true
            }
            productSelectExtension.selectionListener = object : ISelectionListener<ProductFilterItem> {
                override fun onSelectionChanged(item: ProductFilterItem, selected: Boolean) {
                    // Product chips report their raw strings, and these go to the product type
                    // filter rather than the collection filter.
                    val selectedPhrases = productSelectExtension.selectedItems.map { it.model }.toSet()
                    emotionFilterViewModel.setProductTypeFilter(selectedPhrases)
                }
            }

            it.layoutManager = layoutManager
            it.adapter = productFilterAdapter
        }
    }

    private fun observeEmotionFilters() {
        emotionFilterViewModel.collections.observe(viewLifecycleOwner, ::setEmotionItems)
    }

    private fun observeProductFilters() {
        emotionFilterViewModel.productTypes.observe(viewLifecycleOwner, ::setProductItems)
    }

    private fun observeClearSelection() {
        // Any cart event from the search view model unticks every chip in both lists.
        viewModel.cartEvent.observe(viewLifecycleOwner) {
            productSelectExtension.deselect()
            emotionSelectExtension.deselect()
        }
    }

    private fun observeNavigation() {
        // Each products event opens the result screen through ProductFilterNavigation.
        viewModel.productsEvent.observe(viewLifecycleOwner) {
            navigateToResults()
        }
    }

    override fun bindView(binding: FilterBinding) {
        binding.screenViewModel = disposables
        binding.filterViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
        // Both adapters and select extensions must exist before the observers below are
        // registered, since their callbacks use these lateinit fields.
        initializeProductFilterView()
        initializeEmotionFilterView()
        observeProductFilters()
        observeEmotionFilters()
        observeClearSelection()
        observeNavigation()
    }

}
