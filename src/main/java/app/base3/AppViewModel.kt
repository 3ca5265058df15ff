package app.base3

import base.BaseViewModel

/**
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
class AppViewModel : BaseViewModel()
