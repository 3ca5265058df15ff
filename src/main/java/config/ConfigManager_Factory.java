/*
 * Builds ConfigManager for Dagger. Each get asks the provider for a FirebaseRemoteConfig and wraps
 * it in a new ConfigManager through newInstance. create only stores the provider, so nothing is
 * built before the first get.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigManager_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConfigManager get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static ConfigManager_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ConfigManager_Factory(remoteConfigProvider);
  }

  public static ConfigManager newInstance(FirebaseRemoteConfig remoteConfig) {
    return new ConfigManager(remoteConfig);
  }
}
