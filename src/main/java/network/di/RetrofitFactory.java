/*
 * Dagger factory that turns a Retrofit.Builder from builderProvider into a Retrofit through
 * NetworkModule.createRetrofit, calling both again on each get().
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import server.NetworkModule;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    public RetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, builderProvider.get());
    }

    public static RetrofitFactory create(
            NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
        return new RetrofitFactory(module, builderProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder builder) {
        // checkNotNullFromProvides throws a NullPointerException if createRetrofit returns null,
        // so the graph never receives a null Retrofit.
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(builder));
    }
}
