/*
 * Shows the checkout screen: a list of cart items, a slider that sets the discount amount, and
 * reactions to view-model events. onViewCreated initializes the view model, attaches the adapter
 * and the slider listener, then subscribes to its LiveData streams. Each stream is tied to the
 * view lifecycle, so observers stop when the view is destroyed. Cart updates redraw the list,
 * navigation and payment events open other destinations, and errors open a dialog.
 */
package com.qualerel.bachfapp.presentation.main.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.NavToolbarFragment
import app.cart.CartItem
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.ScreenBinding
import app.dialog.showConfirmDialog
import app.checkout.CheckoutViewModel

class CheckoutFragment : NavToolbarFragment<ScreenBinding, CheckoutViewModel>(), CheckoutView {
    override val viewModel: CheckoutViewModel by viewModels { factory }
    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val adapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override fun bindView(binding: ScreenBinding) = with(binding) {
        setPresenter(disposables)
        setViewModel(this@CheckoutFragment.viewModel)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_checkout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer attaches, and runs again on every view recreation.
        viewModel.initialize()
        setupAdapter()
        setupSlider()
        observeCartItems()
        observeNavigation()
        observePaymentUrl()
        observePaymentTrigger()
        observeBusinessError()
    }

    private fun setupAdapter(): RecyclerView = binding.itemsList.apply {
        adapter = this@CheckoutFragment.adapter
    }

    private fun setupSlider() {
        binding.volumeSlider.addOnChangeListener { _, value, _ ->
            viewModel.setDiscountAmount(value)
        }
    }

    private fun observeCartItems() {
        viewModel.cartProductsData.observe(viewLifecycleOwner) {
            updateCartItems(it)
        }
    }

    private fun observeNavigation() {
        viewModel.continueEventData.observe(viewLifecycleOwner) {
            navigateToDefault()
        }
    }

    private fun observePaymentUrl() {
        viewModel.checkoutUrlData.observe(viewLifecycleOwner) {
            navigateToPayment(it)
        }
    }

    private fun observePaymentTrigger() {
        viewModel.payEventData.observe(viewLifecycleOwner) {
            showConfirmDialog()
        }
    }

    private fun updateCartItems(list: List<CartModel>) {
        // Each model is wrapped in a new CartItem and the whole list is replaced, so an empty list
        // clears the screen.
        adapter.setNewList(list.map { CartItem(it) })
    }

    private fun observeBusinessError() {
        // Error observation is started before subscribing to getView(), and each value it emits
        // opens a business error dialog.
        viewModel.observeErrors()
        viewModel.getView().observe(viewLifecycleOwner) {
            showBusinessErrorDialog(it)
        }
    }
}
