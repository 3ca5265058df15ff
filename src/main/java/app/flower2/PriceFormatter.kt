/*
 * Builds the display price for a product by putting its amount and the symbol for its currency
 * code into a string resource template.
 */
package app.flower2

import android.content.Context
import app.currency.CurrencyFormatter
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel

class PriceFormatter(
    private val context: Context
) {
    fun formatPrice(product: ProductModel): String {
        val currencySymbol = CurrencyFormatter.getCurrencySymbol(product.currencyCode)
        return context.getString(R.string.common_format_content, product.priceAmount, currencySymbol)
    }
}
