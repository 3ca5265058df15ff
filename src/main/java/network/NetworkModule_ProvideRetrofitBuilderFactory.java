/*
 * Builds Retrofit.Builder for Dagger. get pulls the OkHttpClient, a CallAdapter.Factory and a
 * Converter.Factory from their providers and passes them to the module's createRetrofitBuilder.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  /**
   * Holding a Provider means the client, and every dependency behind it, is built only when get
   * runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is requested first, then the call adapter factory, then the converter factory,
    // each anew on every get.
    return provideRetrofitBuilder(module, clientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, OkHttpClient client, CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if createRetrofitBuilder returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitBuilder(client, callAdapterFactory, converterFactory));
  }
}
