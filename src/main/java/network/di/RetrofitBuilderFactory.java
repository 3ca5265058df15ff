package network.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit.Builder built by NetworkModule from the client, the call adapter factory
 * and the converter factory.
 */
public final class RetrofitBuilderFactory implements sa.d_2<Retrofit.Builder> {
    private final NetworkModule module;

    private final xb.a_2<OkHttpClient> clientProvider;

    /**
     * Its value is passed as the second argument to createRetrofitBuilder.
     */
    private final xb.a_2<retrofit2.c.a_2> callAdapterFactoryProvider;

    /**
     * Its value is passed as the third argument to createRetrofitBuilder.
     */
    private final xb.a_2<retrofit2.f_2.a_2> converterFactoryProvider;

    public RetrofitBuilderFactory(
            NetworkModule module,
            xb.a_2<OkHttpClient> clientProvider,
            xb.a_2<retrofit2.c.a_2> callAdapterFactoryProvider,
            xb.a_2<retrofit2.f_2.a_2> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // All three providers are queried on each get(), in the order the module method expects:
        // client, call adapter factory, converter factory.
        return provideRetrofitBuilder(
                module,
                clientProvider.get(),
                callAdapterFactoryProvider.get(),
                converterFactoryProvider.get());
    }

    public static RetrofitBuilderFactory create(
            NetworkModule module,
            xb.a_2<OkHttpClient> clientProvider,
            xb.a_2<retrofit2.c.a_2> callAdapterFactoryProvider,
            xb.a_2<retrofit2.f_2.a_2> converterFactoryProvider) {
        return new RetrofitBuilderFactory(
                module, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(
            NetworkModule instance,
            OkHttpClient client,
            retrofit2.c.a_2 callAdapterFactory,
            retrofit2.f_2.a_2 converterFactory) {
        // Static, so callers holding all three parts can build without a factory instance.
        return sa.g_2.f(
                instance.createRetrofitBuilder(client, callAdapterFactory, converterFactory));
    }
}
