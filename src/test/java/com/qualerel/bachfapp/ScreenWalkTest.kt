/*
 * Walks the app in one long test, from the first-start tutorial across the main tabs, detail
 * screens, a quantity dialog, the cart and the mood test into the sign-in screens. AppLauncher
 * starts and follows the activities, and awaitUi waits out background loading before each check.
 * checkUsable walks a view tree recursively, and tap sends a synthetic down and up to a view's
 * centre. Each step starts from the screen the previous step left, so the order of steps matters.
 */
package com.qualerel.bachfapp

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.auth.login.LoginFragment
import com.qualerel.bachfapp.presentation.auth.selection.MethodSelectionFragment
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.ShopUi
import com.qualerel.bachfapp.presentation.main.cart.CartFragment
import com.qualerel.bachfapp.presentation.main.flower.FlowerFragment
import com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.product.ProductFragment
import com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment
import com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment
import com.qualerel.bachfapp.presentation.main.test.emotions.EmotionsFragment
import com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialFragment
import app.databinding.FlowerDetailBinding
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Follows the ways in from the first start by touch on a 360 x 740 dp phone. On each screen every shown text, input
 * and clickable view has a size and lies on the screen (or in a list or scroll view that reaches it), and each
 * tapped control takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    /**
     * Started when JUnit builds the instance, so once per test method, and stopped again in
     * stop().
     */
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    /**
     * A RecyclerView counts even when it can't scroll yet; any other view counts only if it can
     * scroll now in some direction.
     */
    private fun scrolls(view: View) = view is RecyclerView || view.canScrollVertically(1) || view.canScrollVertically(-1) ||
        view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)

    /** Fails on a shown control or text that is 0 px or lies off the screen. */
    private fun checkUsable(root: View, screen: String) {
        AppLauncher.idle()
        fun visit(view: View, inScroller: Boolean) {
            // An invisible or gone view is skipped together with its whole subtree, because the
            // return comes before the recursion.
            if (view.visibility != View.VISIBLE) return
            // A TextView is checked only when it has text and an EditText even when empty; any
            // other view is checked only when clickable, so an empty clickable TextView is not
            // checked.
            val control = if (view is TextView) view.text.isNotEmpty() || view is EditText else view.isClickable
            if (control) {
                val name = "$screen: ${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.tag ?: ""} ${(view as? TextView)?.text ?: ""}"
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                val shown = Rect()
                // The visible rect must match the full size, so a 100 x 48 px button with 40 px
                // clipped off gives a 100 x 8 rect and fails; views under a scroller skip this and
                // only need a size.
                assertTrue("$name is off the screen", inScroller ||
                    view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), inScroller || scrolls(view))
        }
        visit(root, false)
    }

    /** Touches the view's centre as a finger would and fails when the touch doesn't reach it. */
    private fun tap(view: View) {
        // Asks scrolling ancestors to bring the whole view on screen at once, so the centre
        // computed next lies inside the viewport.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppLauncher.idle()
        // Window coordinates fit because the events go to the root view, whose coordinates start
        // at the window's origin.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // For a view at x = 16 that is 120 px wide, x = 16 + 60 = 76.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        var reached = false
        // Returning false lets the view handle the touch as usual; reached turns true only when
        // dispatch hands the touch to this view, not when a view on top takes it.
        view.setOnTouchListener { _, _ -> reached = true; false }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        view.setOnTouchListener(null)
        assertTrue("${view.javaClass.simpleName} ${view.tag ?: view.id} at $x,$y is not reached by a touch", reached)
        AppLauncher.idle()
    }

    private fun screen(activity: Activity): Fragment = AppLauncher.screen(activity)!!

    /**
     * Waits, up to awaitUi's limit, until the list has laid out a row, since its data arrives in
     * the background.
     */
    private fun list(activity: Activity): RecyclerView =
        screen(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView).also { list -> awaitUi { list.childCount > 0 } }

    @Test
    fun everyWayInFromTheStartIsUsableByTouch() {
        AppLauncher.createProviders()
        // Marks the tutorial unseen and waits for the write, so the launch below takes the
        // first-start path.
        TutorialCache(app).setRxTutorialSeen(false).blockingAwait()
        val onboarding = AppLauncher.launch()
        val tutorial = (screen(onboarding) as TutorialFragment).binding
        checkUsable(onboarding.window.decorView, "tutorial")
        tutorial.pager.currentItem = 2
        checkUsable(onboarding.window.decorView, "tutorial's last page")
        tap(tutorial.nextButton)
        // peek leaves the intent queued so follow can still take it; the wait covers a start that
        // comes later than the tap's idle.
        awaitUi { shadowOf(onboarding).peekNextStartedActivity() != null }
        val main = AppLauncher.follow(onboarding) as MainActivity
        assertTrue(screen(main) is HomeFragment)
        list(main)
        checkUsable(main.window.decorView, "home")

        fun openTab(id: Int): Fragment {
            tap(main.binding.bottomNavigation.findViewById(id))
            return screen(main)
        }
        assertTrue(openTab(R.id.productFragment) is ProductFragment)
        tap(main.findViewById(R.id.actionSearch))
        assertTrue(screen(main) is ProductSearchFragment)
        checkUsable(main.window.decorView, "search")
        main.onBackPressedDispatcher.onBackPressed()
        AppLauncher.idle()
        // Row 0 of the product tab is a collection row holding its own RecyclerView with the same
        // id, which is searched within the row and waited for separately.
        val collectionRow = list(main).getChildAt(0)
        val productRow = collectionRow.findViewById<RecyclerView>(R.id.recyclerView).also { awaitUi { it.childCount > 0 } }.getChildAt(0)
        checkUsable(main.window.decorView, "products")
        tap(productRow)
        assertTrue(screen(main) is ProductDetailFragment)
        // Waits for a ' ml' text, which appears once the product detail has loaded.
        awaitUi { ShopUi.text(screen(main).requireView()).contains(" ml") }
        checkUsable(main.window.decorView, "product detail")

        assertTrue(openTab(R.id.flowerFragment) is FlowerFragment)
        // Row 0 of the flowers list is the 'Featured flowers' header, as FlowerScreensTest
        // expects, so row 1 is a flower.
        val flowerRow = list(main).getChildAt(1)
        checkUsable(main.window.decorView, "flowers")
        tap(flowerRow)
        val detail = screen(main) as FlowerDetailFragment
        val detailBinding = DataBindingUtil.bind<FlowerDetailBinding>(detail.requireView())!!
        awaitUi { ShopUi.text(detail.requireView()).contains(" ml") }
        checkUsable(main.window.decorView, "flower detail")
        tap(detailBinding.actionButton)
        // The dialog has its own window outside the activity's view tree, so it is checked from
        // that window's decor view and dismissed before the cart tab opens.
        val quantity = ShadowDialog.getLatestDialog()
        checkUsable(quantity.window!!.decorView, "quantity dialog")
        quantity.dismiss()

        assertTrue(openTab(R.id.cartFragment) is CartFragment)
        checkUsable(main.window.decorView, "cart")

        assertTrue(openTab(R.id.homeFragment) is HomeFragment)
        tap((screen(main) as HomeFragment).binding.completeTestView)
        assertTrue(screen(main) is EmotionsFragment)
        list(main)
        checkUsable(main.window.decorView, "mood test")
        main.onBackPressedDispatcher.onBackPressed()
        AppLauncher.idle()
        // buyButton starts another activity; follow's !! fails the test when none was started.
        tap((screen(main) as HomeFragment).binding.buyButton)
        awaitUi { shadowOf(main).peekNextStartedActivity() != null }
        val auth = AppLauncher.follow(main)!!
        val selection = screen(auth) as MethodSelectionFragment
        checkUsable(auth.window.decorView, "sign-in choice")
        tap(selection.binding.titleText)
        assertTrue(screen(auth) is LoginFragment)
        checkUsable(auth.window.decorView, "sign-in form")
    }
}
