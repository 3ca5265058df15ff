/*
 * Extension helpers on View that resolve strings, colors and drawables through the view's own
 * context and theme, and switch visibility from a boolean.
 */
package co.jalratec.limbo.utility.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

fun View.string(@StringRes resId: Int): String {
  return context.getString(resId)
}

fun View.color(@ColorRes resId: Int): Int {
  return ResourcesCompat.getColor(resources, resId, context.theme)
}

fun View.drawable(@DrawableRes resId: Int): Drawable? {
  return ResourcesCompat.getDrawable(resources, resId, context.theme)
}

fun View.changeVisibility(visibility: Boolean) {
  this.visibility = if (visibility) View.VISIBLE else View.GONE
}

/**
 * When visibility is false, action is assigned as given, so it must be a View visibility constant
 * such as View.INVISIBLE; the one-argument overload always uses GONE.
 */
fun View.changeVisibility(visibility: Boolean, action: Int) {
  this.visibility = if (visibility) View.VISIBLE else action
}

fun View.string(@StringRes resId: Int, vararg formatArgs: Any): String {
  return context.getString(resId, *formatArgs)
}
