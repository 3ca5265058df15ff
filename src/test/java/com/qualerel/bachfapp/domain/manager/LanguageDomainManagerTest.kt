/*
 * Wires LanguageDomainManager by hand over a Room database from DatabaseModule, a LanguageCache
 * and a CartDomainManager. The CartDomainManager shares the CartRepository the test reads, so a
 * cart cleared on a language change is visible. The database is closed after the test.
 */
package com.qualerel.bachfapp.domain.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.database.DatabaseModule
import app.factory.CartRepository
import app.factory.LanguageRepository
import app.factory.ProductRepository
import com.qualerel.bachfapp.domain.mapper.ProductMapperImpl
import com.qualerel.bachfapp.persistence.cache.language.LanguageCache
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageDomainManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseModule().provideDatabase(context)
    private val cart = CartRepository(database.cartDao())
    private val manager = LanguageDomainManager(LanguageRepository(LanguageCache(context)), CartDomainManager(ProductMapperImpl(), cart))

    @After
    fun close() = database.close()

    @Test
    fun languageChoosesTheProductVariantAndEmptiesTheCart() {
        // An empty language yields the English variant.
        manager.setLanguage("").blockingAwait()
        assertEquals("English", manager.getVariant())
        // A product row is saved before the cart entry that refers to it.
        ProductRepository(database.productDao()).saveProduct(ProductEntity(handle = "rescue")).blockingAwait()
        cart.addProductToCart("rescue", 2).blockingAwait()

        manager.setLanguage("DE").blockingAwait()
        assertEquals("DE", manager.getLanguage())
        assertEquals("German", manager.getVariant())
        // Changing the language to DE emptied the cart of the two 'rescue' items.
        assertEquals(0, cart.observeCart().blockingFirst().size)

        manager.setLanguage("PT").blockingAwait()
        // PT, like the empty language, falls back to English.
        assertEquals("English", manager.getVariant())
    }
}
