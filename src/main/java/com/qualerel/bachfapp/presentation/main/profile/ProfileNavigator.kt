/*
 * Supplies profile navigation as default interface methods, so an implementing fragment gets them
 * all through navigationTrait. Most push a ShopNavDirections action onto the nav controller, while
 * openAuthActivity and openNotificationSettings start activities with an Intent.
 */
package com.qualerel.bachfapp.presentation.main.profile

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import app.navigation3.ShopNavDirections

interface ProfileNavigator : FragmentNavigationTrait {

    fun navigateToLanguage() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openLanguage())
    }

    fun navigateToAboutLemon() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openAboutLemon())
    }

    /**
     * Starts AuthActivity as a separate activity with a plain Intent, outside the nav controller.
     */
    fun openAuthActivity() {
        val intent = Intent(navigationTrait.requireContext(), AuthActivity::class.java)

        navigationTrait.startActivity(intent)
    }

    fun navigateToAboutApp() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openAboutApp())
    }

    fun navigateToAboutLemonHistory() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openAboutLemonHistory())
    }

    /**
     * The app's notification settings page opens only on API 26 (Android O) and above; on older
     * versions this call does nothing.
     */
    fun openNotificationSettings() {
        val context = navigationTrait.requireContext()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

            navigationTrait.startActivity(intent)
        }
    }

    fun navigateToPasswordFragment() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openPassword())
    }

    fun navigateToProfileDetails() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openProfileDetails())
    }

    fun navigateToPromoCode() {
        navigationTrait.findNavController().navigate(ShopNavDirections.openPromoCode())
    }

    /**
     * openWeb receives the title and url as Strings here, so both CharSequence arguments are
     * converted with toString, which drops any text styling.
     */
    fun navigateToWebPage(title: CharSequence, url: CharSequence) {
        val navController = navigationTrait.findNavController()

        navController.navigate(
            ShopNavDirections.openWeb(
                title = title.toString(),
                url = url.toString()
            )
        )
    }
}
