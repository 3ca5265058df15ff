/*
 * Supplies a default navigate that takes the trait's fragment to the recommendation destination
 * through its navigation controller.
 */
package com.qualerel.bachfapp.presentation.main.test.loading

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections

interface LoadingNavigation : FragmentNavigationTrait {

    fun navigate() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openRecommendation())
    }
}
