/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package app.navigation

import viewmodel.BaseViewModel

class BaseScreen : BaseViewModel() {



}
