/*
 * Resets the tutorial-seen flag, launches through AppLauncher and drives the tutorial fragment's
 * pager directly, recording after each page change whether nextButton is visible. The finish click
 * must then start MainActivity and store the flag as seen.
 */
package com.qualerel.bachfapp.presentation.onboarding.tutorial

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.awaitUi
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start's tutorial pages and its finish. */
@RunWith(RobolectricTestRunner::class)
class TutorialFlowTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    @Test
    fun threePagesTurnAndFinishingStoresTheFlagAndOpensMain() {
        AppLauncher.createProviders()
        // With the flag false, the launch lands on the tutorial; the cast fails if any other
        // screen is shown.
        TutorialCache(app).setRxTutorialSeen(false).blockingAwait()
        val onboarding = AppLauncher.launch()
        val binding = (AppLauncher.screen(onboarding) as TutorialFragment).binding

        assertEquals(3, binding.pager.adapter!!.count)
        val finishShown = mutableListOf<Boolean>()
        for (page in listOf(1, 2, 1, 2)) {  // swipe on, back, and on to the last page
            binding.pager.currentItem = page
            // Idling after each page change applies the visibility update before it is read.
            AppLauncher.idle()
            finishShown.add(binding.nextButton.visibility == View.VISIBLE)
        }
        // Pages are 0-based, so with 3 pages index 2 is the last: the button shows there and is
        // hidden on page 1.
        assertEquals(listOf(false, true, false, true), finishShown)

        binding.nextButton.performClick()
        // awaitUi polls for the started activity; the flag is read afterwards, so it reflects the
        // finish click.
        assertTrue(awaitUi { shadowOf(onboarding).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertEquals(true, TutorialCache(app).getTutorialSeen())
    }
}
