/*
 * Supplies OkHttpClient.Builder to Dagger. get returns the module's createClientBuilder result, so
 * each call hands out its own builder, which the client factory takes as its first input.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module);
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
    // A null builder throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createClientBuilder());
  }
}
