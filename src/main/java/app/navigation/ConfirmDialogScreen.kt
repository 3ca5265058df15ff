/*
 * Joins the navigation and error traits; showConfirmDialog calls the ErrorTrait default directly.
 */
package app.navigation

import app.errors.ErrorTrait

interface ConfirmDialogScreen : NavigableScreen, ErrorTrait {

    override fun showConfirmDialog(onConfirmClicked: () -> Unit): ErrorTrait.Dialog = super<ErrorTrait>.showConfirmDialog(onConfirmClicked)

}
