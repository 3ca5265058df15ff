/*
 * Checks that the SharedPreferences-backed caches keep their values across instances: a value
 * saved through one repository and cache is read back through new ones over the same context.
 */
package app.factory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.qualerel.bachfapp.persistence.cache.glow.GlowCache
import com.qualerel.bachfapp.persistence.cache.language.LanguageCache
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.persistence.database.entity.glow.MemberEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun languageAndTutorialFlagAreReadBackByNewCaches() {
        val language = LanguageRepository(LanguageCache(context))
        // An empty language is stored, yet reading it falls back to EN.
        language.saveLanguage("").blockingAwait()
        assertEquals("EN", language.getLanguageOrDefault())
        language.saveLanguage("DE").blockingAwait()
        // A new repository over a new cache reads DE, so the value lives in the preferences and
        // not in the instance.
        assertEquals("DE", LanguageRepository(LanguageCache(context)).getLanguageOrDefault())

        TutorialRepository(TutorialCache(context)).saveTutorialSeen(true).blockingAwait()
        assertEquals(true, TutorialRepository(TutorialCache(context)).observeTutorialSeen().blockingGet())
        // The flag sits in the TutorialCache preferences file under the key tutorialSeen, and mode
        // 0 is MODE_PRIVATE.
        assertEquals(true, context.getSharedPreferences("TutorialCache", 0).getBoolean("tutorialSeen", false))
    }

    @Test
    fun memberCreditsAreStoredAndCleared() {
        val member = MemberEntity(id = 3, userId = 9, email = "ann@example.com", pointBalance = 120, referralCode = "ANN-1", multiplier = 1.5)
        GlowRepository(GlowCache(context)).saveMember(member).blockingAwait()
        val glow = GlowRepository(GlowCache(context))
        assertEquals(member, glow.getMember().blockingGet())
        glow.clearGlowCache().blockingAwait()
        // Once the cache is cleared, the member reads back as a default MemberEntity rather than
        // failing.
        assertEquals(MemberEntity(), glow.getMember().blockingGet())
    }
}
