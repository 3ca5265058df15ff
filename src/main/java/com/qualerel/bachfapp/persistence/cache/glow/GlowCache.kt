/*
 * Builds a Context-taking subclass of GlowCacheProviderPrefs, handing it
 * GlowCacheProviderPrefs.get(context).
 */
package com.qualerel.bachfapp.persistence.cache.glow

import android.content.Context

class GlowCache(context: Context) : GlowCacheProviderPrefs(
    GlowCacheProviderPrefs.get(context)
)
