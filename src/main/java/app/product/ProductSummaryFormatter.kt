/*
 * Builds the product detail summary from a string resource, filling in the product's price amount
 * and the symbol looked up for its currency code.
 */
package app.product

import android.content.Context
import app.currency.CurrencyFormatter
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel

class ProductSummaryFormatter(
        private val context: Context
) {
    fun formatSummary(product: ProductModel): String {
        val currencySymbol = CurrencyFormatter.getCurrencySymbol(product.currencyCode)
        return context.getString(R.string.product_details_format_content,
                product.priceAmount, currencySymbol)
    }
}
