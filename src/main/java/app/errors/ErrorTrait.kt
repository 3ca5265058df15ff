package app.errors

import app.navigation.ConfirmDialogHelper

/**
 * A screen that confirms errors in a dialog through its [component]; the dialog is tracked between
 * resumeTracking and pauseTracking and dismissed when the screen pauses.
 */
interface ErrorTrait {

    val component: ConfirmDialogHelper.Component

    fun showConfirmDialog(onConfirmClicked: () -> Unit): Dialog = component.show(onConfirmClicked)

    fun resumeTracking() = component.resume()

    fun pauseTracking() = component.pause()

    fun interface Dialog {
        fun dismiss()
    }
}
