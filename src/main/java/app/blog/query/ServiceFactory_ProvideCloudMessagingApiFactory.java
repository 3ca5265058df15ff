/*
 * Dagger factory for FcmTokenApi: get takes the Retrofit instance from its provider and hands it
 * to the module's provideFcmTokenApi, once per call, with no caching here. The static create and
 * provideCloudMessagingApi let a component build the factory or call the module directly.
 */
package app.blog.query;

import app.network.api.FcmTokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory_ProvideCloudMessagingApiFactory implements Factory<FcmTokenApi> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideCloudMessagingApiFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FcmTokenApi get() {
    return provideCloudMessagingApi(module, retrofitProvider.get());
  }

  public static ServiceFactory_ProvideCloudMessagingApiFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideCloudMessagingApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
   * FcmTokenApi.
   */
  public static FcmTokenApi provideCloudMessagingApi(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFcmTokenApi(retrofit));
  }
}
