/*
 * Shows a product, loaded by its navigation handle, as tabbed overview and description pages, and
 * wires up the cart actions. Setup in onViewCreated ties the tabs to the pager, attaches the pages
 * and selects the first. A count dialog feeds viewModel.addToCart, and addToCartLive then opens a
 * cart dialog whose callback starts checkout. checkoutLive in turn navigates to the cart.
 */
package com.qualerel.bachfapp.presentation.main.product.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base2.NavToolbarFragment
import app.base2.PagesAdapter
import app.cart3.showSelectCountDialog
import com.qualerel.bachfapp.R
import app.databinding.ProductDetailBinding
import productdescription.ProductDescriptionFragment
import app.composition.ProductOverviewFragment
import app.product.ProductDetailFragmentArgs
import app.product.ProductDetailViewModel

class ProductDetailFragment :
    NavToolbarFragment<ProductDetailBinding, ProductDetailViewModel>(),
    ProductDetailActions {

    override val viewModel: ProductDetailViewModel by viewModels { factory }

    private val args by navArgs<ProductDetailFragmentArgs>()

    /**
     * Lazy, so childFragmentManager is read only on first use in setupViewPager, after the
     * fragment is attached.
     */
    private val pagesAdapter by lazy { PagesAdapter(childFragmentManager) }

    override fun getLayoutRes(): Int =
        R.layout.fragment_product_detail

    override fun bindView(binding: ProductDetailBinding) {
        binding.actions = disposables
        binding.fragment = this
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadProduct(args.handle)
        setupTabLayout()
        setupViewPager()
        observeNavigateToCart()
        observeGoToCartDialog()
        selectPage(0L)
    }

    fun observeAddToCart() {
        showSelectCountDialog(viewModel::addToCart)
    }

    private fun setupViewPager() {
        pagesAdapter.setPages(createPages())
        binding.viewPager.adapter = pagesAdapter
        // Setting the limit to the page count keeps every page alive instead of recreating it when
        // it is swiped off screen.
        binding.viewPager.offscreenPageLimit = pagesAdapter.count
    }

    private fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun observeGoToCartDialog() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view and not stacked
        // when the view is recreated.
        viewModel.addToCartLive.observe(viewLifecycleOwner) {
            showCartDialog(viewModel::startCheckout)
        }
    }

    private fun observeNavigateToCart() {
        viewModel.checkoutLive.observe(viewLifecycleOwner) {
            navigateToCart()
        }
    }

    // Negative pages become 0; pages beyond the second fall back to the first one.
    private fun selectPage(page: Long) {
        val coercedPage = page.coerceAtLeast(0L)
        // createPages yields two pages, so 0 and 1 are the only valid indexes; for example, 5
        // becomes 0, -2 becomes 0 and 1 stays 1.
        binding.viewPager.currentItem = when (coercedPage > 1L) {
            true -> 0L
            false -> coercedPage
        }.toInt()
    }

    private fun createPages(): List<Pair<String, Fragment>> =
        listOf(
            getString(R.string.product_details_tab_overview) to ProductOverviewFragment(args.handle),
            getString(R.string.product_details_tab_description) to ProductDescriptionFragment(args.handle)
        )
}
