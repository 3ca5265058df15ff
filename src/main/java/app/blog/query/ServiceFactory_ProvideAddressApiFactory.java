/*
 * Dagger factory for ProvinceApi: get takes the Retrofit instance from its provider and hands it
 * to the module's provideProvinceApi, once per call, with no caching here. The static create and
 * provideAddressApi let a component build the factory or call the module directly.
 */
package app.blog.query;

import app.network.api.ProvinceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory_ProvideAddressApiFactory implements Factory<ProvinceApi> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideAddressApiFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProvinceApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static ServiceFactory_ProvideAddressApiFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideAddressApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
   * ProvinceApi.
   */
  public static ProvinceApi provideAddressApi(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProvinceApi(retrofit));
  }
}
