/*
 * Gives a screen a way back to the home destination.
 */
package com.qualerel.bachfapp.presentation.main.checkout.completed

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R

interface PaymentCompletedNavigation : FragmentNavigationTrait {

    fun popToHome() {
        // With inclusive false, homeFragment stays and becomes the visible destination; nothing is
        // popped if it is absent.
        navigationTrait.findNavController().popBackStack(R.id.homeFragment, false)
    }

}
