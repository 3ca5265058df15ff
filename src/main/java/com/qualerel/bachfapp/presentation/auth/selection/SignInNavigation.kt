package com.qualerel.bachfapp.presentation.auth.selection

import androidx.navigation.fragment.findNavController
import app.navigation3.UserNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

/**
 * Defines sign in navigation actions.
 */
interface SignInNavigation : FragmentNavigationTrait {

    /**
     * Handles navigation to sign in fragment screen.
     */
    fun navigateToSignIn() {
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openLogin())
    }

    /**
     * Handles navigation to guest method fragment screen.
     */
    fun navigateToGuestMethod() {
        // Same signature and body as in GuestNavigation, so a type inheriting both must override
        // it to choose one.
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openGuestSelection())
    }

    /**
     * Handles navigation to email sign in screen.
     *
     * @param email Email to prefill.
     */
    fun navigateToEmailSignIn(email: String) {
        // The email is passed as a navigation argument, which is how the email sign-in screen
        // starts prefilled.
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openRegisterForm(email))
    }

}
