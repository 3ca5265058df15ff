/*
 * Dagger factory for the Glow Retrofit. Each get takes a Retrofit.Builder from its provider and
 * hands it to the module's buildRetrofit.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideGlowRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideGlowRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // Each call yields a new Retrofit from whatever builder the provider gives at that moment.
    return provideGlowRetrofit(module, builderProvider.get());
  }

  public static NetworkModule_ProvideGlowRetrofitFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideGlowRetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideGlowRetrofit(NetworkModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if buildRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.buildRetrofit(builder));
  }
}
