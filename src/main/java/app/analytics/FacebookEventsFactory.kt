/*
 * Each create call builds a new FacebookEvents, rerunning its SDK setup.
 */
package app.analytics

import android.content.Context

class FacebookEventsFactory {
    fun create(context: Context) = FacebookEvents(context)
}
