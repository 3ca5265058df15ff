/*
 * Lists about-entries in a recycler view as collapsible titles, each revealing one description.
 * After view creation it triggers a load, wires the adapter with its expandable extension, and
 * observes the view model so every new list rebuilds and swaps in the header items.
 */
package com.qualerel.bachfapp.presentation.about.lemon

import app.about3.AboutViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import app.databinding.ListScreenBaseBinding
import app.description.AboutAppInfo
import app.description.DescriptionHeaderItem
import app.description.DescriptionItem

class AboutLemonFragment : NavToolbarFragment<ListScreenBaseBinding, AboutViewModel>() {
    override val viewModel: AboutViewModel by viewModels { factory }

    private val fastAdapter by lazy {
        // Lazily created once per fragment instance and reattached to each new recycler view.
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override fun getLayoutRes() = R.layout.fragment_about_lemon

    override fun bindView(binding: ListScreenBaseBinding) {
        binding.viewModel = disposables
        binding.listener = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadItems()

        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView(): RecyclerView = binding.recyclerView.apply {
        // Adds expand and collapse support to the adapter before it is set on the list.
        fastAdapter.getExpandableExtension()
        adapter = fastAdapter
    }

    private fun observeViewModel() {
        // Scoped to the view lifecycle, so emissions stop reaching a destroyed binding.
        viewModel.items.observe(viewLifecycleOwner) {
            updateItems(it)
        }
    }

    // Each entry becomes an expandable header holding its description.
    private fun toItems(list: List<AboutAppInfo>): List<DescriptionHeaderItem> = list.map {
        DescriptionHeaderItem(getString(it.title)).apply {
            subItems.addAll(listOf(DescriptionItem(getString(it.description), this)))
        }
    }

    private fun updateItems(list: List<AboutAppInfo>) {
        // Swaps in the full list each time, so entries missing from a new emission are removed.
        fastAdapter.setNewList(toItems(list))
    }
}
