/*
 * Shows one flower's details: the view model loads the flower given by the navigation handle, and
 * a pager linked to the tab layout holds an overview page and a description page, each given the
 * same handle. Adding to cart goes through a count dialog into addToCart; when addToCartLive
 * fires, a cart dialog appears whose action calls navigate, and navigateLive then leads to
 * navigateToCart.
 */
package com.qualerel.bachfapp.presentation.main.flower.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base2.NavToolbarFragment
import app.base2.PagesAdapter
import app.cart3.showSelectCountDialog
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.flower.details.description.FlowerDescriptionFragment
import com.qualerel.bachfapp.presentation.main.flower.details.overview.FlowerOverviewFragment
import app.databinding.FlowerDetailBinding
import app.flower4.FlowerDescriptionFragmentArgs
import app.flower2.FlowerDetailFragmentArgs
import app.flower2.FlowerDetailViewModel
import app.ui.flower.FlowerOverviewFragmentArgs

class FlowerDetailFragment : NavToolbarFragment<FlowerDetailBinding, FlowerDetailViewModel>(),
	FlowerDetailNavigation {

	private val args by navArgs<FlowerDetailFragmentArgs>()
	override val viewModel: FlowerDetailViewModel by viewModels { factory }
	private val tabAdapter by lazy { PagesAdapter(childFragmentManager) }

	override fun getLayoutRes(): Int =
		R.layout.fragment_flower_detail

	override fun bindView(binding: FlowerDetailBinding) {
		binding.actions = disposables
		binding.fragment = this
		binding.viewModel = viewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.load(args.handle)

		setupTabs()
		setupPager()

		observeCartNavigation()
		observeGoToCart()

		selectTab(0)
	}

	private fun setupPager() {
		tabAdapter.setPages(createTabs())
		binding.viewPager.adapter = tabAdapter
		// Keeping every page offscreen means neither child fragment is rebuilt when the user
		// switches tabs.
		binding.viewPager.offscreenPageLimit = tabAdapter.count
	}

	private fun setupTabs() {
		binding.tabLayout.setupWithViewPager(binding.viewPager)
	}

	/**
	 * The count chosen in the dialog is passed straight to viewModel.addToCart.
	 */
	fun observeAddToCart() {
		showSelectCountDialog(viewModel::addToCart)
	}

	private fun observeGoToCart() {
		// Observers use the view lifecycle, so they stop when the view is destroyed even if the
		// fragment survives.
		viewModel.addToCartLive.observe(viewLifecycleOwner) {
			showCartDialog(viewModel::navigate)
		}
	}

	private fun observeCartNavigation() {
		viewModel.navigateLive.observe(viewLifecycleOwner) { navigateToCart() }
	}

	private fun selectTab(tabNumber: Long) {

		// Negative input is clamped first, so selectTab(-3) gives page 0, while selectTab(5)
		// clamps to 5 and then falls back to 0.
		val page = tabNumber.coerceAtLeast(0L)

		// Only the first two tabs exist; anything beyond falls back to the first one
		binding.viewPager.currentItem = (if (page > 1L) 0L else page).toInt()
	}

	/**
	 * Each pair is a tab title and its page, and list order sets the tab index: 0 is the overview
	 * and 1 is the description.
	 */
	private fun createTabs() = listOf(
		getString(R.string.flower_details_tab_overview) to
				FlowerOverviewFragment().apply {
					arguments = FlowerOverviewFragmentArgs(args.handle).toBundle()
				},

		getString(R.string.flower_details_tab_description) to
				FlowerDescriptionFragment().apply {
					arguments = FlowerDescriptionFragmentArgs(args.handle).toBundle()
				},
	)
}
