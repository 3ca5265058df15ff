/*
 * Makes LanguageCache objects for Dagger. Each get() call fetches the current Context from the
 * provider and constructs a separate cache. The static create and newInstance helpers build the
 * factory or a cache from what the caller supplies.
 */
package com.qualerel.bachfapp.persistence.cache.language;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageCache_Factory implements Factory<LanguageCache> {
  private final Provider<Context> contextProvider;

  public LanguageCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageCache get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageCache_Factory create(Provider<Context> contextProvider) {
    return new LanguageCache_Factory(contextProvider);
  }

  public static LanguageCache newInstance(Context context) {
    return new LanguageCache(context);
  }
}
