/*
 * Walks the cart tab with a catalogue, the EN language and two cart lines seeded through the
 * domain component before launch. Each change is checked both against the stored cart lines and
 * against the footer total. The local idle helper idles AppLauncher and then checks a condition,
 * up to 300 times with 20 ms pauses, and fails on timeout. row finds the bound item for a product
 * handle among the RecyclerView's view holders. Expected totals are built by formatting amounts
 * with common_format_content.
 */
package com.qualerel.bachfapp.presentation.main.cart

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.databinding.CartItemBinding
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import com.qualerel.bachfapp.presentation.common.web.WebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the launcher to the cart tab: +, − and remove change lines and total; checkout asks about free shipping, then for sign-in; the shipping line opens the shipping-costs page. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            AppLauncher.idle()
            // The condition is checked after each idle so work posted to the main looper has run
            // before the check.
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun cartLinesChangeAndCheckoutAsksFirstThenNeedsSignIn() {
        AppLauncher.createProviders()
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        // The catalogue, English (EU threshold 100) and two cart lines of 12.90, stored before the program starts.
        val domain = DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build()
        domain.languageManager().setLanguage("EN").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 1).blockingAwait()
        domain.cartManager().saveToCart("centaury", 1).blockingAwait()
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.cartFragment).performClick()
        // A lambda, so each call reads the current fragment rather than one captured before
        // navigation.
        val cart = { AppLauncher.screen(main) as CartFragment }
        // Waits both for the tab switch and for two adapter items, one per seeded line.
        idle { AppLauncher.screen(main) is CartFragment && cart().binding.itemList.adapter?.itemCount == 2 }

        // Reads the stored lines from the cart manager as handle to count, apart from what the UI
        // shows.
        fun lines() = domain.cartManager().observeCartProduct().blockingFirst().associate { it.product.handle to it.count }
        fun total() = cart().binding.footerText.text.toString()
        fun row(handle: String): CartItemBinding {
            lateinit var found: CartItemBinding
            // Polls because view holders exist only after layout; found is assigned inside the
            // condition so the match leaves the lambda.
            idle {
                (0 until cart().binding.itemList.adapter!!.itemCount).map { cart().binding.itemList.findViewHolderForAdapterPosition(it) }
                    .mapNotNull { (it as? BindingViewHolder<*>)?.binding as? CartItemBinding }
                    .firstOrNull { it.product?.handle == handle }?.also { found = it } != null
            }
            return found
        }
        fun price(amount: Float) = app.getString(R.string.common_format_content, amount)
        // Two lines of 12.90 give 25.80.
        idle { total() == price(2 * 12.9f) }

        // + on aspen makes 2 × 12.90 + 12.90 = 38.70; − then brings it back to 25.80.
        row("aspen").addButton.performClick()
        idle { lines() == mapOf("aspen" to 2, "centaury" to 1) && total() == price(3 * 12.9f) }
        row("aspen").removeButton.performClick()
        idle { lines() == mapOf("aspen" to 1, "centaury" to 1) && total() == price(2 * 12.9f) }
        // Clicking centaury's product image removes that whole line, leaving 12.90.
        row("centaury").productImage.performClick()
        idle { lines() == mapOf("aspen" to 1) && total() == price(12.9f) }

        // 12.90 is below the EU threshold: checkout first asks; continuing signed out opens the sign-in.
        cart().binding.cardLayout.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The message is formatted with 100 − 12.90 = 87.10 still missing and the region EU.
        assertEquals(app.getString(R.string.cart_free_shipping_dialog_message, 100 - 12.9f, "EU"),
            dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        // The started AuthActivity is read from the activity's shadow, so the condition holds once
        // the intent is recorded.
        idle { shadowOf(main).nextStartedActivity?.component?.className == AuthActivity::class.java.name }

        // The shipping-price line opens the shipping-costs page.
        cart().binding.statusText.performClick()
        idle { AppLauncher.screen(main) is WebFragment }
        // The web screen receives the shipping-costs URL resource as its url argument.
        assertEquals(app.getString(R.string.url_shipping_costs), AppLauncher.screen(main)!!.requireArguments().getString("url"))
    }
}
