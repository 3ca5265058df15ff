package app.analytics

import android.content.Context
import android.os.Bundle
import g0.z_2
import h0.o_2
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONArray
import org.json.JSONObject

class FacebookEvents(private val context: Context) {
    private val logger: o_2

    /**
     * These three flags are set before the logger is created from context.
     */
    init {
        z_2.W(true)
        z_2.V(true)
        z_2.X(false)

        logger = o_2.b.f(context)
    }

    /**
     * Each identifier becomes one entry with quantity 1, e.g. ["a","a"] gives two separate
     * {"id":"a","quantity":1} entries; an empty list gives "[]".
     */
    private fun toJsonArray(identifiers: List<String>): String {
        val contentArray = JSONArray()
        for (identifier in identifiers) {
            contentArray.put(JSONObject().apply {
                put("id", identifier)
                put("quantity", 1)
            })
        }

        return contentArray.toString()
    }

    fun logAddToCart(identifier: String) {
        val params = Bundle().apply {
            putString("fb_content_id", identifier)
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
        }

        logger.b("fb_mobile_add_to_cart", params)
    }

    fun logTutorialComplete() {
        val params = Bundle()

        logger.b("fb_mobile_tutorial_completion", params)
    }

    fun logContentView(identifier: String) {
        val params = Bundle().apply {
            putString("fb_content_id", identifier)
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
        }

        logger.b("fb_mobile_content_view", params)
    }

    fun logInitiatedCheckout(identifiers: List<String>) {
        val contentArray = toJsonArray(identifiers)

        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
            putString("fb_content", contentArray)
        }

        logger.b("fb_mobile_initiated_checkout", params)
    }

    fun logPurchase(identifiers: List<String>, amount: Double) {
        val contentArray = toJsonArray(identifiers)

        val params = Bundle().apply {
            putString("fb_content", contentArray)
        }

        // The amount goes to logger.c with the euro currency, not into params; BigDecimal(Double)
        // keeps the exact binary value, so 0.1 becomes 0.1000000000000000055….
        val currency = Currency.getInstance("EUR")
        logger.c(BigDecimal(amount), currency, params)
    }

    fun logSearch(searchString: String) {
        val params = Bundle().apply {
            putString("fb_search_string", searchString)
        }

        logger.b("fb_mobile_search", params)
    }
}
