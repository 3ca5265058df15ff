/*
 * Dagger factory that assembles the OkHttpClient. get() resolves an OkHttpClient.Builder, an
 * HttpLoggingInterceptor, a ShopifyHeaderInterceptor and a UserAgentInterceptor from four
 * providers, then passes them in that order, with the held NetworkModule, to createOkHttpClient.
 * All four are fetched on every get(), before the module method runs. ApolloClientFactory and
 * RetrofitBuilderFactory each take a Provider of OkHttpClient, which is the type this factory
 * yields.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import server.NetworkModule;

import app.http.UserAgentInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.shopify.ShopifyHeaderInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    private final Provider<HttpLoggingInterceptor> loggingProvider;

    private final Provider<ShopifyHeaderInterceptor> interceptorProvider;

    /**
     * Supplies the UserAgentInterceptor, the last argument to createOkHttpClient.
     */
    private final Provider<UserAgentInterceptor> errorHandlerProvider;

    public OkHttpClientFactory(
            NetworkModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<ShopifyHeaderInterceptor> interceptorProvider,
            Provider<UserAgentInterceptor> errorHandlerProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.loggingProvider = loggingProvider;
        this.interceptorProvider = interceptorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates these arguments left to right, so the providers are read in the order
        // builder, logging, Shopify header, then user agent. That order must match
        // createOkHttpClient's parameter list.
        return provideOkHttpClient(
                module,
                builderProvider.get(),
                loggingProvider.get(),
                interceptorProvider.get(),
                errorHandlerProvider.get());
    }

    public static OkHttpClientFactory create(
            NetworkModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<ShopifyHeaderInterceptor> interceptorProvider,
            Provider<UserAgentInterceptor> errorHandlerProvider) {
        return new OkHttpClientFactory(
                module, builderProvider, loggingProvider, interceptorProvider, errorHandlerProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            NetworkModule instance,
            OkHttpClient.Builder builder,
            HttpLoggingInterceptor loggingInterceptor,
            ShopifyHeaderInterceptor shopifyHeaderInterceptor,
            UserAgentInterceptor userAgentInterceptor) {
        // If createOkHttpClient returns null, this throws a NullPointerException so no null client
        // is injected.
        return Preconditions.checkNotNullFromProvides(
                instance.createOkHttpClient(
                        builder, loggingInterceptor, shopifyHeaderInterceptor, userAgentInterceptor));
    }
}
