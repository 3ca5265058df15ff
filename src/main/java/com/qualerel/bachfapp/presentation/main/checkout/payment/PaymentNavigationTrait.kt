/*
 * Adds a navigateForward action that opens the payment-completed destination through the nav
 * controller found from navigationTrait.
 */
package com.qualerel.bachfapp.presentation.main.checkout.payment

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections

interface PaymentNavigationTrait : FragmentNavigationTrait {
    fun navigateForward() = navigationTrait.findNavController().navigate(
        ShopNavDirections.openPaymentCompleted()
    )
}
