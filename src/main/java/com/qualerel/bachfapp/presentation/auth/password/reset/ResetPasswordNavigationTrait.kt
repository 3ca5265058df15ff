/*
 * Gives any fragment using this trait a default step that opens the reset-complete destination
 * through its navigation controller.
 */
package com.qualerel.bachfapp.presentation.auth.password.reset

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import app.navigation3.UserNavDirections

interface ResetPasswordNavigationTrait : FragmentNavigationTrait {

    fun navigateToResetComplete() {
        navigationTrait.findNavController().run {
            navigate(UserNavDirections.openResetComplete())
        }
    }
}
