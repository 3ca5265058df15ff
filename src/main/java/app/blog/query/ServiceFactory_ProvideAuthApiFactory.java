/*
 * Dagger factory for FacebookAuthApi: get takes the Retrofit instance from its provider and hands
 * it to the module's provideFacebookAuthApi, once per call, with no caching here. The static
 * create and provideAuthApi let a component build the factory or call the module directly.
 */
package app.blog.query;

import app.network.api.FacebookAuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory_ProvideAuthApiFactory implements Factory<FacebookAuthApi> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideAuthApiFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacebookAuthApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static ServiceFactory_ProvideAuthApiFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideAuthApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
   * FacebookAuthApi.
   */
  public static FacebookAuthApi provideAuthApi(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthApi(retrofit));
  }
}
