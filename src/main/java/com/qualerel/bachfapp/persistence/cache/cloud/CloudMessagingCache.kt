/*
 * A Context-built subclass inheriting every token read, write and observe operation.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

import android.content.Context

class CloudMessagingCache(context: Context) :
  CloudMessagingCacheProviderPrefs(get(context))
