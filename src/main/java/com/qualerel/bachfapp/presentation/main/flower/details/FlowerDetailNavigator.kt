/*
 * Lets a fragment with the navigation trait open the cart from flower details.
 */
package com.qualerel.bachfapp.presentation.main.flower.details

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R
import app.navigation3.ShopNavDirections

interface FlowerDetailNavigator : FragmentNavigationTrait {

    /**
     * Returns to the home fragment while keeping it on the stack, then opens the cart on top, so
     * going back from the cart lands on home.
     */
    fun navigateToCart() {
        navigationTrait.findNavController().popBackStack(R.id.homeFragment, false)
        navigationTrait.findNavController().navigate(ShopNavDirections.openCart())
    }
}
