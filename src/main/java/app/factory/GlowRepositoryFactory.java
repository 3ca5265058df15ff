/*
 * Turns a GlowCache provider into GlowRepository objects: each get() asks the provider for a cache
 * and builds a new repository around it through newInstance.
 */
package app.factory;

import com.qualerel.bachfapp.persistence.cache.glow.GlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlowRepositoryFactory implements Factory<GlowRepository> {
  private final Provider<GlowCache> provider;

  public GlowRepositoryFactory(Provider<GlowCache> provider) {
    this.provider = provider;
  }

  @Override
  public GlowRepository get() {
    return newInstance(provider.get());
  }

  public static GlowRepositoryFactory create(Provider<GlowCache> provider) {
    return new GlowRepositoryFactory(provider);
  }

  /**
   * Can be called directly with a cache, bypassing the provider.
   */
  public static GlowRepository newInstance(GlowCache glowCache) {
    return new GlowRepository(glowCache);
  }
}
