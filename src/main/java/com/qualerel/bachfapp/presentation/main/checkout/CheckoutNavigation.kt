/*
 * Navigation helpers that drive the host fragment's NavController through generated
 * ShopNavDirections actions.
 */
package com.qualerel.bachfapp.presentation.main.checkout

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections

interface CheckoutNavigation : FragmentNavigationTrait {

    fun navigateToDefault() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openChangeAddress())
    }

    fun navigateToPayment(paymentUrl: String) {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openPayment(
                title = "Payment",
                url = paymentUrl
            )
        )
    }
}
