package co.jalratec.limbo.mvvm.trait

import android.app.Activity

/** Navigation helpers for an activity: the activity itself starts the next screens. */
interface ActivityNavigationTrait {
    val navigationTrait: Activity
        get() = this as Activity
}
