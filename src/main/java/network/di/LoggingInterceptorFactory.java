/*
 * Dagger factory that builds an HttpLoggingInterceptor by passing a level to
 * NetworkModule.createLoggingInterceptor. The level comes from a separate provider rather than
 * from the module, so whatever binding supplies HttpLoggingInterceptor.Level decides it. The
 * provider is read on every get().
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import server.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    private final Provider<HttpLoggingInterceptor.Level> levelProvider;

    public LoggingInterceptorFactory(
            NetworkModule module, Provider<HttpLoggingInterceptor.Level> levelProvider) {
        this.module = module;
        this.levelProvider = levelProvider;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(module, levelProvider.get());
    }

    public static LoggingInterceptorFactory create(
            NetworkModule module, Provider<HttpLoggingInterceptor.Level> levelProvider) {
        return new LoggingInterceptorFactory(module, levelProvider);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(
            NetworkModule instance, HttpLoggingInterceptor.Level level) {
        // If createLoggingInterceptor returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than handing null to dependents.
        return Preconditions.checkNotNullFromProvides(instance.createLoggingInterceptor(level));
    }
}
