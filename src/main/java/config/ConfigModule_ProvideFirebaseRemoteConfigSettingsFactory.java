/*
 * Supplies FirebaseRemoteConfigSettings to Dagger. get needs only the module and calls its
 * provider method through the static provideFirebaseRemoteConfigSettings, so each get builds a new
 * settings object with the one-hour minimum fetch interval.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  private final ConfigModule module;

  public ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings(module);
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings(ConfigModule instance) {
    // A null from the provider method throws a NullPointerException here instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigSettings());
  }
}
