/*
 * Binds an EventViewModel as handler and a ScreenViewModel as view model to a card layout, then
 * clicks its button twice, once before and once after the screen view model is cleared. Only the
 * first click reaches the handler's publicEvent, so clearing the screen stops clicks from getting
 * through.
 */
package co.jalratec.limbo.mvvm.binding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.databinding.CardItemBindingImpl
import com.qualerel.bachfapp.R
import injection.resetcomplete.EventViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screen.ScreenViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickBindingTest {

    @Test
    fun boundClickReachesTheViewModelUntilTheScreenClearsItsSubscriptions() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        )
        val binding = CardItemBindingImpl(null, inflater.inflate(R.layout.fragment_reset_complete, null))
        val handler = EventViewModel()
        val screen = ScreenViewModel()
        var events = 0
        // observeForever needs no lifecycle owner, and this observer counts every value the event
        // LiveData delivers.
        handler.publicEvent.observeForever { events++ }
        binding.setHandler(handler)
        binding.setViewModel(screen)
        binding.executePendingBindings()

        binding.button.performClick()
        // Idling the main looper delivers any value posted by the click before the next step runs.
        shadowOf(Looper.getMainLooper()).idle()
        screen.clear()
        binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, events)
    }
}
