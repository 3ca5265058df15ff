/*
 * Displays about-entries as expandable rows, each a title header with its description underneath.
 * On view creation it asks the view model to load, attaches the adapter to the recycler view, then
 * observes the items; each emitted list becomes headers that replace the adapter's contents.
 */
package com.qualerel.bachfapp.presentation.about.history

import app.about2.AboutViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import app.databinding.ProductListBinding
import app.description.AboutAppInfo
import app.description.DescriptionHeaderItem
import app.description.DescriptionItem

class AboutLemonHistoryFragment : NavToolbarFragment<ProductListBinding, AboutViewModel>() {
    override val viewModel: AboutViewModel by viewModels { factory }

    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view reuses this
     * adapter.
     */
    private val fastAdapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override fun getLayoutRes() = R.layout.fragment_about_lemon_history

    override fun bindView(binding: ProductListBinding) {
        binding.viewModel = disposables
        binding.handler = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadItems()

        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView(): RecyclerView = binding.recyclerView.apply {
        // Registers the expandable extension before attaching, so headers can open to show their
        // sub-items.
        fastAdapter.getExpandableExtension()
        adapter = fastAdapter
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so no updates arrive after the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) {
            updateItems(it)
        }
    }

    // Each entry becomes an expandable header holding its description.
    private fun toItems(list: List<AboutAppInfo>): List<DescriptionHeaderItem> = list.map {
        DescriptionHeaderItem(getString(it.title)).apply {
            // The header is the child's parent; three entries give three headers with one child
            // each.
            subItems.addAll(listOf(DescriptionItem(getString(it.description), this)))
        }
    }

    private fun updateItems(list: List<AboutAppInfo>) {
        fastAdapter.setNewList(toItems(list))
    }
}
