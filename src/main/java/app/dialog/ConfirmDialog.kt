/*
 * Shows a dialog built from the credits layout, whose close button dismisses it.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.DialogCreditsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.showConfirmDialog() {
    val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
    // Inflated with no parent and attachToRoot false because setView places the root inside the
    // dialog.
    val dialogBinding = DialogCreditsBinding.inflate(layoutInflater, null, false)
    dialogBuilder.setView(dialogBinding.root)
    lateinit var dialogCloseView: View
    dialogCloseView = dialogBinding.closeButton
    val alertDialogView = dialogBuilder.create()
    dialogCloseView.setOnClickListener { alertDialogView.dismiss() }
    alertDialogView.show()
}
