/*
 * Lets contexts and fragments fetch the shared tutorial prefs singleton; fragments must be
 * attached.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.requireTutorialCacheProvider() =
    TutorialCacheProviderPrefs.get(this)

fun Fragment.requireTutorialCacheProvider(): TutorialCacheProviderPrefs =
    TutorialCacheProviderPrefs.get(requireContext())
