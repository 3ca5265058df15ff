/*
 * Turns checkout data into display text by filling formatted string resources from the injected
 * Context.
 */
package app.checkout

import android.content.Context
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel

class CheckoutTextFormatter(private val context: Context) {
    /**
     * Argument order must match the placeholders of the address format resource: first name, last
     * name, street, postal code, city, country.
     */
    fun formatShippingAddress(dataContext: ShippingModel): String {
        return context.getString(
            R.string.checkout_shipping_address_format,
            dataContext.user.firstName,
            dataContext.user.lastName,
            dataContext.address.street,
            dataContext.address.postalCode,
            dataContext.address.city,
            dataContext.address.country
        )
    }

    fun formatPrice(rawValue: Float): String {
        return context.getString(R.string.common_format_content, rawValue)
    }
}
