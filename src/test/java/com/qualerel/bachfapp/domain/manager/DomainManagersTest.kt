/*
 * Builds the Dagger domain component from the Application and its Resources and drives the
 * managers taken from it through blocking Rx calls, one flow per test. A ShopBackend starts for
 * each test instance and stops in close(). For registration, the stored profile is read back
 * through AccountUtilityManager directly.
 */
package com.qualerel.bachfapp.domain.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import co.jalratec.limbo.utility.network.NetworkException
import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.domain.model.user.UserProfile
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import com.qualerel.bachfapp.utility.network.exception.GraphException
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The domain managers joined as the graph joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainManagersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val account = AccountUtilityManager(context)
    /**
     * seedInstance is called twice so the graph gets both the Application and its Resources before
     * build().
     */
    private val graph = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    private val flowers = graph.flowerManager()
    private val collections = graph.collectionManager()
    private val addressManager = graph.addressManager()
    private val cart = graph.cartManager()
    private val checkout = graph.checkoutManager()
    private val glowManager = graph.glowManager()
    private val language = graph.languageManager()
    private val descriptions = graph.descriptionManager()
    private val manager = graph.authManager()

    @After
    fun close() {
        backend.stop()
    }

    @Test
    fun signInKeepsTheAccountOnlyForTheRightPassword() {
        // Completable.blockingGet returns the error instead of throwing, so refused holds the
        // Throwable, or null on success.
        val refused = manager.authenticateViaCredentials("anna@example.com", "wrong").blockingGet()
        assertTrue(refused is GraphException)
        assertFalse(manager.checkIsAuthenticated())

        // blockingAwait throws on error, so a rejected correct password would fail the test here.
        manager.authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("email", manager.getAuthorizationMethod())
    }

    @Test
    fun facebookSignInStoresTheSessionAndAnUnknownTokenFailsAsNetworkError() {
        // test().await() waits for the terminal event; an unknown Facebook token surfaces as
        // NetworkException, unlike the GraphException from a wrong password.
        assertTrue(manager.authenticateViaFacebook("fb-token-unknown").test().await().errors()[0] is NetworkException)
        assertFalse(manager.checkIsAuthenticated())

        // The sign-in emits a pair whose second value is the account e-mail; for this token the
        // first value is false.
        assertEquals(false to "anna@example.com", manager.authenticateViaFacebook("fb-token-anna").blockingGet())
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("facebook", manager.getAuthorizationMethod())
    }

    @Test
    fun registeredCustomerIsSignedInWithDetailsAndReferral() {
        manager.register("Ben", "Ash", "+4930999", "ben@example.com", "petal-2025", "ANNA500").blockingAwait()
        assertTrue(manager.checkIsAuthenticated())
        // Reading the first name through AccountUtilityManager shows that registration stored the
        // profile locally.
        assertEquals("Ben", account.firstName)
    }

    @Test
    fun flowersAndCatalogueAreDownloadedIntoRoom() {
        flowers.downloadFlowers().blockingAwait()
        assertEquals(listOf("agrimony", "aspen", "beech", "centaury"), flowers.observeFlowers().blockingFirst().map { it.handle }.sorted())

        collections.downloadProductCollections().blockingAwait()
        // Each collection maps to the set of its product handles, so order is ignored; flower
        // handles such as aspen appear among the products.
        val catalogue = collections.observeAllProductCollections().blockingFirst()
            .associate { it.collection.handle to it.products.map { product -> product.handle }.toSet() }
        assertEquals(mapOf("focus" to setOf("exam-spray", "centaury"), "sleep" to setOf("night-calm-drops", "aspen")), catalogue)
    }

    @Test
    fun provincesAreStoredPerCountry() {
        addressManager.downloadProvince("IT").blockingAwait()
        assertEquals(listOf("Firenze", "Milano", "Napoli", "Roma", "Torino", "Venezia"), addressManager.observeProvince("IT").blockingFirst().sorted())
        // DE was never downloaded, yet observeProvince emits an empty list instead of waiting, so
        // blockingFirst returns.
        assertEquals(emptyList<String>(), addressManager.observeProvince("DE").blockingFirst())
    }

    @Test
    fun checkoutTakesTheFirstShippingRateAndMemberPointsBuyADiscount() {
        manager.authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        // Downloads the catalogue before 'aspen' goes into the cart, so the product exists
        // locally.
        collections.downloadProductCollections().blockingAwait()
        cart.saveToCart("aspen", 2).blockingAwait()
        val shipping = ShippingModel(AddressModel(city = "Berlin", street = "Linienstr. 1", postalCode = "10115", country = "DE", province = "Berlin"),
            UserProfile(email = "anna@example.com", firstName = "Anna", lastName = "Berg"))

        // The checkout is built from the cart's current contents, read once with blockingFirst.
        checkout.createCheckout(cart.observeCartProduct().blockingFirst(), shipping).blockingAwait()
        val created = checkout.observeCheckout().blockingFirst()
        assertEquals("standard-de", created.shippingLineHandle)

        glowManager.downloadMember("anna@example.com").blockingAwait()
        // tryToSetDiscount spends 500 points and may yield no code, in which case the !! fails the
        // test.
        val code = glowManager.tryToSetDiscount(500).blockingGet()!!
        checkout.tryToApplyDiscount(created.id, code).blockingAwait()
        // Downloaded again so that getMember reads the balance after the discount was applied.
        glowManager.downloadMember("anna@example.com").blockingAwait()
        assertEquals(2000, glowManager.getMember().blockingGet().pointBalance)
    }

    @Test
    fun descriptionIsDownloadedInTheChosenLanguage() {
        // The language is set before the download, so the description is requested in German;
        // 'image' is expected first here although the mapper lists it last, matching its position
        // 0.
        language.setLanguage("DE").blockingAwait()
        descriptions.downloadDescription("1").blockingAwait()
        assertEquals(listOf("image", "intro_id_1"), descriptions.observeDescriptions("1").blockingFirst().map { it.id })
    }
}
