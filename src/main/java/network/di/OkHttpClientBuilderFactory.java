/*
 * Dagger factory returning the OkHttpClient.Builder made by
 * NetworkModule.createOkHttpClientBuilder. get() calls that method once per call and keeps
 * nothing.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import server.NetworkModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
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
        // A null builder from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClientBuilder());
    }
}
