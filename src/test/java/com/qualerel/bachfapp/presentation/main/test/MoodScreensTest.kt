/*
 * Walks the mood test from the home screen to the cart against a ShopBackend started for each test
 * instance. The single test builds the splash and main activities, then waits for each screen with
 * idle and a local current() lambda over the nav host. Each screen's root is bound with its
 * generated binding class to reach lists and buttons by position. texts and find search the view
 * tree for strings: texts finds the no-answer error, and find finds a dialog's confirm button.
 * Product handles are compared sorted, so list order does not matter.
 */
package com.qualerel.bachfapp.presentation.main.test

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.EmotionsSheetBinding
import app.databinding.QuestionFragmentBinding
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ProductSelectionBinding
import app.flower.adapter.FlowerItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.presentation.main.cart.CartFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.test.loading.LoadingFragment
import com.qualerel.bachfapp.presentation.main.test.recommendation.RecommendationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the launcher: the home screen's mood test entry, pick an emotion, its questions (none chosen shows the error), loading, the recommended flowers, the cart. */
@RunWith(RobolectricTestRunner::class)
class MoodScreensTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()
    private val domain = DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build()

    @After
    fun stop() = backend.stop()

    /**
     * Up to 300 rounds of draining the main looper, checking and sleeping 20 ms, about 6 s in all,
     * before failing.
     */
    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Collects TextView texts depth-first, including those of buttons and inputs; other leaf views
     * add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun emotionAnswersLeadToTheirFlowersInTheCart() {
        // Providers are created and the tutorial marked seen before the splash is built, so the
        // splash's next started activity is the main screen.
        AppLauncher.createProviders()
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!
        // Evaluated on every call, so it names the screen shown now; it falls back to the last
        // child when no primary navigation fragment is set.
        val current = { host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last() }
        idle { current() is HomeFragment && current().view != null }
        val testEntry = current().requireView().findViewById<android.widget.TextView>(R.id.completeTestView)
        assertEquals("Take the mood test", testEntry.text.toString())
        testEntry.performClick()
        // The wait only requires leaving the home screen, because the emotions sheet is bound by
        // layout rather than checked by class.
        idle { current() !is HomeFragment && current().view != null }

        val sheet = DataBindingUtil.bind<EmotionsSheetBinding>(current().requireView())!!
        // The RecyclerView creates holders only after layout, so position 3 is awaited before it
        // is clicked.
        idle { sheet.emotionsList.findViewHolderForAdapterPosition(3) != null }
        // "avoiding conflict" is the fourth emotion.
        sheet.emotionsList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // retryButton must become enabled once an emotion is picked; it leads on to the questions.
        idle { sheet.retryButton.isEnabled }
        sheet.retryButton.performClick()

        idle { current() is QuestionFragment && (current() as Fragment).view != null }
        val questions = DataBindingUtil.bind<QuestionFragmentBinding>(current().requireView())!!
        idle { questions.answersView.adapter?.itemCount == 5 }
        // Forcing the button enabled lets the click reach the no-answer path, which must show the
        // error and stay on the questions.
        questions.submitButton.isEnabled = true
        questions.submitButton.performClick()
        val error = app.getString(R.string.question_not_selected_error)
        // The error is searched in the window's decor view, so it is found whether or not it sits
        // inside the fragment's own layout.
        idle { current() is QuestionFragment && texts(main.window.decorView).contains(error) }

        // Answers 1 and 4 name flowers 1 and 4: the loading screen downloads, then recommends them.
        questions.answersView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        questions.answersView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        questions.submitButton.performClick()
        // The loading screen is awaited first, so the test sees it before the recommendations.
        idle { current() is LoadingFragment }
        idle { current() is RecommendationFragment && (current() as Fragment).view != null }
        val recommendation = DataBindingUtil.bind<ProductSelectionBinding>(current().requireView())!!
        // Two flowers are expected, one for each chosen answer.
        idle { recommendation.recommendationList.adapter?.itemCount == 2 }
        // Handles are read from the FastItemAdapter items' models and sorted, because the list
        // order is not asserted.
        val shown = (0..1).map { ((recommendation.recommendationList.adapter as FastItemAdapter<*>).getAdapterItem(it) as FlowerItem).model.handle }
        assertEquals(listOf("agrimony", "centaury"), shown.sorted())
        // Flower 1's questionnaire collection holds a ready mix; it goes to the cart first.
        idle { recommendation.readyMixedList.adapter?.itemCount == 1 }
        assertEquals("night-calm-drops", ((recommendation.readyMixedList.adapter as FastItemAdapter<*>).getAdapterItem(0) as app.product.adapter.ProductItem).model.handle)
        recommendation.tertiaryButton.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The ready-mix dialog is dismissed and kept, so that the next wait can tell the cart
        // confirmation apart from it.
        val mixesAdded = ShadowDialog.getLatestDialog().apply { dismiss() }

        recommendation.secondaryButton.performClick()
        val confirm = app.getString(R.string.cart_dialog_positive_button)
        // Waits for a newer dialog than mixesAdded that contains the confirm text, then clicks
        // that text view.
        idle { ShadowDialog.getLatestDialog()?.takeIf { it !== mixesAdded }?.let { find(it.window!!.decorView, confirm) } != null }
        find(ShadowDialog.getLatestDialog().window!!.decorView, confirm)!!.performClick()
        idle { current() is CartFragment }
        val lines = (current() as CartFragment).binding.itemList
        // Three cart lines are expected: the two flowers and the mix.
        idle { lines.adapter?.itemCount == 3 }
        assertEquals(listOf("agrimony", "centaury", "night-calm-drops"),
            (0..2).map { ((lines.adapter as FastItemAdapter<*>).getAdapterItem(it) as app.cart4.CartItem).model.product.handle }.sorted())
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; null when
     * there is none.
     */
    private fun find(view: android.view.View, text: String): android.view.View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
