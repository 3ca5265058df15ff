/*
 * Adds Context and Fragment shortcuts to GlowCacheProviderPrefs.get.
 */
package com.qualerel.bachfapp.persistence.cache.glow

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.requireGlowCacheProvider() = GlowCacheProviderPrefs.get(this)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.requireGlowCacheProvider() = GlowCacheProviderPrefs.get(
    requireContext()
)
