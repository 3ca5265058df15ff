/*
 * Formats the search button label by passing the product count into a string resource through the
 * given Context.
 */
package app.search

import android.content.Context
import com.qualerel.bachfapp.R

class ResourceProvider(

    private val context: Context
) {

    fun searchButtonLabel(productsFound: Int): String {
        return context.getString(R.string.product_search_button, productsFound)

    }
}
