/*
 * Dagger factory for DiscountApi: get takes the Retrofit instance from its provider and hands it
 * to the module's provideDiscountApi, once per call, with no caching here. The static create and
 * provideDiscountApi let a component build the factory or call the module directly.
 */
package app.blog.query;

import app.network.api.DiscountApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory_ProvideDiscountApiFactory implements Factory<DiscountApi> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideDiscountApiFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountApi get() {
    return provideDiscountApi(module, retrofitProvider.get());
  }

  public static ServiceFactory_ProvideDiscountApiFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideDiscountApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
   * DiscountApi.
   */
  public static DiscountApi provideDiscountApi(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountApi(retrofit));
  }
}
