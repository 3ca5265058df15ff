package com.qualerel.bachfapp.application

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.facebook.internal.FacebookInitProvider
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.onboarding.OnboardingActivity
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Starts the program the way Android does: the manifest's Application, then its launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LemonPharmaStartTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    init {
        // Android creates the manifest's providers before the app runs; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
    }

    @After
    fun stop() = backend.stop()

    private fun launch(): Class<*>? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity ?: return null
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${activity.javaClass.simpleName}")
        return activity.javaClass
    }

    @Test
    fun firstStartShowsOnboardingAndALaterStartTheMainScreen() {
        assertTrue(app.androidInjector() === app.activityInjector)
        assertEquals(Locale(app.languageManager.getLanguage()), Locale.getDefault())
        assertEquals(OnboardingActivity::class.java, launch())

        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        assertEquals(MainActivity::class.java, launch())
    }
}
