package app.frame

import viewmodel.BaseViewModel

/**
 * The debug screen's view model: the screen binds it and shows a single frame.
 */
class FrameActions : BaseViewModel()
