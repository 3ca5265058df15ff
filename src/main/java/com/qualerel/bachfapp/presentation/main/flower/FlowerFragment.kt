/*
 * Shows flowers in one recycler view made of two stacked sections: featured flowers first, then
 * every flower. Each section gets a header only when it has items. On view creation the fragment
 * starts the view model observing, wires the combined adapter, and subscribes to the selection and
 * refresh events that drive navigation. It then requests a download and observes the flower list.
 * Each emitted list is split by submitLists and pushed to both lazily created section adapters,
 * which the combined adapter holds.
 */
package com.qualerel.bachfapp.presentation.main.flower

import app.flower.adapter.FlowerBigClickHook
import app.flower.adapter.FlowerBigItem
import app.flower.adapter.FlowerHeaderItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.CollectionScreenBinding
import app.extensions.addItemSpacing
import app.flower.FlowerViewModel

class FlowerFragment : BaseFragment<CollectionScreenBinding, FlowerViewModel>(), FlowerScreen {
    
    override val viewModel: FlowerViewModel by viewModels { factory }
    
    override fun getLayoutRes(): Int =
        R.layout.fragment_flower
    
    override fun bindView(binding: CollectionScreenBinding) {
        binding.setViewModel(disposables)
        binding.setHandler(viewModel)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startObserving()
        initializeRecyclerView()
        observeNavigateToList()
        observeSelectedFlower()
        
        viewModel.downloadFlowers()
        
        // This is registered after the download request. If a value is already set, LiveData
        // delivers it to this observer once the view lifecycle is started.
        observeFlowers()
    }
    
    // --- Data Processing & Adapter ---
    
    private fun toItems(list: List<FlowerModel>): List<FlowerBigItem> {
        return list.map { FlowerBigItem(it) }
    }
    
    private fun submitLists(list: List<FlowerModel>) {
        // Featured flowers appear twice, here and in the full section. For example, 3 flowers with
        // 1 featured give 2 featured rows (header and item) plus 4 full rows, 6 in total.
        val featuredList = list.filter { it.featured }
        val featuredItems = toItems(featuredList)
        
        val startList = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
        if (featuredItems.isNotEmpty()) {
            val headerText = getString(R.string.flower_featured_header)
            startList.add(FlowerHeaderItem(headerText))
        }
        startList.addAll(featuredItems)
        
        featuredAdapter.setNewList(startList)
        
        val endList = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
        // An empty list clears both sections, leaving no headers behind.
        if (list.isNotEmpty()) {
            val allHeaderText = getString(R.string.flower_all_header)
            endList.add(FlowerHeaderItem(allHeaderText))
        }
        val allItems = toItems(list)
        endList.addAll(allItems)
        allAdapter.setNewList(endList)
    }
    
    private fun initializeRecyclerView(): RecyclerView {
        val res = binding.recyclerView
        // Clicks from either section reach selectFlower, because the hook is on the combined
        // adapter.
        mainAdapter.addEventHook(FlowerBigClickHook(viewModel::selectFlower))
        res.addItemSpacing(1, R.dimen.size_p16)
        res.adapter = mainAdapter
        return res
    }
    
    // --- Observers ---
    
    private fun observeFlowers() {
        viewModel.flowers.observe(viewLifecycleOwner, ::submitLists)
    }
    
    private fun observeSelectedFlower() {
        // Each emitted flower opens its detail screen by handle.
        viewModel.selectedFlower.observe(viewLifecycleOwner) { navigateToFlower(it) }
    }
    
    private fun observeNavigateToList() {
        // Each refresh event opens the full flower list.
        viewModel.refreshEventLive.observe(viewLifecycleOwner) { navigateToAll() }
    }
    
    // --- Lazy Initialization ---
    
    private val mainAdapter by lazy {
        FastAdapter<IItem<out RecyclerView.ViewHolder>>().apply {
            // The index order puts the featured rows at the lowest positions, above the full list.
            addAdapter(0, featuredAdapter)
            addAdapter(1, allAdapter)
        }
    }
    
    private val featuredAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        FastItemAdapter()
    }
    
    private val allAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        FastItemAdapter()
    }
    
}
