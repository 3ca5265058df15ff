/*
 * Supplies default navigation for the recommendation screen through the NavController found from
 * the trait's fragment. Cart and home both pop the back stack to the home destination and keep it.
 * Flower and product open their detail screens by handle.
 */
package com.qualerel.bachfapp.presentation.main.test.recommendation

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import app.navigation3.ShopNavDirections

interface RecommendationNavigator : FragmentNavigationTrait {

    fun navigateToCart() {
        // Return to home first so the cart opens on top of it
        navigationTrait.findNavController().popBackStack(R.id.homeFragment, false)
        navigationTrait.findNavController().navigate(ShopNavDirections.openCart())
    }

    fun navigateToFlower(flower: FlowerModel) {
        // Only the flower's handle is passed, so the detail screen gets an identifier rather than
        // the whole model.
        navigationTrait.findNavController().navigate(ShopNavDirections.openFlowerDetail(flower.handle))
    }

    fun navigateHome() {
        navigationTrait.findNavController().popBackStack(R.id.homeFragment, false)
    }

    fun navigateToProduct(productHandle: String) {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProductDetail(productHandle))
    }
}
