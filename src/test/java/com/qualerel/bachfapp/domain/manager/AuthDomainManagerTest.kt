package com.qualerel.bachfapp.domain.manager

import adapter.StringTypeAdapter
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.blog.query.ServiceFactory
import app.di.database.DatabaseModule
import app.factory.AccountRepository
import app.factory.AddressRepository
import app.factory.CartRepository
import app.factory.CloudMessagingRepository
import app.factory.GlowRepository
import app.factory.LanguageRepository
import app.http.UserAgentInterceptor
import app.network.ApiKeyInterceptor
import app.repository.AuthRepository
import app.repository.CustomerRepository
import app.repository.MemberRepository
import app.repository.PushTokenRepository
import app.shopify.ShopifyHeaderInterceptor
import backend.ShopBackend
import com.qualerel.bachfapp.domain.mapper.AddressMapperImpl
import com.qualerel.bachfapp.domain.mapper.AuthMapperImpl
import com.qualerel.bachfapp.domain.mapper.GlowMapperImpl
import com.qualerel.bachfapp.domain.mapper.ProductMapperImpl
import com.qualerel.bachfapp.domain.mapper.UserMapperImpl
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

/** The sign-in and registration chain as the graph joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDomainManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val database = DatabaseModule().provideDatabase(context)
    private val account = AccountUtilityManager(context)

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
        val language = LanguageDomainManager(LanguageRepository(LanguageCache(context)), CartDomainManager(ProductMapperImpl(), CartRepository(database.cartDao())))
        AuthDomainManager(account, AuthMapperImpl(), AuthRepository(apollo, services.provideFacebookAuthApi(rest)),
            GlowDomainManager(MemberRepository(services.provideMemberApi(member), services.provideDiscountApi(rest)), GlowMapperImpl(), glowCache, users, account),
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
    fun registeredCustomerIsSignedInWithDetailsAndReferral() {
        manager.register("Ben", "Ash", "+4930999", "ben@example.com", "petal-2025", "ANNA500").blockingAwait()
        assertTrue(manager.checkIsAuthenticated())
        assertEquals("Ben", account.firstName)
    }
}
