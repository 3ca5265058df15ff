package app.currency

import android.content.Context
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel

/**
 * Formats product prices with their currency symbol. EUR is shown as its
 * symbol, any other currency code is shown as is.
 */
internal object CurrencyFormatter {

    /**
     * Only "EUR" is mapped. "USD" stays "USD", and an unknown or empty code is returned unchanged.
     */
    fun getCurrencySymbol(type: String) = when (type) {
        "EUR" -> "€"
        else -> type
    }

    /**
     * Inserts the total price for the given quantity and the currency symbol into the
     * [R.string.common_format_content] placeholder.
     */
    fun formatPriceContent(
        context: Context,
        product: ProductModel,
        quantity: Int
    ): String {
        val currencySymbol = getCurrencySymbol(product.currencyCode)
        // The total is priceAmount times quantity: a price of 4 with quantity 3 gives 12, and
        // quantity 0 gives a zero total.
        return context.getString(
            R.string.common_format_content,
            product.priceAmount * quantity,
            currencySymbol
        )
    }
}
