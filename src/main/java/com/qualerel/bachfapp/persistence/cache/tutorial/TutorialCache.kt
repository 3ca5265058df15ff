/*
 * Layers a prefs object, with its own observer subject, over the shared singleton.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial

import android.content.Context

class TutorialCache(context: Context) : TutorialCacheProviderPrefs(TutorialCacheProviderPrefs.get(context))
