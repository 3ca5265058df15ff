/*
 * A data holder for one mutable language string, visible only within the module.
 */
package com.qualerel.bachfapp.persistence.cache.language

data class LanguageCacheProvider(internal var language: String)
