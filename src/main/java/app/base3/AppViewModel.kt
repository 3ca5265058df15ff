/*
 * Declares an app-level view model that adds nothing to BaseViewModel.
 */
package app.base3

import viewmodel.BaseViewModel

class AppViewModel : BaseViewModel()
