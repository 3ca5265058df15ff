/*
 * Source-retained annotation holding six two-letter language codes as constants.
 */
package com.qualerel.bachfapp.utility.language

@Retention(AnnotationRetention.SOURCE)
annotation class LanguageType {
    companion object {
        const val ENGLISH = "EN"
        const val GERMAN = "DE"
        const val SPANISH = "ES"
        const val FRENCH = "FR"
        const val ITALIAN = "IT"
        const val DUTCH = "NL"

        /**
         * A list cannot be const; order follows the declarations, English first.
         */
        val ALL_LANGUAGES = listOf(ENGLISH, GERMAN, SPANISH, FRENCH, ITALIAN, DUTCH)
    }
}
