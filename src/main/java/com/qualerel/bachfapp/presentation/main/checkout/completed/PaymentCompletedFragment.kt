/*
 * Payment completed screen: when its view is created it asks CartViewModel to clear the cart, then
 * waits on clearCartResult. When that result arrives, it pops back to the home destination through
 * popToHome from PaymentCompletedRouter.
 */
package com.qualerel.bachfapp.presentation.main.checkout.completed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import cart.CartViewModel
import com.qualerel.bachfapp.R
import app.databinding.ImageTextItemBinding

class PaymentCompletedFragment :

    BaseFragment<ImageTextItemBinding, CartViewModel>(),

    PaymentCompletedRouter {

    private val viewModelLazy: Lazy<CartViewModel> = viewModels { factory }

    override fun getLayoutRes() = R.layout.fragment_payment_completed

    override val viewModel: CartViewModel get() = viewModelLazy.value

    override fun bindView(binding: ImageTextItemBinding) {
        binding.viewModel = disposables
        binding.productViewModel = viewModel
    }

    /** Configuración de esperadores */
    private fun observeNavigateHome() {
        // Any emission, whatever its value, sends the user home.
        viewModel.clearCartResult.observe(viewLifecycleOwner) {
            popToHome()
        }
    }

    /** Configuración de ciclo de vida*/
    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        viewModel.clearCart()
        observeNavigateHome()
    }
}
