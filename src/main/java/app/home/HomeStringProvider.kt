/*
 * Builds the home greeting from string resources: a non-null name fills the named format, and null
 * selects the unnamed string.
 */
package app.home

import android.content.Context
import com.qualerel.bachfapp.R

class HomeStringProvider(
        private val context: Context
) {

    fun buildGreeting(name: String? = null): String {
        return if (name != null) {
            context.getString(R.string.home_hello_named, name)
        } else {
            context.getString(R.string.home_hello_unnamed)
        }
    }

}
