package network.di;

import adapter.StringTypeAdapter;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;

/**
 * Supplies the ApolloClient that NetworkModule builds from the OkHttpClient and StringTypeAdapter
 * providers.
 */
public final class ApolloClientFactory implements sa.d_2<ApolloClient> {
    private final NetworkModule module;

    private final xb.a_2<OkHttpClient> okHttpClientProvider;

    private final xb.a_2<StringTypeAdapter> configProvider;

    public ApolloClientFactory(
            NetworkModule module,
            xb.a_2<OkHttpClient> okHttpClientProvider,
            xb.a_2<StringTypeAdapter> configProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ApolloClient get() {
        // Both dependencies are fetched from their providers, and buildApolloClient is called, on
        // every get().
        return provideApolloClient(module, okHttpClientProvider.get(), configProvider.get());
    }

    public static ApolloClientFactory create(
            NetworkModule module,
            xb.a_2<OkHttpClient> okHttpClientProvider,
            xb.a_2<StringTypeAdapter> configProvider) {
        return new ApolloClientFactory(module, okHttpClientProvider, configProvider);
    }

    public static ApolloClient provideApolloClient(
            NetworkModule instance, OkHttpClient okHttpClient, StringTypeAdapter stringTypeAdapter) {
        // Static, so callers that already hold both arguments can get a client without a factory
        // instance.
        return sa.g_2.f(instance.buildApolloClient(okHttpClient, stringTypeAdapter));
    }
}
