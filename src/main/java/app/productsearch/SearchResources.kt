/*
 * Formats the search button string resource with a count, using the given Context.
 */
package app.productsearch

import android.content.Context
import com.qualerel.bachfapp.R

class SearchResources(private val context: Context) {

    fun getSearchButtonLabel(number: Int): String {
        return context.getString(R.string.product_search_button, number)
    }
}
