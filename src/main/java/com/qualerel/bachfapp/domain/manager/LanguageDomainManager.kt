/*
 * Reads and stores the app language and maps its code to a variant name. Changing the language
 * saves it, then clears the cart, then runs the update stream, each step starting only after the
 * previous one completes.
 */
package com.qualerel.bachfapp.domain.manager

import app.factory.LanguageRepository
import io.reactivex.Completable

class LanguageDomainManager(
    private val persistence: LanguageRepository,
    private val cartManager: CartDomainManager,
) {

    /**
     * setLanguage reads this when it is called, so a new assignment affects only later calls; the
     * default adds no work.
     */
    internal var languageChangeUpdateStream = Completable.complete()

    private val variantMapping = mapOf(
        "EN" to "English",
        "DE" to "German",
        "ES" to "Spanish",
        "FR" to "French",
        "IT" to "Italian",
        "NL" to "Dutch",
    )

    fun getLanguage(): String = persistence.getLanguage()

    fun getLanguageOrDefault(): String =
        persistence.getLanguageOrDefault()

    /**
     * Codes not in the map fall back to "English", so "PT" gives "English".
     */
    fun getVariant(): String = variantMapping[persistence.getLanguageOrDefault()] ?: "English"

    fun setLanguage(language: String): Completable {
        return persistence
            .saveLanguage(language)
            .andThen(cartManager.clearCart())
            .andThen(languageChangeUpdateStream)
    }
}
