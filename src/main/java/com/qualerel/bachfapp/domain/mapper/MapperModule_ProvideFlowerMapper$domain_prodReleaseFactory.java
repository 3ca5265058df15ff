/*
 * Supplies FlowerMapper instances by forwarding every get() call to the stored MapperModule's
 * provider method; nothing is cached, so each call yields whatever the module returns at that
 * moment.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory implements Factory<FlowerMapper> {
  private final MapperModule module;

  public MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public FlowerMapper get() {
    return provideFlowerMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory(module);
  }

  public static FlowerMapper provideFlowerMapper$domain_prodRelease(MapperModule instance) {
    // A null from the module raises an exception here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowerMapper$domain_prodRelease());
  }
}
