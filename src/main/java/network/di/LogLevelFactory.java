/*
 * Dagger factory that asks the held NetworkModule for the HttpLoggingInterceptor.Level through
 * getLogLevel each time get() runs.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import server.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
    private final NetworkModule module;

    public LogLevelFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor.Level get() {
        return provideLogLevel(module);
    }

    public static LogLevelFactory create(NetworkModule module) {
        return new LogLevelFactory(module);
    }

    public static HttpLoggingInterceptor.Level provideLogLevel(NetworkModule instance) {
        // A null level from getLogLevel raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.getLogLevel());
    }
}
