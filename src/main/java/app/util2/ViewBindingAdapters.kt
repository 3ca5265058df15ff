/*
 * Data binding adapters that push bound values into views: a dropdown list with optional
 * locale-aware sorting, a rebuilt chip group whose close and tap events pass each pair's second
 * value to optional listeners, image loading, HTML, underlined and tinted text, validation errors
 * and a visibility toggle. Each adapter is static so generated binding code can call it, and with
 * requireAll false an adapter can run when only some of its attributes are bound.
 */
package app.util2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import app.extensions.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.qualerel.bachfapp.R
import ga.DropdownArrayAdapter
import java.text.Collator
import java.util.Collections
import java.util.Locale

object ViewBindingAdapters {
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:populateWithArray", "android:sort"])
    fun setPopulateWithArray(
        view: AutoCompleteTextView,
        strings: Array<String>?,
        sort: Boolean?
    ) {
        // A null array yields an empty adapter rather than failing.
        var sortedStrings = strings ?: emptyArray()

        // A null sort flag leaves the order unchanged.
        if (sort ?: false) {
            val list = sortedStrings.toMutableList()
            val collator = Collator.getInstance(Locale.getDefault())
            // PRIMARY strength compares base letters only, so "Éclair" and "eclair" count as equal
            // and keep their input order, since Collections.sort is stable.
            collator.strength = Collator.PRIMARY
            Collections.sort(list, collator)
            sortedStrings = list.toTypedArray()
        }

        val adapter = DropdownArrayAdapter(
            view.context,
            R.layout.item_dropdown_menu_popup,
            sortedStrings
        )

        view.setAdapter(adapter)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:populateWithChips", "android:onDeleteChipClick", "android:onTapAssociation"])
    fun setPopulateWithChips(
        chipGroup: ChipGroup,
        values: Array<Pair<String, String>>?, // first is shown on the chip, second is passed to the listeners
        onClose: ChipCloseListener?,
        onTapChip: ChipTapListener?
    ) {
        // Clearing first makes each rebind replace the chips instead of appending to those from
        // the previous binding.
        chipGroup.removeAllViews()

        values?.forEach {
            val chip = Chip(chipGroup.context)

            chip.text = it.first
            chip.isCloseIconVisible = true

            chipGroup.addView(chip)

            // The listener receives the pair's second value, not the label shown on the chip.
            chip.setOnCloseIconClickListener { view ->
                onDeleteChipClicked(onClose, it, view)
            }

            chip.setOnClickListener { view ->
                onChipTapped(onTapChip, it, view)
            }
        }
    }

    private fun onDeleteChipClicked(
        onClose: ChipCloseListener?,
        it: Pair<String, String>,
        view: View
    ) {
        onClose?.onClose(it.second)
    }

    private fun onChipTapped(
        onTapChip: ChipTapListener?,
        it: Pair<String, String>,
        view: View
    ) {
        onTapChip?.onTap(it.second)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["image"])
    fun setImage(view: ImageView, url: String?) {
        // A null URL leaves the ImageView's current image untouched.
        url?.let { view.loadImage(url, R.drawable.bg_transparent) }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["imageByGlide"])
    fun setImageByGlide(view: ImageView, drawable: Drawable?) {
        Glide.with(view).load(drawable).apply(RequestOptions()).into(view)
    }

    /**
     * Shares the imageByGlide attribute with the Drawable overload; binding picks one by the bound
     * expression's type.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["imageByGlide"])
    fun setImageByGlideResource(view: ImageView, @DrawableRes icon: Int?) {
        Glide.with(view).load(icon).into(view)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["spannableText"])
    fun setSpannableText(textView: TextView, html: String) {
        textView.text = Html.fromHtml(html)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["tintHash"])
    fun setTintHash(view: ImageView, hashCode: String) {
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on
            // anything else; the catch leaves the view's existing filter in place, as does a blank
            // string.
            if (!hashCode.isBlank()) {
                view.setColorFilter(
                    Color.parseColor(hashCode),
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["validationError"])
    fun setValidationError(view: TextInputLayout, text: String?) {
        view.error = text
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["visible", "occupying"])
    fun setVisibleOccupying(view: View, visible: Boolean, occupying: Boolean) {
        // When occupying is true the view is hidden with INVISIBLE and keeps its layout space;
        // when it is false the view uses GONE, so visible=false with occupying=false collapses it.
        val fallbackVisibility = when (occupying) {
            true -> View.INVISIBLE
            false -> View.GONE
        }
        view.visibility = (if (visible) View.VISIBLE else fallbackVisibility)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = [ "underline"])
    fun setUnderlineText(textView: TextView, underline: String) {
        val content = SpannableString(underline)

        // The span runs from 0 to the string's length, so all of the text is underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        textView.text = content
    }
}
