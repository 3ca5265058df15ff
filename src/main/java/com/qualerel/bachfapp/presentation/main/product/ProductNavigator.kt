/*
 * Provides default navigation actions for a product screen; each one finds the nav controller
 * through navigationTrait and navigates to a ShopNavDirections destination. Handle strings select
 * the collection or product to open, and navigateBack navigates to the product filter destination.
 */
package com.qualerel.bachfapp.presentation.main.product

import androidx.navigation.fragment.findNavController
import app.navigation3.ShopNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.domain.model.flower.FlowerModel

interface ProductNavigator : FragmentNavigationTrait {
    fun navigateToCollection(collectionHandle: String) = navigationTrait
            .findNavController()
            .navigate(ShopNavDirections.openCollection(collectionHandle))

    /**
     * Only the flower's handle is passed on, not the whole model.
     */
    fun navigateToFlower(flower: FlowerModel) = navigationTrait
            .findNavController()
            .navigate(ShopNavDirections.openFlowerDetail(flower.handle))

    fun navigateToProduct(productHandle: String) = navigationTrait
            .findNavController()
            .navigate(ShopNavDirections.openProductDetail(productHandle))

    fun navigateToSearch() = navigationTrait
            .findNavController()
            .navigate(ShopNavDirections.openProductSearch())

    fun navigateBack() = navigationTrait
            .findNavController()
            .navigate(ShopNavDirections.openProductFilter())
}
