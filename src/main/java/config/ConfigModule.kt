/*
 * Dagger bindings for Remote Config. The settings set a minimum fetch interval of
 * ConfigManager.FETCH_INTERVAL_SECONDS (3600 seconds, one hour) and go to the FirebaseRemoteConfig
 * provider, which also applies ConfigManager.DEFAULTS.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides

@Module
class ConfigModule {

    @Provides
    fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(ConfigManager.FETCH_INTERVAL_SECONDS)
            .build()

    @Provides
    fun provideFirebaseRemoteConfig(settings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            // Both setters are asynchronous and their Tasks are not awaited, so the instance may
            // be returned before the settings and defaults apply.
            setConfigSettingsAsync(settings)
            setDefaultsAsync(ConfigManager.DEFAULTS)
        }
}
