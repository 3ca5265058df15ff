/*
 * Reports app events to the Facebook SDK through one AppEventsLogger created for the given
 * context. Construction first sets the SDK's auto-init, automatic event logging and advertiser-ID
 * flags, then builds the logger that every log method reuses. Each method packs its values into a
 * Bundle under fb_ keys and logs a named event. The checkout and purchase events both use
 * toJsonArray to describe their items as a JSON string.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONArray
import org.json.JSONObject

class FacebookEvents(private val context: Context) {
    private val logger: AppEventsLogger

    init {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)

        logger = AppEventsLogger.newLogger(context)
    }

    /**
     * Each identifier becomes its own object with quantity 1, so duplicates stay separate:
     * ["a","a"] gives [{"id":"a","quantity":1},{"id":"a","quantity":1}], and an empty list gives
     * "[]".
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

    /**
     * Currency is sent as EUR here though no price value is put in the bundle.
     */
    fun logAddToCart(identifier: String) {
        val params = Bundle().apply {
            putString("fb_content_id", identifier)
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
        }

        logger.logEvent("fb_mobile_add_to_cart", params)
    }

    fun logTutorialComplete() {
        val params = Bundle()

        logger.logEvent("fb_mobile_tutorial_completion", params)
    }

    fun logContentView(identifier: String) {
        val params = Bundle().apply {
            putString("fb_content_id", identifier)
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
        }

        logger.logEvent("fb_mobile_content_view", params)
    }

    fun logInitiatedCheckout(identifiers: List<String>) {
        val contentArray = toJsonArray(identifiers)

        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_currency", "EUR")
            putString("fb_content", contentArray)
        }

        logger.logEvent("fb_mobile_initiated_checkout", params)
    }

    /**
     * Unlike logInitiatedCheckout, params carry only the item list; content type and currency are
     * not added to the bundle.
     */
    fun logPurchase(identifiers: List<String>, amount: Double) {
        val contentArray = toJsonArray(identifiers)

        val params = Bundle().apply {
            putString("fb_content", contentArray)
        }

        // The amount goes to logger.logPurchase with the euro currency, not into params; BigDecimal(Double)
        // keeps the exact binary value, so 0.1 becomes 0.1000000000000000055….
        val currency = Currency.getInstance("EUR")
        logger.logPurchase(BigDecimal(amount), currency, params)
    }

    fun logSearch(searchString: String) {
        val params = Bundle().apply {
            putString("fb_search_string", searchString)
        }

        logger.logEvent("fb_mobile_search", params)
    }
}
