/*
 * Navigation actions for the collection screen: a flower opens its detail screen by the flower's
 * handle, and a product handle opens the product detail screen. Both go through the nav controller
 * found from navigationTrait.
 */
package com.qualerel.bachfapp.presentation.main.collection

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.ShopNavDirections
import com.qualerel.bachfapp.domain.model.flower.FlowerModel

interface CollectionNavigationTrait : FragmentNavigationTrait {

    fun navigateToFlower(flower: FlowerModel) = navigationTrait.findNavController().navigate(
        ShopNavDirections.openFlowerDetail(flower.handle)
    )

    fun navigateToProduct(productHandle: String) = navigationTrait.findNavController().navigate(
        ShopNavDirections.openProductDetail(productHandle)
    )
}
