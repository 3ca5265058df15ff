/*
 * Adds to any FragmentTrait a confirmation dialog built from string resources, with a negative
 * button that dismisses it and a positive button that runs the supplied callback.
 */
package app.dialog

import co.jalratec.limbo.mvvm.trait.FragmentTrait
import com.afollestad.materialdialogs.MaterialDialog
import com.qualerel.bachfapp.R

interface CartDialogTrait : FragmentTrait {
  fun showCartDialog(onPositiveClicked: () -> Unit) {
    val context = fragmentTrait.requireContext()
    MaterialDialog(context).show {
      title(res = R.string.common_confirmation)
      message(res = R.string.cart_dialog_text)

      negativeButton(res = R.string.cart_dialog_negative_button) {
        dismiss()
      }

      positiveButton(res = R.string.cart_dialog_positive_button) {
        onPositiveClicked()
      }
    }
  }
}
