/*
 * Each getter reads a long by key from the FirebaseRemoteConfig on every call, so its value
 * changes once a later fetch is activated. ConfigModule also uses the keys and DEFAULTS.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the remotely configured values; until a fetch succeeds, the defaults apply.
 */
class ConfigManager(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * The returned Task is not kept, so fetch does not wait, and a failed fetch leaves the current
     * values in place.
     */
    fun fetch() {
        remoteConfig.fetchAndActivate()
    }

    fun pollIntervalConfig(): Long = remoteConfig.getLong(POLL_INTERVAL)

    fun germanyThreshold(): Long = remoteConfig.getLong(GERMANY_THRESHOLD)

    fun euThreshold(): Long = remoteConfig.getLong(EU_THRESHOLD)

    companion object {
        const val FETCH_INTERVAL_SECONDS = 3600L
        const val POLL_INTERVAL = "poll_interval"
        const val GERMANY_THRESHOLD = "free_shipping_threshold_germany"
        const val EU_THRESHOLD = "free_shipping_threshold_eu"

        val DEFAULTS: Map<String, Any> = mapOf(
            POLL_INTERVAL to 5L,
            GERMANY_THRESHOLD to 50L,
            EU_THRESHOLD to 100L
        )
    }
}
