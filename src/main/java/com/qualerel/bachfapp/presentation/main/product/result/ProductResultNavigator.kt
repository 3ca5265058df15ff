/*
 * Default navigation for the product result screen: each method takes a nav controller from
 * navigationTrait and navigates with a ShopNavDirections action.
 */
package com.qualerel.bachfapp.presentation.main.product.result

import androidx.navigation.fragment.findNavController
import app.navigation3.ShopNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel

interface ProductResultNavigator : FragmentNavigationTrait {
  fun navigateToFlower(flower: FlowerModel) = navigationTrait
    .findNavController()
    .navigate(ShopNavDirections.openFlowerDetail(flower.handle))

  fun navigateToProduct(productHandle: String) = navigationTrait
    .findNavController()
    .navigate(ShopNavDirections.openProductDetail(productHandle))

  /**
   * Pops back to productFragment, which stays because inclusive is false, before opening search,
   * so entries above it are dropped rather than stacked.
   */
  fun navigateToSearch() = navigationTrait
    .findNavController()
    .also { it.popBackStack(R.id.productFragment, false) }
    .navigate(ShopNavDirections.openProductSearch())

  fun navigateToHome() {
    navigationTrait
      .findNavController()
      .also { it.popBackStack(R.id.productFragment, false) }
      .navigate(ShopNavDirections.openProductFilter())
  }
}
