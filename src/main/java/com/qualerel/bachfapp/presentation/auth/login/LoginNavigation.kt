/*
 * Default navigation through navigationTrait's NavController. navigateUpAndGoNext pops the current
 * destination, then opens openRegisterForm. navigateToRegistration opens openResetPassword without
 * popping.
 */
package com.qualerel.bachfapp.presentation.auth.login

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.UserNavDirections

interface LoginNavigation : FragmentNavigationTrait {

    fun navigateUpAndGoNext() {
        // Navigating up first means the register form is opened from the previous destination
        // rather than on top of login.
        navigationTrait.findNavController().navigateUp()

        navigationTrait.findNavController()
            .navigate(UserNavDirections.openRegisterForm())
    }

    fun navigateToRegistration() {
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openResetPassword())
    }
}
