/*
 * Gives fragment screens a default navigate that finds the NavController through navigationTrait
 * and follows the openMain direction.
 */
package app.navigation

import androidx.navigation.fragment.findNavController
import app.navigation3.MainNavDirections
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

interface NavigableScreen : FragmentNavigationTrait {

    fun navigate() {
        navigationTrait.findNavController().navigate(MainNavDirections.openMain())
    }

}
