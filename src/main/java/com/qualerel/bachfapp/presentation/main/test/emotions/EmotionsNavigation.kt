/*
 * Adds a default forward step for the emotions screen: it finds the fragment's nav controller and
 * opens the question destination.
 */
package com.qualerel.bachfapp.presentation.main.test.emotions

import androidx.navigation.fragment.findNavController
import app.navigation3.ShopNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

interface EmotionsNavigation: FragmentNavigationTrait {

    fun navigateNext() {
        navigationTrait.findNavController()
            .navigate(ShopNavDirections.openQuestion())
    }
}
