/*
 * Dagger factory for AppResources. Each get fetches a Context from the provider and constructs a
 * new AppResources with it through newInstance.
 */
package errors;

import app.ui.errors.AppResources;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppResourcesFactory implements Factory<AppResources> {
  private final Provider<Context> contextProvider;

  public AppResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResources get() {
    // Nothing is cached, so two get calls give two separate AppResources objects.
    return newInstance(contextProvider.get());
  }

  public static AppResourcesFactory create(Provider<Context> contextProvider) {
    return new AppResourcesFactory(contextProvider);
  }

  public static AppResources newInstance(Context context) {
    return new AppResources(context);
  }
}
