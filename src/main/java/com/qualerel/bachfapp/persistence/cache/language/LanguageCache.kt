/*
 * Builds a language cache on top of the shared LanguageCacheProviderPrefs instance for a context.
 */
package com.qualerel.bachfapp.persistence.cache.language

import android.content.Context

class LanguageCache(context: Context) : LanguageCacheProviderPrefs(LanguageCacheProviderPrefs.get(context))
