/*
 * Shows the cart as a list and turns view-model events into screen changes. On view creation it
 * starts the CartViewModel and attaches a FastAdapter whose hooks call back into that view model.
 * It then subscribes to the view model's streams: cart items refill the list, while navigate,
 * checkout, loginRequired, dialogMessage and viewState emissions open the product page, checkout,
 * sign-in, a confirm dialog or a shipping-costs web page. Navigation and dialogs come from the
 * CartView interfaces the fragment implements.
 */
package com.qualerel.bachfapp.presentation.main.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.language2.LanguageChoice
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.DetailScreenBinding
import app.events.AppEventsViewModel
import app.cart4.CartDecrementHook
import app.cart4.CartIncrementHook
import app.cart4.CartItem
import app.cart4.CartProductClickHook
import javax.inject.Inject
import app.legal.LegalTextProvider
import app.cart3.CartViewModel

class CartFragment : BaseFragment<DetailScreenBinding, CartViewModel>(), CartView {

    /**
     * Supplies the title and URL of the shipping-costs page opened when viewState reports
     * LanguageSelected.
     */
    @Inject
    lateinit var webResources: LegalTextProvider

    override val viewModel: CartViewModel by viewModels { factory }

    /**
     * A second view model from the same factory, used here only to set a flag before the sign-in
     * activity opens.
     */
    private val cartViewModel: AppEventsViewModel by viewModels { factory }

    /**
     * The adapter is held by the fragment, so it and its hooks survive when the view is recreated.
     * The isEmpty check in setupRecyclerView keeps the hooks from being added twice.
     */
    private val adapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override fun getLayoutRes() = R.layout.fragment_cart

    /**
     * The flag is set before AuthActivity starts.
     */
    fun onLoginRequested() {
        cartViewModel.setBoolean(true)
        navigateToAuth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()

        setupRecyclerView()
        observeCartItems()
        observeProductView()
        observeFreeShipping()
        observeLogin()
        observeDialog()

        observeData(viewModel.viewState) {
            // Only LanguageSelected is handled; the view model is told to go back before the web
            // page opens, and every other state is ignored.
            when (it) {
                is LanguageChoice.LanguageSelected -> {
                    viewModel.onBack()

                    navigateToWebView(
                        webResources.getShippingCostsTitle(),
                        webResources.getShippingCostsUrl()
                    )
                }

                else -> Unit
            }
        }
    }

    override fun bindView(binding: DetailScreenBinding) {
        binding.setViewModel(disposables)
        binding.setDetailModel(viewModel)
    }

    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.itemList

        // Hooks are added before the adapter is attached, so every view holder it creates gets
        // them. Decrement and increment both report through updateCartItem.
        if (adapter.eventHooks.isEmpty()) {
            adapter.eventHooks += CartProductClickHook(viewModel::removeFromCart)
            adapter.eventHooks += CartDecrementHook(viewModel::updateCartItem)
            adapter.eventHooks += CartIncrementHook(viewModel::updateCartItem)
        }

        // Binds the kept adapter to the RecyclerView of the current view.
        recyclerView.adapter = adapter

        return recyclerView
    }

    private fun observeCartItems() {
        observeData(viewModel.cartItems, ::updateAdapter)
    }

    private fun observeFreeShipping() {
        // Any emission opens the checkout; the emitted value is not used.
        viewModel.checkout.observe(viewLifecycleOwner) {
            navigateToHome()
        }
    }

    private fun observeProductView() {
        viewModel.navigate.observe(viewLifecycleOwner) {
            navigateToProductView()
        }
    }

    private fun observeDialog() {
        observeData(viewModel.dialogMessage) {
            // The link closes the dialog, the positive button opens the product page, and the
            // negative button rechecks the login state.
            showConfirmDialog(
                content = it,
                onLinkClicked = viewModel::onClose,
                onPositiveClicked = ::navigateToProductView,
                onNegativeClicked = viewModel::checkLoginState,
            )
        }
    }

    private fun observeLogin() {
        viewModel.loginRequired.observe(viewLifecycleOwner) {
            onLoginRequested()
        }
    }

    private fun updateAdapter(list: List<CartModel>) {
        // Replaces the whole list, with each CartModel wrapped in one CartItem; an empty list
        // clears the view.
        adapter.setNewList(list.map { CartItem(it) })
    }
}
