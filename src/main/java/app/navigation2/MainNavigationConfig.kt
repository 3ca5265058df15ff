package app.navigation2

import android.app.Activity
import android.content.Context
import com.qualerel.bachfapp.presentation.main.MainActivity
import navigation.BaseNavigationConfig

/**
 * NavigationConfig for the application: supplies its package name and its main activity.
 */
class MainNavigationConfig(context: Context) : BaseNavigationConfig(context) {
    /**
     * Hard-coded rather than read from the context, so a package change must be made here too.
     */
    override fun packageName() = "com.qualerel.bachfapp"
    override fun mainActivity(): Class<out Activity> = MainActivity::class.java
}
