/*
 * Dagger factory for MemberApi: get takes the Retrofit instance from its provider and hands it to
 * the module's provideMemberApi, once per call, with no caching here. The static create and
 * provideGlowApi let a component build the factory or call the module directly.
 */
package app.blog.query;

import app.network.api.MemberApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory_ProvideGlowApiFactory implements Factory<MemberApi> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGlowApiFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberApi get() {
    return provideGlowApi(module, retrofitProvider.get());
  }

  public static ServiceFactory_ProvideGlowApiFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGlowApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
   * MemberApi.
   */
  public static MemberApi provideGlowApi(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberApi(retrofit));
  }
}
