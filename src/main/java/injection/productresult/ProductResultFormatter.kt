/*
 * Fills product result string resources with a filter count or search phrase, using the injected
 * Context.
 */
package injection.productresult

import android.content.Context
import com.qualerel.bachfapp.R

class ProductResultFormatter(private val context: Context) {
    fun formatFilterCount(filters: Int): String {
        return context.getString(R.string.product_result_filters_format, filters)
    }

    fun formatSearchPhrase(phrase: String): String {
        return context.getString(R.string.product_result_phrase_format, phrase)
    }
}
