package com.qualerel.bachfapp.presentation.main.test

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.databinding.EmotionsSheetBinding
import app.databinding.QuestionFragmentBinding
import backend.ShopBackend
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the launcher: pick an emotion, confirm, see its questions; submitting none shows the error. */
@RunWith(RobolectricTestRunner::class)
class MoodScreensTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun emotionLeadsToItsQuestionsAndAnEmptyAnswerIsRefused() {
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!
        val current = { host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last() }
        Navigation.findNavController(main, R.id.navFragment).navigate(R.id.emotionsFragment)
        idle { current().view != null }

        val sheet = DataBindingUtil.bind<EmotionsSheetBinding>(current().requireView())!!
        idle { sheet.emotionsList.findViewHolderForAdapterPosition(3) != null }
        // "avoiding conflict" is the fourth emotion.
        sheet.emotionsList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle { sheet.retryButton.isEnabled }
        sheet.retryButton.performClick()

        idle { current() is QuestionFragment && (current() as Fragment).view != null }
        val questions = DataBindingUtil.bind<QuestionFragmentBinding>(current().requireView())!!
        idle { questions.answersView.adapter?.itemCount == 5 }
        questions.submitButton.isEnabled = true
        questions.submitButton.performClick()
        val error = app.getString(R.string.question_not_selected_error)
        idle { current() is QuestionFragment && texts(main.window.decorView).contains(error) }
    }
}
