/*
 * Default navigation actions for the cart screen, run on the host fragment that
 * FragmentNavigationTrait exposes. Sign-in starts AuthActivity as a separate activity, while
 * checkout, product and web pages go through the fragment's NavController using ShopNavDirections.
 */
package com.qualerel.bachfapp.presentation.main.cart

import android.content.Intent
import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import app.navigation3.ShopNavDirections

interface CartNavigation : FragmentNavigationTrait {

    fun navigateToAuth() {
        val intent = Intent(navigationTrait.requireContext(), AuthActivity::class.java)
        navigationTrait.startActivity(intent)
    }

    /**
     * Navigates to the checkout destination.
     */
    fun navigateToHome() {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openCheckout(),
        )
    }

    fun navigateToProductView() {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openProduct()
        )
    }

    /**
     * Both values are converted with toString because the direction takes String arguments.
     */
    fun navigateToWebView(title: CharSequence, url: CharSequence) {
        navigationTrait.findNavController().navigate(
            ShopNavDirections.openWeb(
                title = title.toString(),
                url = url.toString(),
            ),
        )
    }
}
