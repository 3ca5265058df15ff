/*
 * Formats the cart's texts from string resources through Context.getString, turning the shipping
 * label into styled text.
 */
package app.cart3

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spanned
import com.qualerel.bachfapp.R

class StringResources(
    private val context: Context
) {

    @SuppressLint("StringFormatInvalid")
    fun getFreeShippingLabel(country: String, amount: Long): Spanned {
        // The arguments go in as country then amount; the dialog message below passes threshold
        // then country. Each order must match its resource's placeholders.
        val label = context.getString(
            R.string.cart_free_shipping_label,
            country,
            amount
        )

        // The formatted string is parsed as HTML, so markup in the resource becomes spans.
        return Html.fromHtml(label)
    }

    fun getFreeShippingDialogMessage(country: String, threshold: Float): String {
        return context.getString(
            R.string.cart_free_shipping_dialog_message,
            threshold,
            country
        )
    }

    fun formatPriceContent(price: Float): String {
        return context.getString(
            R.string.common_format_content,
            price
        )
    }
}
