/*
 * Dagger factory for the HttpLoggingInterceptor. Each get first obtains a level from the level
 * provider, then passes it with the module to the static provideLoggingInterceptor, which calls
 * the module's method of that name.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor.Level> levelProvider;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module, Provider<HttpLoggingInterceptor.Level> levelProvider) {
    this.module = module;
    this.levelProvider = levelProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The level is requested again on each get, so each new interceptor gets the level the binding
    // gives at that call.
    return provideLoggingInterceptor(module, levelProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module, Provider<HttpLoggingInterceptor.Level> levelProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module, levelProvider);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance, HttpLoggingInterceptor.Level level) {
    // A null interceptor from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(level));
  }
}
