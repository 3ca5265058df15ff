package com.qualerel.bachfapp.presentation.auth.selection

import androidx.navigation.fragment.findNavController
import app.navigation3.UserNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

/**
 * Defines navigation actions which can be triggered from [GuestSelectionFragment].
 */
interface GuestNavigation : FragmentNavigationTrait {

    /**
     * Handles navigation to guest method fragment screen.
     */
    fun navigateToGuestMethod() {
        // The action is looked up from the host nav controller's current destination, so it must
        // be reachable from there or navigation fails.
        navigationTrait.findNavController()
            .navigate(UserNavDirections.openGuestSelection())
    }

}
