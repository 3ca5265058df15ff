/*
 * Dagger factory for the ApolloClient. get() resolves an OkHttpClient and a StringTypeAdapter from
 * their providers and passes them, with the held NetworkModule, to
 * NetworkModule.buildApolloClient. The static provideApolloClient holds that call, so get() only
 * resolves the dependencies and delegates.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import server.NetworkModule;

import adapter.StringTypeAdapter;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<StringTypeAdapter> configProvider;

    public ApolloClientFactory(
            NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<StringTypeAdapter> configProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ApolloClient get() {
        return provideApolloClient(module, okHttpClientProvider.get(), configProvider.get());
    }

    public static ApolloClientFactory create(
            NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<StringTypeAdapter> configProvider) {
        return new ApolloClientFactory(module, okHttpClientProvider, configProvider);
    }

    public static ApolloClient provideApolloClient(
            NetworkModule instance, OkHttpClient okHttpClient, StringTypeAdapter stringTypeAdapter) {
        // checkNotNullFromProvides throws a NullPointerException if buildApolloClient returns
        // null, so a null client never reaches the graph. A non-null client passes through
        // unchanged.
        return Preconditions.checkNotNullFromProvides(instance.buildApolloClient(okHttpClient, stringTypeAdapter));
    }
}
