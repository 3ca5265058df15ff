/*
 * Shows a flower's description as an expandable list. On view creation it asks the view model to
 * load the flower named by the navigation argument, attaches the expandable extension to a single
 * adapter, and observes `details`. Each emitted list of `AboutAppInfo` is mapped into header items
 * that each hold one description child, and the result replaces the adapter's contents.
 */
package com.qualerel.bachfapp.presentation.main.flower.details.description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.databinding.CollectionDetailBinding
import app.description.AboutAppInfo
import app.description.DescriptionHeaderItem
import app.description.DescriptionItem
import app.flower4.FlowerDescriptionFragmentArgs
import app.flower4.FlowerViewModel
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.getExpandableExtension

class FlowerDescriptionFragment :
    BaseFragment<CollectionDetailBinding, FlowerViewModel>() {

    override val viewModel: FlowerViewModel by viewModels { factory }

    private val args: FlowerDescriptionFragmentArgs by navArgs()

    /**
     * Built lazily and reused for every update, so both header and child item types share one
     * adapter.
     */
    private val fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override fun getLayoutRes() = R.layout.fragment_flower_description

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so returning to this screen requests the flower again.
        viewModel.loadFlower(args.handle)

        setupRecyclerView()
        observeData()
    }

    override fun bindView(
        binding: CollectionDetailBinding
    ) {
        binding.viewModel = disposables
        binding.collection = viewModel
    }

    private fun setupRecyclerView() = binding.itemsList.apply {
        // Attached before the adapter is set, so headers can expand to show their sub-items.
        fastAdapter.getExpandableExtension()
        adapter = fastAdapter
    }

    private fun observeData() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.details.observe(viewLifecycleOwner, Observer { updateAdapter(it) })
    }

    /**
     * Title and description are string resource ids. For example, three entries give three
     * collapsed headers, each holding one child.
     */
    private fun buildItems(description: List<AboutAppInfo>) =
        description.map {
            val aboutAppHeader =
                DescriptionHeaderItem(getString(it.title))
            // The child keeps its header as parent, which the expandable extension uses to link
            // them.
            aboutAppHeader.subItems.addAll(
                listOf(
                    DescriptionItem(getString(it.description), aboutAppHeader)
                )
            )

            aboutAppHeader
        }

    private fun updateAdapter(items: List<AboutAppInfo>) {
        // Replaces all earlier items, so an empty list clears the screen.
        fastAdapter.setNewList(buildItems(items))
    }
}
