/*
 * Tests the smaller Room-backed repositories on a database from DatabaseModule that is closed
 * after each test: flowers, addresses and provinces, the checkout and product descriptions. Each
 * repository is built over its DAO, written through and read back, including the empty and
 * replaced cases.
 */
package app.factory

import android.app.Application
import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import app.di.database.DatabaseModule
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStoreRepositoryTest {
    private val database = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext())

    @After
    fun close() = database.close()

    @Test
    fun flowersAreListedByNumberAndFoundByNumberOrHandle() {
        val flowers = FlowerRepository(database.flowerDao())
        // The test expects findAndSetFlowerNumber to take the number from the flower_no_ tag,
        // giving holly 15 and agrimony 1, and the lookups below rely on those numbers.
        val holly = FlowerEntity(handle = "holly", tags = listOf("flower_no_15", "calm")).apply { findAndSetFlowerNumber() }
        val agrimony = FlowerEntity(handle = "agrimony", tags = listOf("flower_no_1")).apply { findAndSetFlowerNumber() }
        flowers.saveFlowers(listOf(holly, agrimony)).blockingAwait()

        // Flowers come back sorted by number, agrimony (1) before holly (15), even though holly
        // was saved first.
        assertEquals(listOf(agrimony, holly), flowers.observeFlowers().blockingFirst())
        // Ids with no flower, such as 99, are skipped rather than failing the query.
        assertEquals(listOf(holly), flowers.observeFlowersByIds(listOf(15, 99)).blockingFirst())
        assertEquals(holly, flowers.observeFlowerById(15).blockingGet())
        assertEquals(agrimony, flowers.observeFlowerByHandle("agrimony").blockingGet())
        // A lookup by a missing number ends with Room's EmptyResultSetException instead of an
        // empty value.
        flowers.observeFlowerById(2).test().await().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun addressesProvincesCheckoutAndDescriptionsAreStored() {
        val addresses = AddressRepository(database.addressDao())
        // With no address stored, the default address is an empty AddressEntity rather than an
        // error.
        assertEquals(AddressEntity(), addresses.getDefaultAddress().blockingGet())
        addresses.saveProvinces("DE", listOf("Bayern", "Berlin")).blockingAwait()
        // Saving provinces for a country replaces that country's earlier list, so DE keeps only
        // Hessen while the AT list stays separate.
        addresses.saveProvinces("DE", listOf("Hessen")).blockingAwait()
        addresses.saveProvinces("AT", listOf("Tirol")).blockingAwait()
        assertEquals(listOf("Hessen"), addresses.getProvincesByCountry("DE").blockingFirst().map { it.province })
        val home = AddressEntity(id = "a1", city = "Bonn", country = "DE")
        addresses.saveAddresses(listOf(home)).blockingAwait()
        assertEquals(home, addresses.getDefaultAddress().blockingGet())
        addresses.clearAddresses().subscribeOnIo().blockingAwait()
        assertEquals(emptyList<AddressEntity>(), addresses.getAllAddresses().blockingFirst())

        val checkout = CheckoutRepository(database.checkoutDao())
        val entity = CheckoutEntity(id = "c1", webUrl = "http://localhost/pay", totalPriceV2 = 12.5f)
        checkout.saveCheckout(entity).blockingAwait()
        assertEquals(entity, checkout.observeCheckout().blockingFirst())
        checkout.clearCheckout().blockingAwait()
        // After clearing, the checkout stream emits nothing within 500 ms.
        checkout.observeCheckout().test().awaitDone(500, java.util.concurrent.TimeUnit.MILLISECONDS).assertNoValues()

        val descriptions = DescriptionRepository(database.descriptionDao())
        val part = DescriptionEntity(handle = "rescue", id = "1", order = 1, type = "text", content = "Calm")
        descriptions.saveDescriptions(listOf(part, part.copy(handle = "other"))).blockingAwait()
        // Only descriptions stored under the requested handle are returned.
        assertEquals(listOf(part), descriptions.observeDescriptions("rescue").blockingFirst())
    }
}
