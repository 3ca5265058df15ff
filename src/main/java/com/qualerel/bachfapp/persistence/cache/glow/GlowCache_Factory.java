/*
 * Gives Dagger a way to make GlowCache objects. get() asks the Context provider afresh on each
 * call and always returns a new cache. create and newInstance build the factory or the cache
 * without calling constructors directly.
 */
package com.qualerel.bachfapp.persistence.cache.glow;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlowCache_Factory implements Factory<GlowCache> {
  private final Provider<Context> contextProvider;

  public GlowCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlowCache get() {
    return newInstance(contextProvider.get());
  }

  public static GlowCache_Factory create(Provider<Context> contextProvider) {
    return new GlowCache_Factory(contextProvider);
  }

  public static GlowCache newInstance(Context context) {
    return new GlowCache(context);
  }
}
