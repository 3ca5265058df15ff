/*
 * Context and Fragment shortcuts to the shared token preferences; the Fragment form needs an
 * attached context.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.requireCloudMessagingCacheProvider(): CloudMessagingCacheProviderPrefs =
    CloudMessagingCacheProviderPrefs[this]

fun Fragment.requireCloudMessagingCacheProvider(): CloudMessagingCacheProviderPrefs =
    CloudMessagingCacheProviderPrefs[requireContext()]
