/*
 * Carries the title and url for the web screen. fromBundle reads both as strings and throws
 * IllegalArgumentException when either is missing or null, so no instance is built from a partial
 * Bundle.
 */
package app.legal

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebNavArgs(
    val title: String,
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebNavArgs {
            bundle.setClassLoader(WebNavArgs::class.java.classLoader)
            val __title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null")
            val __url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            return WebNavArgs(__title, __url)
        }
    }
}
