/*
 * Runs CartRepository over a database from DatabaseModule, with ProductRepository saving the
 * products that cart lines point to. One test takes a cart through adding, summing, overwriting,
 * removing and clearing lines, and reads each state as a map from handle to count.
 */
package app.factory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.database.DatabaseModule
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRepositoryTest {
    private val database = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext())
    private val products = ProductRepository(database.productDao())
    private val cart = CartRepository(database.cartDao())

    /**
     * Takes the first emission of the cart stream and maps each line's product handle to its
     * count.
     */
    private fun counts() = cart.observeCart().blockingFirst().associate { it.product.handle to it.count }

    @Test
    fun cartLineIsAddedCountedUpdatedRemovedAndCleared() {
        products.saveProduct(ProductEntity(handle = "rescue", title = "Rescue")).blockingAwait()
        products.saveProduct(ProductEntity(handle = "calm", title = "Calm")).blockingAwait()

        // The observer waits for the current cart before anything is added, so its second value is
        // the one caused by the add.
        val badge = cart.observeCart().map { it.size }.test().awaitCount(1)
        cart.addProductToCart("rescue", 1).blockingAwait()
        assertEquals(1, badge.awaitCount(2).values().last())
        badge.dispose()
        // Adding a handle already in the cart adds to its count, 1 + 2 = 3, while a handle with no
        // saved product leaves the cart unchanged.
        cart.addProductToCart("rescue", 2).blockingAwait()
        cart.addProductToCart("unknown", 1).blockingAwait()
        assertEquals(mapOf("rescue" to 3), counts())

        // Updating sets the count outright, replacing 3 with 5 instead of adding to it.
        cart.updateCartQuantity("rescue", 5).blockingAwait()
        cart.addProductToCart("calm", 2).blockingAwait()
        assertEquals(mapOf("calm" to 2, "rescue" to 5), counts())

        cart.removeProductFromCart("rescue").blockingAwait()
        assertEquals(mapOf("calm" to 2), counts())
        cart.addProductToCart("rescue", 1).blockingAwait()
        cart.removeProductsFromCart(listOf("calm")).blockingAwait()
        assertEquals(mapOf("rescue" to 1), counts())

        cart.clearCart().blockingAwait()
        assertEquals(emptyMap<String, Int>(), counts())
        database.close()
    }
}
