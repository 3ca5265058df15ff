/*
 * Default navigation methods for a fragment that implements FragmentNavigationTrait. Each method
 * finds the nav controller of navigationTrait and navigates with a ShopNavDirections action. The
 * exception is sign-in, which starts AuthActivity as a separate activity.
 */
package com.qualerel.bachfapp.presentation.main.home

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.navigation3.ShopNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.presentation.auth.AuthActivity

interface HomeNavigation : FragmentNavigationTrait {
    fun navigateToCollections() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProduct())
    }

    /**
     * The handle is passed as the argument of the openCollection action.
     */
    fun navigateToCollection(collectionHandle: String) {
        navigationTrait.findNavController()
            .navigate(ShopNavDirections.openCollection(collectionHandle))
    }

    fun navigateToSearch() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProductSearch())
    }

    fun navigateToCart() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openCart())
    }

    fun navigateToAccount() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProfile())
    }

    fun navigateToEmotions() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openEmotions())
    }

    fun navigateToAuth() {
        // requireContext throws IllegalStateException if the fragment is not attached when this is
        // called.
        val intent: Intent = Intent(navigationTrait.requireContext(), AuthActivity::class.java)
        navigationTrait.startActivity(intent)
    }
}
