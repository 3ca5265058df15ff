/*
 * Supplies the FirebaseRemoteConfig binding to Dagger. get pulls a settings object from its
 * provider and passes it, with the module, to the static provideFirebaseRemoteConfig, which calls
 * the module's provider method.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConfigModule module;

  private final Provider<FirebaseRemoteConfigSettings> settingsProvider;

  public ConfigModule_ProvideFirebaseRemoteConfigFactory(ConfigModule module,
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // FirebaseRemoteConfig.getInstance gives the same default instance each time, so each get
    // applies settings and defaults to that one instance again.
    return provideFirebaseRemoteConfig(module, settingsProvider.get());
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create(ConfigModule module,
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    return new ConfigModule_ProvideFirebaseRemoteConfigFactory(module, settingsProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ConfigModule instance,
      FirebaseRemoteConfigSettings settings) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig(settings));
  }
}
