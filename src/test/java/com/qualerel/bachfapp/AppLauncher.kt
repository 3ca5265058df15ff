package com.qualerel.bachfapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the program the way Android does under Robolectric: the manifest's activities, one after another. */
object AppLauncher {

    /** Android creates the manifest's providers before the app runs; Robolectric leaves that to the test. */
    fun createProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualerel.bachfapp.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher activity and the activity it opens. */
    fun launch(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!

    /** Builds the activity that [from] started last, or null when it started none. */
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity? {
        idle()
        val next: Intent = shadowOf(from).nextStartedActivity ?: return null
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /** The screen the activity's nav host shows. */
    fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.navFragment)?.childFragmentManager?.primaryNavigationFragment
}
