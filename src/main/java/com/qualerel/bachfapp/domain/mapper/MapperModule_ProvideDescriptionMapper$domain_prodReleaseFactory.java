/*
 * Supplies DescriptionMapper instances to Dagger by handing each get() call to the held
 * MapperModule, with no caching, and fails with an exception if the module returns null.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory implements Factory<DescriptionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DescriptionMapper get() {
    return provideDescriptionMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory(module);
  }

  public static DescriptionMapper provideDescriptionMapper$domain_prodRelease(
      MapperModule instance) {
    // The static form lets callers get a mapper from any module instance without a factory;
    // checkNotNullFromProvides throws instead of passing a null result on.
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionMapper$domain_prodRelease());
  }
}
