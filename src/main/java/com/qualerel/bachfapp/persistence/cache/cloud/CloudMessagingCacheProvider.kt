/*
 * Plain holder for one mutable token string, visible within the module.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

data class CloudMessagingCacheProvider(
    internal var fcmToken: String
)
