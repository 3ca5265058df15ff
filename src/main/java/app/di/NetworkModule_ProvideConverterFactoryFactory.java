/*
 * Supplies a Retrofit Converter.Factory to Dagger from the module's createCallAdapterFactory
 * method. get() goes through the static provideConverterFactory, which throws NullPointerException
 * if the module returns null. Nothing is cached here, so every get() calls the module again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Converter;

public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCallAdapterFactory());
  }
}
