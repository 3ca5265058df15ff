package com.qualerel.bachfapp.presentation.auth.selection

/**
 * Navigation used by [GuestSelectionFragment], based on [GuestNavigation].
 */
interface GuestMethodNavigation : GuestNavigation {

    /**
     * Navigates to guest method screen.
     */
    override fun navigateToGuestMethod() = super.navigateToGuestMethod()
}
