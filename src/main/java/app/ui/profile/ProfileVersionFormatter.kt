/*
 * Formats the profile_format_version string resource with a fixed literal argument through the
 * given context.
 */
package app.ui.profile

import android.content.Context
import com.qualerel.bachfapp.R

class ProfileVersionFormatter(private val context: Context) {

    fun formatVersion(): CharSequence {
        return context.getString(R.string.profile_format_version, "2.0.22")
    }

}
