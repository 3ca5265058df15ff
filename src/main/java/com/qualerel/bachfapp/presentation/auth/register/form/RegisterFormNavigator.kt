/*
 * Supplies a default navigation step for the register form that leaves the current screen and
 * opens login.
 */
package com.qualerel.bachfapp.presentation.auth.register.form

import androidx.navigation.fragment.findNavController
import app.navigation3.UserNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

interface RegisterFormNavigator : FragmentNavigationTrait {

    fun navigateBackAndProceed() {
        // Popping first means login is opened from the previous destination.
        navigationTrait.findNavController().navigateUp()
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openLogin())

    }
}
