/*
 * Runs two launches in one test, changing only the stored tutorial flag between them, and compares
 * the classes of each launch's activity and nav-host screen. Before the launches it checks the
 * injector and the language setup.
 */
package com.qualerel.bachfapp.application

import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.onboarding.OnboardingActivity
import com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Starts the program the way Android does: the manifest's Application, then its launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LemonPharmaStartTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    /**
     * Launches through AppLauncher and returns the activity class together with the shown
     * fragment's class, which is null when the nav host shows none; println leaves a trace in the
     * test log.
     */
    private fun start(): Pair<Class<*>, Class<*>?> {
        val activity = AppLauncher.launch()
        val screen = AppLauncher.screen(activity)
        println("Started ${activity.javaClass.simpleName} showing ${screen?.javaClass?.simpleName}")
        return activity.javaClass to screen?.javaClass
    }

    @Test
    fun firstStartShowsOnboardingAndALaterStartTheMainScreen() {
        AppLauncher.createProviders()
        // Reference identity: the injector that androidInjector returns must be the same object as
        // the activityInjector field.
        assertTrue(app.androidInjector() === app.activityInjector)
        // A US device stores no language, so the device's locale stays.
        assertEquals("" to Locale.US, app.languageManager.getLanguage() to Locale.getDefault())

        // blockingAwait makes sure the flag is stored before the launcher reads it.
        TutorialCache(app).setRxTutorialSeen(false).blockingAwait()
        assertEquals(OnboardingActivity::class.java to TutorialFragment::class.java, start())

        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        assertEquals(MainActivity::class.java to HomeFragment::class.java, start())
    }
}
