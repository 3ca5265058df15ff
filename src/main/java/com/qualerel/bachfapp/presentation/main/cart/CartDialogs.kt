/*
 * Builds and shows a confirmation dialog from any fragment using this trait, wiring a link in the
 * HTML message and the two buttons to caller-supplied callbacks.
 */
package com.qualerel.bachfapp.presentation.main.cart

import co.jalratec.limbo.mvvm.trait.FragmentTrait
import com.afollestad.materialdialogs.MaterialDialog
import com.qualerel.bachfapp.R

interface CartDialogs : FragmentTrait {
    fun showConfirmDialog(
        content: String,
        onLinkClicked: () -> Unit,
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit,
    ) {
        // The dialog needs the host fragment's context, so this must be called while the fragment
        // is attached.
        val dialog = MaterialDialog(fragmentTrait.requireContext())
        dialog.message(text = content) {
            // A link in the message runs the callback and closes the dialog.
            html {
                onLinkClicked()
                dialog.dismiss()
            }
        }
        // Both button labels come from the free-shipping strings, whatever message is passed in.
        dialog.negativeButton(R.string.cart_free_shipping_dialog_negative) {
            onNegativeClicked()
        }
        dialog.positiveButton(R.string.cart_free_shipping_dialog_positive) {
            onPositiveClicked()
        }
        dialog.show()
    }
}
