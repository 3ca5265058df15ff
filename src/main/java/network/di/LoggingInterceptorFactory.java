package network.di;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the logging interceptor through the module, using the level supplied by levelProvider.
 */
public final class LoggingInterceptorFactory implements sa.d_2<HttpLoggingInterceptor> {
    private final NetworkModule module;

    private final xb.a_2<HttpLoggingInterceptor.Level> levelProvider;

    public LoggingInterceptorFactory(
            NetworkModule module, xb.a_2<HttpLoggingInterceptor.Level> levelProvider) {
        this.module = module;
        this.levelProvider = levelProvider;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // The level is taken from levelProvider on every get(), so each interceptor gets the level
        // current at that call.
        return provideLoggingInterceptor(module, levelProvider.get());
    }

    public static LoggingInterceptorFactory create(
            NetworkModule module, xb.a_2<HttpLoggingInterceptor.Level> levelProvider) {
        return new LoggingInterceptorFactory(module, levelProvider);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(
            NetworkModule instance, HttpLoggingInterceptor.Level level) {
        // Static, so callers holding a level can build the interceptor directly.
        return sa.g_2.f(instance.createLoggingInterceptor(level));
    }
}
