package network.di;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance that the module builds from the Retrofit.Builder provider.
 */
public final class RetrofitFactory implements sa.d_2<Retrofit> {
    private final NetworkModule module;

    private final xb.a_2<Retrofit.Builder> builderProvider;

    public RetrofitFactory(NetworkModule module, xb.a_2<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, builderProvider.get());
    }

    public static RetrofitFactory create(
            NetworkModule module, xb.a_2<Retrofit.Builder> builderProvider) {
        return new RetrofitFactory(module, builderProvider);
    }

    /**
     * Calls createRetrofit with the given builder. Static, so it needs no factory instance.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder builder) {
        return sa.g_2.f(instance.createRetrofit(builder));
    }
}
