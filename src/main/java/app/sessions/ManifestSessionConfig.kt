/*
 * Reads session settings from the application's manifest meta-data, fetched once at construction.
 * If the app has no meta-data, an empty bundle is used instead. Each property returns null when
 * its key is absent, so callers can tell an unset value from an explicit one.
 */
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ManifestSessionConfig(context: Context) : SessionSettingsProvider {
    private companion object {
        private const val ENABLED_KEY = "firebase_sessions_enabled"
        private const val SAMPLING_RATE_KEY = "firebase_sessions_sampling_rate"
        private const val SESSION_RESTART_TIMEOUT_KEY = "firebase_sessions_sessions_restart_timeout"
    }

    private val metaData =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY

    /**
     * The containsKey check is needed because Bundle.getBoolean returns false for a missing key.
     */
    private fun getBooleanIfExists(key: String): Boolean? = if (metaData.containsKey(key)) metaData.getBoolean(key) else null

    private fun getDoubleIfExists(key: String): Double? = if (metaData.containsKey(key)) metaData.getDouble(key) else null

    override val sessionsEnabled: Boolean?
        get() = getBooleanIfExists(ENABLED_KEY)
    override val sessionSamplingRate: Double?
        get() = getDoubleIfExists(SAMPLING_RATE_KEY)
    override val firstSessionRestartTimeout: Duration?
        get() = if (metaData.containsKey(SESSION_RESTART_TIMEOUT_KEY)) {
            // The timeout is stored as whole seconds, so a value of 1800 becomes a 30-minute
            // Duration.
            metaData.getInt(SESSION_RESTART_TIMEOUT_KEY).toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
}
