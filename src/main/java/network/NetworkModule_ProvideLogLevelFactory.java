/*
 * Supplies the HTTP logging level to Dagger. get calls the module's provideLogLevel with no other
 * inputs, and the logging interceptor factory asks for this level.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLogLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  private final NetworkModule module;

  public NetworkModule_ProvideLogLevelFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideLogLevel(module);
  }

  public static NetworkModule_ProvideLogLevelFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLogLevelFactory(module);
  }

  public static HttpLoggingInterceptor.Level provideLogLevel(NetworkModule instance) {
    // A null level throws a NullPointerException instead of reaching the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideLogLevel());
  }
}
