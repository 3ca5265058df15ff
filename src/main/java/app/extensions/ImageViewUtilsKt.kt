/*
 * Glide helpers: loadImage shows the placeholder until the URL loads, then cross-fades into a
 * center-cropped image, and clearImage cancels any pending request and empties the view.
 */
package app.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

fun <T : ImageView> T.loadImage(
    url: String,
    @DrawableRes placeholderRes: Int
) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholderRes)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.centerCropTransform())
        .into(this)
}

fun <T : ImageView> T.clearImage() {
    Glide.with(this).clear(this)
    this.setImageDrawable(null)
}
