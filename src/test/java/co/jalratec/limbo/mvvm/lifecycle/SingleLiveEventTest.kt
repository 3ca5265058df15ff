/*
 * Registers one observer, sets a value, adds a second observer, posts, idles the main looper,
 * removes the first observer and sets again; every delivery lands in one list, so the list's order
 * is what gets checked.
 */
package co.jalratec.limbo.mvvm.lifecycle

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    @Test
    fun eachEventReachesOneObserverOnceIsNotReplayedAndStopsOnRemoval() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val observer = Observer<String?> { first += it }
        event.observeForever(observer)

        event.value = "open cart"
        event.observeForever(Observer { first += "late: $it" })
        event.post()
        shadowOf(Looper.getMainLooper()).idle()
        event.removeObserver(observer)
        event.value = "after removal"

        // Each event reaches a single observer: post() arrives at the first observer as null, and
        // the late observer never receives 'open cart'.
        assertEquals(listOf("open cart", null, "late: after removal"), first)
    }
}
