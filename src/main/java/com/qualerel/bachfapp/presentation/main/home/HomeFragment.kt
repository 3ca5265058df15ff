/*
 * Shows the home screen, with a horizontal row of featured collections and a mood-test entry, and
 * turns view model events into navigation calls. On view creation it starts loading the
 * collections, binds the adapter, and subscribes to several LiveData streams tied to the view
 * lifecycle. Each stream either re-renders the list or calls a navigate method. The promo view
 * model holds a pending destination id that handlePromoState consumes. Navigation is attached on
 * resume and detached on pause, and a soft authentication check runs on every start.
 */
package com.qualerel.bachfapp.presentation.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.collection2.CollectionClickHook
import app.collection2.CollectionItem
import app.databinding.ProductDetailBinding3
import app.singleton.EmotionStateViewModel
import app.navigation.ConfirmDialogHelper
import app.events.AppEventsViewModel
import app.home.HomeViewModel
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class HomeFragment : BaseFragment<ProductDetailBinding3, HomeViewModel>(), HomeView {
    override val viewModel: HomeViewModel by viewModels { factory }
    /**
     * Held as a Lazy instead of a by delegate, so the view model is only created when
     * getMainViewModel first reads it. viewModels scopes it to this fragment.
     */
    private val mainViewModelLazy: Lazy<EmotionStateViewModel> = viewModels { factory }
    private val promoViewModelLazy: Lazy<AppEventsViewModel> = viewModels { factory }
    override val navigator: ConfirmDialogHelper.Component by lazy { createNavigator() }
    /**
     * One adapter per fragment instance, built on first access. It accepts items of any ViewHolder
     * type.
     */
    private val fastAdapterLazy: Lazy<FastItemAdapter<IItem<out RecyclerView.ViewHolder>>> = lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }
    private val fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
        get() = fastAdapterLazy.value


    private val promoViewModel: AppEventsViewModel
        get() = promoViewModelLazy.value

    private fun getMainViewModel(): EmotionStateViewModel {
        return mainViewModelLazy.value
    }

    private fun renderCollections(collections: List<CollectionModel>) {
        // Replaces every item with the mapped list, so an empty list clears the row.
        fastAdapter.setNewList(toCollectionItems(collections), false)
    }

    private fun handlePromoState(visible: Boolean) {
        // When true, the promo flag is reset to false and the collections screen is opened. When
        // false, any pending destination id is acted on instead.
        if (visible) {
            promoViewModel.setBoolean(false)
            navigateToCollections()
        } else if (!visible) {
            handlePromoCodeResult()
        }
    }

    // Acts on the pending destination id, then clears it
    private fun handlePromoCodeResult() {
        // A null value means nothing is pending, so no navigation happens and nothing is cleared.
        val value = promoViewModel.intEventLiveData.getValue()
        if (value == null) return
        // Only the promo-code destination leads to the account page; any other id is just cleared.
        if (value == R.id.promoCodeFragment) {
            navigateToAccount()
        }
        promoViewModel.fireIntEvent()
    }

    private fun setupRecyclerView(): RecyclerView {
        val recycler = binding.relatedList
        // Uses a horizontal, non-reversed layout, so collections scroll sideways.
        recycler.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        // Clicks on collection items go straight to viewModel.onCollectionClicked.
        fastAdapter.addEventHook(CollectionClickHook(viewModel::onCollectionClicked))
        recycler.setAdapter(fastAdapter)
        return recycler
    }

    private fun observeCollectionHandle() {
        val collectionHandleData = viewModel.collectionHandle
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again on the next onViewCreated.
        collectionHandleData.observe(viewLifecycleOwner, Observer { handle: String -> this.navigateToCollection(handle) })
    }

    private fun observeCollections() {
        val collectionsData = viewModel.featuredCollections
        collectionsData.observe(viewLifecycleOwner, Observer { collections: List<CollectionModel> -> this.renderCollections(collections) })
    }

    private fun observeAuthRequired() {
        val authData = viewModel.signInEvent
        authData.observe(viewLifecycleOwner, Observer {
            this.navigateToAuth()
        })
    }

    private fun observePromoState() {
        // The authRequired stream is what drives handlePromoState.
        val promoData = viewModel.authRequired
        promoData.observe(viewLifecycleOwner, Observer { visible: Boolean -> this.handlePromoState(visible) })
    }

    private fun observeCartNavigation() {
        val cartData = viewModel.showProductsEvent
        cartData.observe(viewLifecycleOwner, Observer {
            this.navigateToCart()
        })
    }

    private fun observeSearchNavigation() {
        val searchData = viewModel.promoCodeEvent
        searchData.observe(viewLifecycleOwner, Observer {
            this.navigateToSearch()
        })
    }

    private fun refreshHome() {
        viewModel.loadUserProfile()
    }

    private fun toCollectionItems(collections: List<CollectionModel>): List<CollectionItem> {
        return collections.map { CollectionItem(it) }
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_home

    override fun onPause() {
        super.onPause()
        // Pairs with attachNavigation in onResume, so navigation is only attached while the
        // fragment is resumed.
        detachNavigation()
    }

    override fun onResume() {
        super.onResume()
        attachNavigation()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on the first one, with softCheck set to true.
        viewModel.checkAuthentication(softCheck = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are registered. LiveData hands the latest value to a
        // new observer, so a result posted in between is not lost.
        viewModel.loadFeaturedCollections()
        setupRecyclerView()
        viewModel.downloadFeaturedCollection()
        observeCollections()
        refreshHome()
        observeCartNavigation()
        observeSearchNavigation()
        observePromoState()
        observeCollectionHandle()
        observeAuthRequired()
        // completeTestView starts the mood test.
        binding.completeTestView.setOnClickListener { navigateToEmotions() }
        // The stored emotion is cleared each time the view is created.
        getMainViewModel().clearEmotion()
    }

    override fun bindView(binding: ProductDetailBinding3) {
        binding.setViewModel(disposables)
        binding.setDetailState(viewModel)
    }

}
