/*
 * Navigates from the filter screen to the product result destination, using the nav controller
 * reached through the fragment navigation trait.
 */
package com.qualerel.bachfapp.presentation.main.product.filter

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections

interface ProductFilterNavigation: FragmentNavigationTrait {
    fun navigateToResults() {
        navigationTrait.findNavController()
            .navigate(ShopNavDirections.openProductResult())
    }
}
