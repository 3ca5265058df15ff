package app.cart3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shipping.ShippingViewModel

/** The cart screen's rules through its view model, the domain graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    @After
    fun stop() = backend.stop()

    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        val values = mutableListOf<T>()
        val observer = androidx.lifecycle.Observer<T> { values += it }
        observeForever(observer)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            values.lastOrNull()?.takeIf { values.isNotEmpty() && until(it) }?.let { removeObserver(observer); return it }
            if (values.isNotEmpty() && values.last() == null) { removeObserver(observer); return values.last() }
            Thread.sleep(20)
        }
        val last = values.lastOrNull()
        removeObserver(observer)
        throw AssertionError("no value: $last")
    }

    private fun cartViewModel() = CartViewModel(domain.cartManager(), domain.configManager(), domain.languageManager(),
        StringResources(context), ShippingViewModel(domain.checkoutManager(), domain.userManager()), domain.authManager())

    @Test
    fun countsTotalsAndGatesTheCheckout() {
        domain.languageManager().setLanguage("DE").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.flowerManager().downloadFlowers().blockingAwait()
        domain.cartManager().saveToCart("aspen", 2).blockingAwait()
        domain.cartManager().saveToCart("centaury", 1).blockingAwait()
        val viewModel = cartViewModel().apply { start() }

        val lines = viewModel.cartItems.await { it.size == 2 }
        val unit = lines.associate { it.product.handle to it.product.priceAmount }
        assertEquals("%.2f %s".format(2 * unit["aspen"]!! + unit["centaury"]!!, "€"), viewModel.country.await())

        // + on a line, then remove the other line: the total follows.
        viewModel.updateCartItem(lines.first { it.product.handle == "centaury" }.let { it.copy(count = it.count + 1) })
        viewModel.removeFromCart(lines.first { it.product.handle == "aspen" }.product)
        viewModel.cartItems.await { it.map { line -> line.product.handle to line.count } == listOf("centaury" to 2) }
        assertEquals("%.2f %s".format(2 * unit["centaury"]!!, "€"), viewModel.country.await())

        // Below the German threshold (50) the free-shipping question comes first.
        viewModel.checkFreeShipping()
        assertEquals(context.getString(com.qualerel.bachfapp.R.string.cart_free_shipping_dialog_message, 50 - 2 * unit["centaury"]!!, "Germany"),
            viewModel.dialogMessage.await())

        // Signed out, checking out asks for sign-in; signed in, it goes to checkout.
        viewModel.checkLoginState()
        viewModel.loginRequired.await()
        domain.authManager().authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        viewModel.checkLoginState()
        viewModel.checkout.await()
    }
}
