package app.repository;

import app.network.api.FcmTokenApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushTokenRepository_Factory implements Factory<PushTokenRepository> {
  private final Provider<FcmTokenApi> apiProvider;

  public PushTokenRepository_Factory(Provider<FcmTokenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PushTokenRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PushTokenRepository_Factory create(Provider<FcmTokenApi> apiProvider) {
    return new PushTokenRepository_Factory(apiProvider);
  }

  public static PushTokenRepository newInstance(FcmTokenApi api) {
    return new PushTokenRepository(api);
  }
}
