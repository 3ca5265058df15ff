/*
 * Dagger factory for a Retrofit.Builder. get() resolves an OkHttpClient, a CallAdapter.Factory and
 * a Converter.Factory, then hands them with the held NetworkModule to createRetrofitBuilder. It
 * returns a builder, not a Retrofit, so the build step is left to a consumer of Retrofit.Builder.
 * RetrofitFactory takes a provider of exactly this type and passes it to createRetrofit.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import server.NetworkModule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    /**
     * Retrofit's CallAdapter.Factory decides which return types service methods may declare.
     */
    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    /**
     * Retrofit's Converter.Factory turns request and response bodies into objects and back.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RetrofitBuilderFactory(
            NetworkModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CallAdapter.Factory> callAdapterFactoryProvider,
            Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // The three providers are read left to right, matching createRetrofitBuilder's parameter
        // order.
        return provideRetrofitBuilder(
                module,
                clientProvider.get(),
                callAdapterFactoryProvider.get(),
                converterFactoryProvider.get());
    }

    public static RetrofitBuilderFactory create(
            NetworkModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CallAdapter.Factory> callAdapterFactoryProvider,
            Provider<Converter.Factory> converterFactoryProvider) {
        return new RetrofitBuilderFactory(
                module, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(
            NetworkModule instance,
            OkHttpClient client,
            CallAdapter.Factory callAdapterFactory,
            Converter.Factory converterFactory) {
        // A null builder from createRetrofitBuilder throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.createRetrofitBuilder(client, callAdapterFactory, converterFactory));
    }
}
