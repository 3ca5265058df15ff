/*
 * Hides the on-screen keyboard by handing the decor view's window token to the input method
 * manager, and returns quietly when there is no context.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideSoftInput() {
    val view = window.decorView
    val context = view.context ?: return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
