/*
 * Covers checkout after openCheckout signs in, downloads the collections, puts 8 aspen in the
 * cart, launches and taps checkout on the cart tab. The domain component is lazy, so it is built
 * the first time a test uses it. Expected totals mostly come from the checkout manager's current
 * checkout rather than fixed numbers, except in the Switzerland case. The tests check that credits
 * lower the total, that the payment WebView's thank-you link opens PaymentCompletedFragment and
 * empties the cart, and that a changed address yields a checkout with a shipping line.
 */
package com.qualerel.bachfapp.presentation.main.checkout

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.databinding.CheckoutBinding
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.main.checkout.address.ChangeAddressFragment
import com.qualerel.bachfapp.presentation.main.checkout.completed.PaymentCompletedFragment
import com.qualerel.bachfapp.presentation.main.checkout.payment.PaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signed in with a cart over the free-shipping threshold: cart → checkout → credits → payment → thank you. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()
    private val domain by lazy { DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build() }

    @After
    fun stop() = backend.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            AppLauncher.idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun price(amount: Float) = app.getString(R.string.common_format_content, amount)

    /** Launches signed in with 8 × aspen (103.20, above both thresholds) and checks out from the cart tab. */
    private fun openCheckout(): android.app.Activity {
        AppLauncher.createProviders()
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        // Signing in before launch lets the cart's checkout reach CheckoutFragment rather than
        // sign-in.
        domain.authManager().authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 8).blockingAwait()
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.cartFragment).performClick()
        // Waits for the single cart line before tapping checkout, so the tap acts on a loaded
        // cart.
        idle { AppLauncher.screen(main)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        (AppLauncher.screen(main) as com.qualerel.bachfapp.presentation.main.cart.CartFragment).binding.cardLayout.performClick()
        idle { AppLauncher.screen(main) is CheckoutFragment }
        return main
    }

    @Test
    fun checkoutShowsTheStandInTotalAndCreditsLowerIt() {
        val main = openCheckout()
        val binding = (AppLauncher.screen(main) as CheckoutFragment).binding as CheckoutBinding
        val checkout = { domain.checkoutManager().observeCheckout().blockingFirst() }
        idle { binding.counterText.text.isNotEmpty() }
        // The expected text comes from the current checkout's totalPriceV2, so it follows whatever
        // total the backend returns.
        assertEquals(price(checkout().totalPriceV2), binding.counterText.text.toString())

        // Pay first explains the credits in a dialog.
        binding.iconImage.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        // 2500 points are 25.00 of credits: the slider goes up to them and lowers the total.
        idle { binding.volumeSlider.valueTo == 25f }
        binding.volumeSlider.value = 25f
        // With all 25 of credits applied, the shown total must be the checkout total minus 25.
        idle { binding.counterText.text.toString() == price(checkout().totalPriceV2 - 25f) }

        // The header image leads on to the payment screen.
        binding.headerImage.performClick()
        idle { AppLauncher.screen(main) is PaymentFragment }
    }

    @Test
    fun thankYouPageOpensPaymentCompletedAndClearsTheCart() {
        val main = openCheckout()
        val checkout = (AppLauncher.screen(main) as CheckoutFragment).binding as CheckoutBinding
        idle { checkout.counterText.text.isNotEmpty() }
        checkout.headerImage.performClick()
        idle { AppLauncher.screen(main) is PaymentFragment }
        val payment = AppLauncher.screen(main) as PaymentFragment
        val webView = payment.binding.webView
        assertEquals("Payment", payment.binding.titleView.text.toString())
        val page = shadowOf(webView).lastLoadedUrl
        // The message argument prints the loaded URL if it does not point under the checkouts
        // path.
        assertTrue(page, page.startsWith("http://localhost:8765/checkouts/"))

        // The WebView reports the link to the thank-you page to the app's client.
        val thankYou = object : WebResourceRequest {
            // The request targets the loaded page plus /thank_you as a main-frame GET.
            override fun getUrl() = Uri.parse("$page/thank_you")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The shadow exposes the WebViewClient the payment screen set; calling it directly
        // replaces a real page load.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, thankYou)
        idle { AppLauncher.screen(main) is PaymentCompletedFragment }
        // The cart is emptied asynchronously, so the stored cart is polled until empty.
        idle { domain.cartManager().observeCartProduct().blockingFirst().isEmpty() }
    }

    @Test
    fun changedAddressWithAStandInProvinceReachesTheCheckout() {
        val main = openCheckout()
        ((AppLauncher.screen(main) as CheckoutFragment).binding as CheckoutBinding).secondaryButton.performClick()
        idle { AppLauncher.screen(main) is ChangeAddressFragment }
        val form = (AppLauncher.screen(main) as ChangeAddressFragment).binding

        // Choosing the country loads its provinces from the stand-in.
        form.city.setText("Germany")
        // The form is filled only once the Germany list holds 16 entries, so the chosen state is
        // among them.
        idle { form.state.adapter?.count == 16 }
        form.extraAddressInput.setText("Anna")
        form.addressInput.setText("Berg")
        form.notes.setText("Linienstraße 1")
        form.firstName2.setText("Berlin")
        form.postalCodeInput.setText("10115")
        form.state.setText("Berlin")
        form.submit.performClick()

        // Back on the checkout, a new checkout carries the address and the first shipping rate.
        idle { AppLauncher.screen(main) is CheckoutFragment }
        val binding = (AppLauncher.screen(main) as CheckoutFragment).binding as CheckoutBinding
        // The new checkout is awaited by the address line appearing in captionText.
        idle { binding.captionText.text.contains("Linienstraße 1") }
        // hintText holds the shipping price; waiting past empty and zero avoids reading it before
        // a rate is applied.
        idle { binding.hintText.text.isNotEmpty() && binding.hintText.text.toString() != price(0f) }
        val checkout = domain.checkoutManager().observeCheckout().blockingFirst()
        // A chosen shipping line has a non-empty handle, and its price is what hintText shows.
        assertTrue(checkout.shippingLineHandle.isNotEmpty())
        assertEquals(price(checkout.shippingLanePrice), binding.hintText.text.toString())

        // Switzerland, which has no own rates, gets the default rate and a checkout with totals.
        binding.secondaryButton.performClick()
        idle { AppLauncher.screen(main) is ChangeAddressFragment }
        (AppLauncher.screen(main) as ChangeAddressFragment).binding.apply { city.setText("Switzerland"); submit.performClick() }
        idle { AppLauncher.screen(main) is CheckoutFragment }
        val swiss = (AppLauncher.screen(main) as CheckoutFragment).binding as CheckoutBinding
        // A shipping price of 12.90 marks that the default rate was applied.
        idle { swiss.hintText.text.toString() == price(12.90f) }
        // 103.20 + 12.90 = 116.10, so the shown tax of 18.54 is not added on top of the total.
        assertEquals(listOf(103.20f, 12.90f, 18.54f, 116.10f).map(::price), // subtotal, shipping, tax, total
            listOf(swiss.label5Text, swiss.hintText, swiss.leftText, swiss.counterText).map { it.text.toString() })
    }
}
