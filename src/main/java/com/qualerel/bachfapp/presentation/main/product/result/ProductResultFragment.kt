/*
 * Shows product search results as a grid and turns view-model outputs into navigation. On each
 * view creation it refreshes the search, attaches the adapter and inflates the toolbar menu, then
 * registers its observers. The product list feeds the adapter. Product, flower, clear, browse and
 * submit events call the inherited navigator methods.
 */
package com.qualerel.bachfapp.presentation.main.product.result

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.NavToolbarFragment
import app.databinding.CartBinding
import app.extensions.addItemSpacing
import app.ui.products.ProductClickHook
import app.ui.products.ProductGridItem
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import injection.productresult.SearchViewModel

class ProductResultFragment : NavToolbarFragment<CartBinding, SearchViewModel>(),
    ProductResultActions {
  override val viewModel: SearchViewModel by viewModels { factory }
  /**
   * Built lazily, once per fragment instance, so it outlives view recreation; the hook passes
   * clicks to the view model's onProductClicked.
   */
  private val fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
    FastItemAdapter<IItem<out RecyclerView.ViewHolder>>().apply {
      addEventHook(ProductClickHook(viewModel::onProductClicked))
    }
  }

  private val menuRes: Int
    get() = R.menu.menu_product

  override fun getLayoutRes() = R.layout.fragment_product_result

  override fun bindView(binding: CartBinding) {
    binding.viewModel = disposables
    binding.cartState = viewModel
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so coming back to this screen refreshes the search again.
    viewModel.refreshSearch()

    setupRecyclerView()
    setupToolbar()
    // 1. Data Bindings
    observeProductList()

    // 2. Navigation Triggers
    observeProductHandle()
    observeFlowerSelection()

    // The clear and browse events both lead home; only the submit event goes back to search.
    observeCloseRequests()
    observeHomeRequests()
    observeSearchRequests()
  }

  /**
   * The click hook is added once when the adapter is created, before it is attached, so the first
   * view holders FastAdapter creates already carry it.
   */
  private fun setupRecyclerView() = with(binding.itemList) {
    addItemSpacing(2)
    setAdapter(fastAdapter)
  }

  private fun setupToolbar() = with(binding.toolbar) {
    inflateMenu(menuRes)
    // The clicked item goes to onOptionsItemSelected below, and its Boolean becomes the listener's
    // handled result.
    setOnMenuItemClickListener(::onOptionsItemSelected)
  }

  private fun submitProducts(products: List<ProductModel>) {
    // Replaces the whole list each time, wrapping each model in a ProductGridItem; an empty list
    // empties the grid.
    fastAdapter.setNewList(products.map { ProductGridItem(it) })
  }

  /**
   * Bound to viewLifecycleOwner, so each observer is removed when the view is destroyed and the
   * next onViewCreated registers no duplicate.
   */
  private fun observeProductList() = viewModel
    .productList
    .observe(viewLifecycleOwner, this::submitProducts)

  private fun observeProductHandle() = viewModel
    .productHandle
    .observe(viewLifecycleOwner, this::navigateToProduct)

  private fun observeFlowerSelection() = viewModel
    .flowerDetail
    .observe(viewLifecycleOwner, this::navigateToFlower)

  private fun observeCloseRequests() =
    viewModel.clearEvent.observe(viewLifecycleOwner) { navigateToHome() }

  private fun observeHomeRequests() =
    viewModel.browseEvent.observe(viewLifecycleOwner) { navigateToHome() }

  private fun observeSearchRequests() = viewModel
    .submitEvent.observe(viewLifecycleOwner) { navigateToSearch() }

  /**
   * The search item opens the search screen; the result of super is returned either way.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // With no else branch, other menu items only reach super.
    when (item.itemId) {
      R.id.actionSearch -> navigateToSearch()
    }
    return super.onOptionsItemSelected(item)
  }
}
