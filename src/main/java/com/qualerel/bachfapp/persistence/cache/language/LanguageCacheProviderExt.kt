package com.qualerel.bachfapp.persistence.cache.language

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * @return the shared [LanguageCacheProviderPrefs] instance for the given [Context].
 */
fun Context.requireLanguageCacheProvider() : LanguageCacheProviderPrefs {
        // Returns one lazily created instance; only the first caller's context is used to open the
        // file.
        return LanguageCacheProviderPrefs.get(this)
    }

/**
 * @return the shared [LanguageCacheProviderPrefs] instance for the given [Fragment].
 */
fun Fragment.requireLanguageCacheProvider() : LanguageCacheProviderPrefs {
        return LanguageCacheProviderPrefs.get(requireContext())
    }
