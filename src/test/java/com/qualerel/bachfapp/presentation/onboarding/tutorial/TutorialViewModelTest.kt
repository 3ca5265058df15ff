package com.qualerel.bachfapp.presentation.onboarding.tutorial

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.FacebookEvents
import app.factory.TutorialRepository
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun lastPageIsTheThirdAndFinishingStoresTheFlag() {
        // Android starts the manifest's Facebook provider before the app; Robolectric does so on request.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
        val viewModel = TutorialViewModel(TutorialDomainManager(TutorialRepository(TutorialCache(context))), FacebookEvents(context))
        val events = mutableListOf<TutorialViewModel.TutorialEvent>()
        viewModel.event.observeForever { events.add(it) }

        viewModel.onPageChanged(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.lastPageLive.value)
        viewModel.onPageChanged(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.lastPageLive.value)

        viewModel.completeTutorial()
        repeat(100) { if (events.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertSame(TutorialViewModel.TutorialEvent.Finished, events.single())
        assertEquals(true, TutorialRepository(TutorialCache(context)).observeTutorialSeen().blockingGet())
    }
}
