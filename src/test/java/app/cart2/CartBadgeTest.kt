package app.cart2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.database.DatabaseModule
import app.factory.ProductRepository
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's cart badge counts the lines in the cart as the cart changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartBadgeTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun badgeFollowsTheCartLines() {
        val products = ProductRepository(DatabaseModule().provideDatabase(context).productDao())
        products.saveProduct(ProductEntity(handle = "rescue", title = "Rescue")).blockingAwait()
        products.saveProduct(ProductEntity(handle = "calm", title = "Calm")).blockingAwait()
        val cart = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build().cartManager()
        val viewModel = CartViewModel(cart)
        viewModel.load()

        fun countAfter(expected: Int, change: () -> Unit): Int? {
            change()
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.count.value == expected) return expected
                Thread.sleep(20)
            }
            return viewModel.count.value
        }

        assertEquals(2, countAfter(2) { cart.saveToCart("rescue", 3).andThen(cart.saveToCart("calm")).blockingAwait() })
        assertEquals(1, countAfter(1) { cart.removeFromCart("calm").blockingAwait() })
    }
}
