/*
 * Holds an Android Context and declares no members of its own.
 */
package app.ui.errors

import android.content.Context

class AppResources(private val context: Context)
