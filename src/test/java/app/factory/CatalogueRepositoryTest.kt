/*
 * Tests CollectionRepository and ProductRepository on one database. A catalogue of collections and
 * products is saved in a single call, searched by handle and by text with type and collection
 * filters, and then replaced. A save that breaks a foreign key must leave the earlier catalogue
 * intact, and a later replacement removes the old featured collections together with their
 * products.
 */
package app.factory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.database.DatabaseModule
import com.qualerel.bachfapp.persistence.database.entity.ProductFilter
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueRepositoryTest {
    private val database = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext())
    private val collections = CollectionRepository(database.orderDao(), database.collectionDao(), database.relatedCollectionDao())
    private val products = ProductRepository(database.productDao())

    /**
     * Each test product belongs to exactly one collection, which is named both in its collection
     * handles and as its parent.
     */
    private fun product(handle: String, title: String, type: String, collection: String) =
        ProductEntity(handle = handle, title = title, type = type, collectionHandles = listOf(collection), parentHandle = collection)

    private fun featuredHandles() = collections.getAllCollections().blockingFirst().map { it.handle }

    @Test
    fun catalogueIsReplacedAtomicallyAndSearchedWithFilters() {
        val calmDrops = product("calm-drops", "Calm Drops", "drops", "calm")
        val calmSpray = product("calm-spray", "Calm Spray", "spray", "calm")
        val joyDrops = product("joy-drops", "Joy Drops", "drops", "joy")
        // The last argument maps a collection to an ordered product list, and the handle search
        // below returns calm's products in that order.
        collections.saveCollectionsWithProducts(
            listOf(CollectionEntity("calm", featured = true), CollectionEntity("joy", featured = true)),
            listOf(calmDrops, calmSpray, joyDrops), ProductFilter.FEATURED,
            mapOf("calm" to listOf(calmSpray, calmDrops))
        ).blockingAwait()

        // Results follow the order given for calm, spray then drops, not the save order, which had
        // drops first.
        assertEquals(listOf("calm-spray", "calm-drops"), products.searchProductsByHandle("calm").blockingFirst().map { it.handle })
        // Only calm-drops matches the text calm, the drops type and one of the two collections;
        // calm-spray fails the type filter.
        assertEquals(listOf(calmDrops), products.searchProducts("calm", setOf("drops"), setOf("calm", "joy")).blockingGet())
        // Restricting collections to joy leaves only joy-drops among the drops products.
        assertEquals(listOf("joy-drops"), products.searchProducts("drops", setOf("drops"), setOf("joy")).blockingGet().map { it.handle })

        // A product whose collection is missing breaks the foreign key: nothing of the new catalogue is kept.
        val failed = collections.saveCollectionsWithProducts(
            listOf(CollectionEntity("hope", featured = true)), listOf(product("x", "X", "drops", "missing")),
            ProductFilter.FEATURED, emptyMap()
        ).blockingGet()
        // Completable.blockingGet returns the error the save ended with, or null on success, so a
        // non-null value means the save failed.
        assertTrue(failed != null)
        assertEquals(setOf("calm", "joy"), featuredHandles().toSet())

        // Replacing the featured collections deletes the old ones and, by cascade, their products.
        collections.saveCollectionsWithProducts(
            listOf(CollectionEntity("hope", featured = true)), emptyList(), ProductFilter.FEATURED, emptyMap()
        ).blockingAwait()
        assertEquals(listOf("hope"), featuredHandles())
        assertEquals(emptyList<String>(), products.getAllProductHandles().blockingFirst())
        database.close()
    }
}
