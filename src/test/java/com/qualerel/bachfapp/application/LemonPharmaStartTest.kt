package com.qualerel.bachfapp.application

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LemonPharmaStartTest {

    @Test
    fun startBuildsTheGraphAndAppliesTheStoredLanguage() {
        val app = ApplicationProvider.getApplicationContext<LemonPharma>()
        assertTrue(app.androidInjector() === app.activityInjector)
        assertEquals(Locale(app.languageManager.getLanguage()), Locale.getDefault())
        assertEquals(5L, app.configManager.pollIntervalConfig())
    }
}
