package network.di;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient.Builder that OkHttpClientFactory receives as its builder.
 */
public final class OkHttpClientBuilderFactory implements sa.d_2<OkHttpClient.Builder> {
    private final NetworkModule module;

    public OkHttpClientBuilderFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder(module);
    }

    public static OkHttpClientBuilderFactory create(NetworkModule module) {
        return new OkHttpClientBuilderFactory(module);
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
        // Asks the module for a builder on every call. Nothing is cached here.
        return sa.g_2.f(instance.createOkHttpClientBuilder());
    }
}
