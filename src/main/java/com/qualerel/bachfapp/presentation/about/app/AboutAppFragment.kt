/*
 * Shows the app's about information as an expandable list. On view creation it asks the view model
 * to refresh, then attaches a FastAdapter to the recycler view. It then observes the view model's
 * items for the view's lifecycle. Each AboutAppInfo entry becomes a header item whose single child
 * item shows its description.
 */
package com.qualerel.bachfapp.presentation.about.app

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.about.AboutViewModel
import app.base2.NavToolbarFragment
import app.databinding.ToolbarBinding
import app.description.AboutAppInfo
import app.description.DescriptionHeaderItem
import app.description.DescriptionItem

import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.getExpandableExtension

class AboutAppFragment :
  NavToolbarFragment<ToolbarBinding, AboutViewModel>() {
  
  override val viewModel: AboutViewModel by viewModels { factory }
  
  private val fastAdapter by lazy {
    FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
  }
  
  private fun setupRecyclerView(): RecyclerView =
    binding.contentRecycler.apply {
      // The returned extension is discarded; the call registers expandable support on the adapter
      // so headers can open to show their subItems.
      fastAdapter.getExpandableExtension()
      adapter = fastAdapter
    }
  
  private fun observeData() {
    viewModel
      .items
      .observe(viewLifecycleOwner, ::setItems)
  }
  
  private fun setItems(data: List<AboutAppInfo>) {
    val items = data.mapInnerItems()
    // Each emission replaces the whole list rather than merging into it.
    fastAdapter.setNewList(items)
  }
  
  /**
   * Builds one header per entry in input order, with title and description resolved as string
   * resources; forEach returns Unit, so run hands back the filled cacheList, which is empty for
   * empty input.
   */
  private fun List<AboutAppInfo>.mapInnerItems(): List<DescriptionHeaderItem> {
    val cacheList = mutableListOf<DescriptionHeaderItem>()
    return forEach {
      DescriptionHeaderItem(getString(it.title)).apply {
        val innerItems = listOf(
          DescriptionItem(getString(it.description), this)
        )
        subItems.addAll(innerItems)
        cacheList.add(
          this
        )
      }
    }.run {
      cacheList
    }
  }
  
  override fun bindView(binding: ToolbarBinding) = with(binding) {
    screenViewModel = disposables
    toolbarViewModel = viewModel
  }
  
  override fun getLayoutRes(): Int = R.layout.fragment_about_app
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.refresh()
    setupRecyclerView()
    observeData()
  }
  
}
