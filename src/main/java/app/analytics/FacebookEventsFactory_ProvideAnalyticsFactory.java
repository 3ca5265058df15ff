/*
 * Dagger factory that yields FacebookEvents by passing the Context from its provider to the
 * module's create method. get resolves the Context again on every call and calls create again,
 * with no caching here. The static create and provideAnalytics let a component build the factory
 * or call the module directly.
 */
package app.analytics;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FacebookEventsFactory_ProvideAnalyticsFactory implements Factory<FacebookEvents> {
  private final FacebookEventsFactory module;

  private final Provider<Context> contextProvider;

  public FacebookEventsFactory_ProvideAnalyticsFactory(FacebookEventsFactory module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookEvents get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static FacebookEventsFactory_ProvideAnalyticsFactory create(FacebookEventsFactory module,
      Provider<Context> contextProvider) {
    return new FacebookEventsFactory_ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws when create returns null, so no caller receives a null
   * FacebookEvents.
   */
  public static FacebookEvents provideAnalytics(FacebookEventsFactory instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.create(context));
  }
}
