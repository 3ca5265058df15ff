/*
 * Dagger factory for ResourceProvider: get() takes a Context from the held provider on each call
 * and passes it to newInstance, which builds a new ResourceProvider, while create only wraps the
 * provider.
 */
package validation;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public ResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceProviderFactory create(Provider<Context> contextProvider) {
    return new ResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider newInstance(Context context) {
    return new ResourceProvider(context);
  }
}
