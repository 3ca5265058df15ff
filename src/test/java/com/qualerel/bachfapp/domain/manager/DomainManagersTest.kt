package com.qualerel.bachfapp.domain.manager

import adapter.StringTypeAdapter
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.blog.query.ServiceFactory
import app.di.database.DatabaseModule
import app.factory.AccountRepository
import app.factory.AddressRepository
import app.factory.CartRepository
import app.factory.CheckoutRepository
import app.factory.CollectionRepository
import app.factory.DescriptionRepository
import app.factory.FlowerRepository
import app.factory.ProductRepository
import app.factory.CloudMessagingRepository
import app.factory.GlowRepository
import app.factory.LanguageRepository
import app.http.UserAgentInterceptor
import app.network.ApiKeyInterceptor
import app.repository.AuthRepository
import app.repository.CheckoutMutations
import app.repository.LabelInfoRepository
import app.repository.ProductSearchRepository
import app.repository.CustomerRepository
import app.repository.MemberRepository
import app.repository.PushTokenRepository
import app.shopify.ShopifyHeaderInterceptor
import backend.ShopBackend
import co.jalratec.limbo.utility.network.NetworkException
import com.qualerel.bachfapp.domain.mapper.AddressMapperImpl
import com.qualerel.bachfapp.domain.mapper.AuthMapperImpl
import com.qualerel.bachfapp.domain.mapper.CheckoutMapperImpl
import com.qualerel.bachfapp.domain.mapper.CollectionMapperImpl
import com.qualerel.bachfapp.domain.mapper.DescriptionMapperImpl
import com.qualerel.bachfapp.domain.mapper.FlowerMapperImpl
import com.qualerel.bachfapp.domain.mapper.GlowMapperImpl
import com.qualerel.bachfapp.domain.mapper.ProductMapperImpl
import com.qualerel.bachfapp.domain.mapper.RelatedCollectionMapperImpl
import com.qualerel.bachfapp.domain.mapper.UserMapperImpl
import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.domain.model.user.UserProfile
import com.qualerel.bachfapp.persistence.cache.cloud.CloudMessagingCache
import com.qualerel.bachfapp.persistence.cache.glow.GlowCache
import com.qualerel.bachfapp.persistence.cache.language.LanguageCache
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import com.qualerel.bachfapp.utility.network.exception.GraphException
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
    private val database = DatabaseModule().provideDatabase(context)
    private val account = AccountUtilityManager(context)

    private lateinit var flowers: FlowerDomainManager
    private lateinit var collections: CollectionDomainManager
    private lateinit var addressManager: AddressDomainManager
    private lateinit var cart: CartDomainManager
    private lateinit var checkout: CheckoutDomainManager
    private lateinit var glowManager: GlowDomainManager
    private lateinit var language: LanguageDomainManager
    private lateinit var descriptions: DescriptionDomainManager

    private val manager: AuthDomainManager = run {
        val server = server.NetworkModule()
        val converter = app.di.NetworkModule()
        val glow = network.NetworkModule()
        val client = server.createOkHttpClient(server.createOkHttpClientBuilder(),
            server.createLoggingInterceptor(server.getLogLevel()), ShopifyHeaderInterceptor(), UserAgentInterceptor())
        val apollo = server.buildApolloClient(client, StringTypeAdapter())
        val callAdapter = converter.createErrorHandlingAdapterFactory(converter.createGson())
        val rest = server.createRetrofit(server.createRetrofitBuilder(client, callAdapter, converter.createCallAdapterFactory()))
        val member = glow.buildRetrofit(glow.createRetrofitBuilder(glow.provideOkHttpClient(glow.createClientBuilder(),
            glow.provideLoggingInterceptor(glow.provideLogLevel()), ApiKeyInterceptor(), UserAgentInterceptor()),
            callAdapter, converter.createCallAdapterFactory()))
        val services = ServiceFactory()
        val accounts = AccountRepository(account)
        val addresses = AddressRepository(database.addressDao())
        val glowCache = GlowRepository(GlowCache(context))
        val users = UserDomainManager(UserMapperImpl(), CustomerRepository(apollo, account), accounts, AddressMapperImpl(), addresses, account)
        language = LanguageDomainManager(LanguageRepository(LanguageCache(context)), CartDomainManager(ProductMapperImpl(), CartRepository(database.cartDao())).also { cart = it })
        descriptions = DescriptionDomainManager(DescriptionMapperImpl(), LabelInfoRepository(apollo), DescriptionRepository(database.descriptionDao()), language)
        flowers = FlowerDomainManager(FlowerMapperImpl(), app.repository.ProductRepository(apollo), FlowerRepository(database.flowerDao()), language)
        collections = CollectionDomainManager(CollectionMapperImpl(), RelatedCollectionMapperImpl(), ProductMapperImpl(), ProductSearchRepository(apollo),
            CollectionRepository(database.orderDao(), database.collectionDao(), database.relatedCollectionDao()), ProductRepository(database.productDao()), language)
        checkout = CheckoutDomainManager(CheckoutMapperImpl(), UserMapperImpl(), AddressMapperImpl(), CheckoutMutations(apollo), CheckoutRepository(database.checkoutDao()), addresses, account)
        addressManager = AddressDomainManager(AddressMapperImpl(), app.repository.AddressRepository(apollo, services.provideProvinceApi(rest)), addresses, account)
        AuthDomainManager(account, AuthMapperImpl(), AuthRepository(apollo, services.provideFacebookAuthApi(rest)),
            GlowDomainManager(MemberRepository(services.provideMemberApi(member), services.provideDiscountApi(rest)), GlowMapperImpl(), glowCache, users, account).also { glowManager = it },
            users, glowCache, accounts, addresses, language,
            PushTokenRepository(services.provideFcmTokenApi(rest)), CloudMessagingRepository(CloudMessagingCache(context)))
    }

    @After
    fun close() {
        backend.stop()
        database.close()
    }

    @Test
    fun signInKeepsTheAccountOnlyForTheRightPassword() {
        val refused = manager.authenticateViaCredentials("anna@example.com", "wrong").blockingGet()
        assertTrue(refused is GraphException)
        assertFalse(manager.checkIsAuthenticated())

        manager.authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("email", manager.getAuthorizationMethod())
    }

    @Test
    fun facebookSignInStoresTheSessionAndAnUnknownTokenFailsAsNetworkError() {
        assertTrue(manager.authenticateViaFacebook("fb-token-unknown").test().await().errors()[0] is NetworkException)
        assertFalse(manager.checkIsAuthenticated())

        assertEquals(false to "anna@example.com", manager.authenticateViaFacebook("fb-token-anna").blockingGet())
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("facebook", manager.getAuthorizationMethod())
    }

    @Test
    fun registeredCustomerIsSignedInWithDetailsAndReferral() {
        manager.register("Ben", "Ash", "+4930999", "ben@example.com", "petal-2025", "ANNA500").blockingAwait()
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("Ben", account.firstName)
    }

    @Test
    fun flowersAndCatalogueAreDownloadedIntoRoom() {
        flowers.downloadFlowers().blockingAwait()
        assertEquals(listOf("agrimony", "aspen", "beech", "centaury"), flowers.observeFlowers().blockingFirst().map { it.handle }.sorted())

        collections.downloadProductCollections().blockingAwait()
        val catalogue = collections.observeAllProductCollections().blockingFirst()
            .associate { it.collection.handle to it.products.map { product -> product.handle }.toSet() }
        assertEquals(mapOf("focus" to setOf("exam-spray", "centaury"), "sleep" to setOf("night-calm-drops", "aspen")), catalogue)
    }

    @Test
    fun provincesAreStoredPerCountry() {
        addressManager.downloadProvince("IT").blockingAwait()
        assertEquals(listOf("Firenze", "Milano", "Napoli", "Roma", "Torino", "Venezia"), addressManager.observeProvince("IT").blockingFirst().sorted())
        assertEquals(emptyList<String>(), addressManager.observeProvince("DE").blockingFirst())
    }

    @Test
    fun checkoutTakesTheFirstShippingRateAndMemberPointsBuyADiscount() {
        manager.authenticateViaCredentials("anna@example.com", "bloom-2024").blockingAwait()
        collections.downloadProductCollections().blockingAwait()
        cart.saveToCart("aspen", 2).blockingAwait()
        val shipping = ShippingModel(AddressModel(city = "Berlin", street = "Linienstr. 1", postalCode = "10115", country = "DE", province = "Berlin"),
            UserProfile(email = "anna@example.com", firstName = "Anna", lastName = "Berg"))

        checkout.createCheckout(cart.observeCartProduct().blockingFirst(), shipping).blockingAwait()
        val created = checkout.observeCheckout().blockingFirst()
        assertEquals("standard-de", created.shippingLineHandle)

        glowManager.downloadMember("anna@example.com").blockingAwait()
        val code = glowManager.tryToSetDiscount(500).blockingGet()!!
        checkout.tryToApplyDiscount(created.id, code).blockingAwait()
        glowManager.downloadMember("anna@example.com").blockingAwait()
        assertEquals(2000, glowManager.getMember().blockingGet().pointBalance)
    }

    @Test
    fun descriptionIsDownloadedInTheChosenLanguage() {
        language.setLanguage("DE").blockingAwait()
        descriptions.downloadDescription("1").blockingAwait()
        assertEquals(listOf("image", "intro_id_1"), descriptions.observeDescriptions("1").blockingFirst().map { it.id })
    }
}
