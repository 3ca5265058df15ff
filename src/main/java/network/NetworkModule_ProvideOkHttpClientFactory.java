/*
 * Dagger factory for the OkHttpClient. get pulls a builder, the HttpLoggingInterceptor, the
 * ApiKeyInterceptor and the UserAgentInterceptor from their providers. It then passes them, with
 * the module, to the static provideOkHttpClient, which calls the module's method of that name to
 * assemble the client.
 */
package network;

import app.http.UserAgentInterceptor;
import app.network.ApiKeyInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The factory holds providers rather than instances, so no dependency is created until get runs.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<ApiKeyInterceptor> authorizationProvider;

  private final Provider<UserAgentInterceptor> agentProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<HttpLoggingInterceptor> loggingProvider, Provider<ApiKeyInterceptor> authorizationProvider, Provider<UserAgentInterceptor> agentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.loggingProvider = loggingProvider;
    this.authorizationProvider = authorizationProvider;
    this.agentProvider = agentProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are called left to right on every get, so each client is built from
    // whatever they return at that call.
    return provideOkHttpClient(module, builderProvider.get(), loggingProvider.get(), authorizationProvider.get(), agentProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<HttpLoggingInterceptor> loggingProvider, Provider<ApiKeyInterceptor> authorizationProvider, Provider<UserAgentInterceptor> agentProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, builderProvider, loggingProvider, authorizationProvider, agentProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder, HttpLoggingInterceptor logging, ApiKeyInterceptor authorization, UserAgentInterceptor agent) {
    // A null client from the module throws a NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder, logging, authorization, agent));
  }
}
