/*
 * Shows a single "try again later" error dialog per Fragment and ties its visibility to the
 * screen's resume and pause. show replaces any current dialog and displays it only while resumed;
 * resume displays a pending dialog, and pause dismisses and forgets it. The handle returned by
 * show clears the stored dialog only if it is still the current one, so an older handle cannot
 * drop a newer dialog.
 */
package app.navigation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.errors.ErrorTrait
import com.qualerel.bachfapp.R

object ConfirmDialogHelper {

    class Component(private val fragment: Fragment) {

        private var dialog: AlertDialog? = null
        private var resumed = false

        fun show(onConfirmClicked: () -> Unit): ErrorTrait.Dialog {
            dialog?.dismiss()
            val shown = AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.common_error_try_again_later)
                .setPositiveButton(R.string.common_ok) { _, _ -> onConfirmClicked() }
                .create()
            dialog = shown
            if (resumed) shown.show()
            return ErrorTrait.Dialog {
                shown.dismiss()
                if (dialog === shown) dialog = null
            }
        }

        fun resume() {
            resumed = true
            dialog?.takeIf { !it.isShowing }?.show()
        }

        fun pause() {
            resumed = false
            dialog?.dismiss()
            dialog = null
        }
    }

    fun ConfirmDialogScreen.provideComponent(): Component = Component(navigationTrait)
}
