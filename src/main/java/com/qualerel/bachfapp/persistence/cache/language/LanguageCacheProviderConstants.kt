/*
 * Holds the preference key that stores the language and the default returned when that key is
 * absent.
 */
package com.qualerel.bachfapp.persistence.cache.language

internal class LanguageCacheProviderConstants {

    companion object {

        val KEY_LANGUAGE : String = "language"

        val DEFAULT_LANGUAGE : String = ""

    }

}
