package app.errors

import app.navigation.ConfirmDialogHelper
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait

/**
 * A screen that keeps an error-dialog navigator, shown only while the screen is attached to it
 * (between attachNavigation and detachNavigation).
 */
interface StateHost : FragmentNavigationTrait {

    val navigator: ConfirmDialogHelper.Component

    fun createNavigator() = ConfirmDialogHelper.Component(navigationTrait)

    fun attachNavigation() = navigator.resume()

    fun detachNavigation() = navigator.pause()
}
