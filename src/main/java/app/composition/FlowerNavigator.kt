/*
 * Shared navigation from any fragment that has the navigation trait to a flower's detail page in
 * the shop graph.
 */
package app.composition

import androidx.navigation.fragment.findNavController

import app.navigation3.ShopNavDirections

import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

import com.qualerel.bachfapp.domain.model.flower.FlowerModel

interface FlowerNavigator : FragmentNavigationTrait {

    /**
     * Only the flower's handle goes into the generated directions, so the detail page must load
     * the rest of the model itself.
     */
    fun navigateToFlower(flowerModel: FlowerModel) {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openFlowerDetail(flowerModel.handle)
        )
    }
}
