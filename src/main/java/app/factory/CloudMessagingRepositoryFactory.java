/*
 * Supplies CloudMessagingRepository objects: each get() takes a CloudMessagingCache from the
 * stored provider and hands it to newInstance, which constructs a new repository around it.
 */
package app.factory;

import com.qualerel.bachfapp.persistence.cache.cloud.CloudMessagingCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingRepositoryFactory implements Factory<CloudMessagingRepository> {
  private final Provider<CloudMessagingCache> provider;

  public CloudMessagingRepositoryFactory(Provider<CloudMessagingCache> provider) {
    this.provider = provider;
  }

  @Override
  public CloudMessagingRepository get() {
    return newInstance(provider.get());
  }

  public static CloudMessagingRepositoryFactory create(Provider<CloudMessagingCache> provider) {
    return new CloudMessagingRepositoryFactory(provider);
  }

  /**
   * Static, so code that already holds a cache can build the repository without going through a
   * provider.
   */
  public static CloudMessagingRepository newInstance(CloudMessagingCache cloudMessagingCache) {
    return new CloudMessagingRepository(cloudMessagingCache);
  }
}
