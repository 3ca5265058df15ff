/*
 * Shows the product search form, binding it to this screen's search model and a shared filter
 * model. Once the view exists it refreshes the search model, then opens the product result screen
 * through the router's navigate whenever the search model emits an event.
 */
package com.qualerel.bachfapp.presentation.main.product.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import app.databinding.SearchFormBinding
import app.filter.CollectionFilterViewModel
import app.productsearch.ProductSearchViewModel

class ProductSearchFragment : NavToolbarFragment<SearchFormBinding, ProductSearchViewModel>(), ProductSearchRouter {
    override fun getLayoutRes(): Int = R.layout.fragment_product_search
    override val viewModel: ProductSearchViewModel by viewModels { factory }

    /**
     * Activity-scoped, so this filter model is the same instance that other fragments in this
     * activity see.
     */
    val sharedViewModel: CollectionFilterViewModel by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh()
        observeData()
    }

    override fun bindView(binding: SearchFormBinding) {
        binding.viewModel = disposables
        binding.searchModel = viewModel
        binding.inputModel = sharedViewModel
    }

    override fun getNavigationIconRes(): Int = R.drawable.ic_close_dark

    // Navigates on every value the view model emits.
    private fun observeData() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added with the new view.
        viewModel.event.observe(viewLifecycleOwner, Observer { navigate() })
    }
}
