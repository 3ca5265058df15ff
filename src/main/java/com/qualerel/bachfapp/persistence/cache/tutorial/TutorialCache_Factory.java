/*
 * Produces TutorialCache instances for Dagger. get() never reuses a cache: it builds one from the
 * provider's Context each time it is called. create builds the factory from a provider, and
 * newInstance builds the cache from a plain Context.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialCache_Factory implements Factory<TutorialCache> {
  private final Provider<Context> contextProvider;

  public TutorialCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialCache get() {
    return newInstance(contextProvider.get());
  }

  public static TutorialCache_Factory create(Provider<Context> contextProvider) {
    return new TutorialCache_Factory(contextProvider);
  }

  public static TutorialCache newInstance(Context context) {
    return new TutorialCache(context);
  }
}
