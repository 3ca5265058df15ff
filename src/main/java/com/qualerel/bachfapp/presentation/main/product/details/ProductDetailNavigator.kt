/*
 * Opens the cart from a fixed base: the back stack is first popped down to the home destination,
 * which stays on the stack, and then the cart is opened on top.
 */
package com.qualerel.bachfapp.presentation.main.product.details

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R
import app.navigation3.ShopNavDirections

interface ProductDetailNavigator : FragmentNavigationTrait {

    fun navigateToCart() {
        navigationTrait.findNavController().popBackStack(R.id.homeFragment, false)
        navigationTrait.findNavController().navigate(ShopNavDirections.openCart())
    }
}
