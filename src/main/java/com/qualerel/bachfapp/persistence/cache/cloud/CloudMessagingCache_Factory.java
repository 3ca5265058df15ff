/*
 * Supplies CloudMessagingCache objects through Dagger. get() builds a new cache on every call from
 * the Context the provider returns at that moment. create wraps a provider in a factory, and
 * newInstance builds a cache straight from a Context.
 */
package com.qualerel.bachfapp.persistence.cache.cloud;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudMessagingCache_Factory implements Factory<CloudMessagingCache> {
  private final Provider<Context> contextProvider;

  public CloudMessagingCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudMessagingCache get() {
    return newInstance(contextProvider.get());
  }

  public static CloudMessagingCache_Factory create(Provider<Context> contextProvider) {
    return new CloudMessagingCache_Factory(contextProvider);
  }

  public static CloudMessagingCache newInstance(Context context) {
    return new CloudMessagingCache(context);
  }
}
