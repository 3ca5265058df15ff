/*
 * Hands out GlowMapper instances for injection: create() binds a MapperModule, and get() routes
 * through the static provider method, which calls the module each time.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideGlowMapper$domain_prodReleaseFactory implements Factory<GlowMapper> {
  private final MapperModule module;

  public MapperModule_ProvideGlowMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public GlowMapper get() {
    return provideGlowMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideGlowMapper$domain_prodReleaseFactory create(MapperModule module) {
    return new MapperModule_ProvideGlowMapper$domain_prodReleaseFactory(module);
  }

  public static GlowMapper provideGlowMapper$domain_prodRelease(MapperModule instance) {
    // Null results are rejected with an exception, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlowMapper$domain_prodRelease());
  }
}
