/*
 * Preference key and fallback value used when no token is stored.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

class CloudMessagingCacheProviderConstants {

  companion object {

    val KEY_FCM_TOKEN = "fcmToken"

    val DEFAULT_FCM_TOKEN = ""
  }
}
