package com.qualerel.bachfapp.presentation.main.flower

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import app.navigation3.ShopNavDirections

/**
 * Navigation actions available from the flower screen.
 */
interface FlowerNavigator : FragmentNavigationTrait {
    /**
     * Navigates to the full list of flowers.
     */
    fun navigateToAll() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProduct())
    }

    /**
     * Navigates to a specific flower.
     */
    fun navigateToFlower(flower: FlowerModel) {
        // Only the flower's handle is passed, so the detail screen receives the handle, not the
        // model.
        navigationTrait.findNavController().navigate(ShopNavDirections.openFlowerDetail(flower.handle))
    }
}
