package app.checkout

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.facebook.internal.FacebookInitProvider
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shipping.ShippingViewModel

/** The checkout: created at the stand-in from the cart and the member's address; credits lower the total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    @After
    fun stop() = backend.stop()

    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        try {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                values.lastOrNull()?.let { if (until(it)) return it }
                Thread.sleep(20)
            }
        } finally {
            removeObserver(observer)
        }
        throw AssertionError("no value: $values")
    }

    @Test
    fun creditsFromTheMemberLowerTheStandInTotal() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
        domain.authManager().authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 3).blockingAwait()
        val viewModel = CheckoutViewModel(domain.cartManager(), domain.checkoutManager(), domain.glowManager(),
            ShippingViewModel(domain.checkoutManager(), domain.userManager()), domain.analytics(), CheckoutTextFormatter(context))
        viewModel.initialize()

        val checkout = domain.checkoutManager().observeCheckout().blockingFirst()
        val total = viewModel.totalPriceData.await()
        assertEquals(context.getString(com.qualerel.bachfapp.R.string.common_format_content, checkout.totalPriceV2), total)

        // 2500 points are 25.00, capped at the subtotal.
        val points = viewModel.pointsData.await()
        assertEquals(minOf(25f, checkout.lineItemsSubtotalPrice).toInt(), points)
        viewModel.setDiscountAmount(points.toFloat())
        viewModel.totalPriceData.await { it != total }.let {
            assertEquals(context.getString(com.qualerel.bachfapp.R.string.common_format_content, checkout.totalPriceV2 - points), it)
        }

        viewModel.applyDiscount()
        assertTrue(viewModel.checkoutUrlData.await().contains("/checkouts/"))
    }
}
