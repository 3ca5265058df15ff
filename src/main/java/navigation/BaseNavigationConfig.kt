package navigation

import android.app.Activity
import android.content.Context

/**
 * The application's package and main activity, for code that opens the app from outside.
 */
abstract class BaseNavigationConfig(protected val context: Context) {
    abstract fun packageName(): String
    abstract fun mainActivity(): Class<out Activity>
}
