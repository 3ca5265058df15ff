/*
 * Reads and saves the app language through the language cache.
 */
package app.factory

import com.qualerel.bachfapp.persistence.cache.language.LanguageCache
import io.reactivex.Completable

class LanguageRepository(
    private val languageCache: LanguageCache
) {

    fun getLanguage(): String = languageCache.getLanguage()

    /**
     * A blank stored value, whether empty or whitespace only, yields "EN"; any other value is
     * returned unchanged, so "DE" stays "DE".
     */
    fun getLanguageOrDefault(): String = languageCache.getLanguage().let { language ->
        when (language.isBlank()) {
            true -> "EN"
            false -> language
        }
    }

    fun saveLanguage(language: String): Completable =
        languageCache.setRxLanguage(language)
}
