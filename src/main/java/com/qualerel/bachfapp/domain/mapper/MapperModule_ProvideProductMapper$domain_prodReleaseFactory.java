/*
 * Produces ProductMapper instances for Dagger from one MapperModule; get() delegates to the static
 * method, so both paths share the same null check and call the module afresh.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideProductMapper$domain_prodReleaseFactory implements Factory<ProductMapper> {
  private final MapperModule module;

  public MapperModule_ProvideProductMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ProductMapper get() {
    return provideProductMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideProductMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideProductMapper$domain_prodReleaseFactory(module);
  }

  public static ProductMapper provideProductMapper$domain_prodRelease(MapperModule instance) {
    // Fails fast with an exception if the module's provider returns null, instead of injecting a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideProductMapper$domain_prodRelease());
  }
}
