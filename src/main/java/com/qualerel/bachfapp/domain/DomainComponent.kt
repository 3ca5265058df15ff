/*
 * Defines one access point to the app's domain layer. It has an accessor for each domain manager
 * and for configuration, analytics, an AuthRepository exposed as errorHandler, and a Stetho
 * initializer. A nested Builder is seeded with Android context objects and then builds the
 * component.
 */
package com.qualerel.bachfapp.domain

import app.analytics.FacebookEvents
import android.content.Context
import android.content.res.Resources
import com.qualerel.bachfapp.utility.validation.AuthRepository
import com.facebook.stetho.Stetho
import com.qualerel.bachfapp.domain.manager.AddressDomainManager
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.domain.manager.CartDomainManager
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.DescriptionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.GlowDomainManager
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager
import com.qualerel.bachfapp.domain.manager.OtherProductsManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager
import com.qualerel.bachfapp.domain.manager.UserDomainManager
import config.ConfigManager

interface DomainComponent {

    fun productManager(): ProductDomainManager
    fun cartManager(): CartDomainManager
    fun userManager(): UserDomainManager
    fun languageManager(): LanguageDomainManager
    fun glowManager(): GlowDomainManager
    fun tutorialManager(): TutorialDomainManager
    fun descriptionManager(): DescriptionDomainManager
    fun flowerManager(): FlowerDomainManager
    fun collectionManager(): CollectionDomainManager
    fun addressManager(): AddressDomainManager
    fun checkoutManager(): CheckoutDomainManager
    fun authManager(): AuthDomainManager
    /**
     * The accessor name and return type differ: callers asking for errorHandler receive the
     * AuthRepository.
     */
    fun errorHandler(): AuthRepository
    fun otherProductsManager(): OtherProductsManager
    fun configManager(): ConfigManager
    fun analytics(): FacebookEvents

    /**
     * Returns an initializer object rather than running Stetho, so starting it is left to the
     * caller.
     */
    fun stethoInitializer(): Stetho.Initializer

    /**
     * Both seedInstance overloads return the Builder, so a Context and a Resources can be chained
     * before build() produces the DomainComponent.
     */
    interface Builder {
        fun seedInstance(context: Context): Builder

        fun seedInstance(resources: Resources): Builder

        fun build(): DomainComponent
    }
}
