/*
 * Gives implementers of the navigation trait a default navigate that opens the product result
 * destination through the nav controller.
 */
package com.qualerel.bachfapp.presentation.main.product.search

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections

interface ProductSearchNavigator : FragmentNavigationTrait {

    fun navigate() {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openProductResult()
        )
    }
}
