/*
 * Supplies a Retrofit CallAdapter.Factory to Dagger by resolving a Gson from its provider and
 * handing it to the module's createErrorHandlingAdapterFactory. get() delegates to the static
 * provideCallAdapterFactory, whose checkNotNullFromProvides throws NullPointerException if the
 * module returns null. No instance is held here, so each get() asks the module again.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.CallAdapter;

public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // The Gson is fetched anew on every call, before the module method runs.
    return provideCallAdapterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module, gsonProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.createErrorHandlingAdapterFactory(gson));
  }
}
