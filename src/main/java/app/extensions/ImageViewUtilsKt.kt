package app.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import glide.extensions.with
import m.a_2
import u.h_2

fun <T : ImageView> T.loadImage(
    url: String,
    @DrawableRes placeholderRes: Int
) {
    with(this)
        .load(url)
        .placeholder(placeholderRes)
        .transition(a_2.e)
        .apply(h_2.i())
        .into(this)
}

fun <T : ImageView> T.clearImage() {
    // Cancels this view's pending request first, so a late load cannot repaint it.
    with(this).clear(this)
    this.setImageDrawable(null)
}
