/*
 * Provides RelatedCollectionMapper instances by delegating to the MapperModule captured at
 * construction or through create(); every get() call reaches the module's provider method again,
 * so any reuse of a single mapper depends on the module.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory implements Factory<RelatedCollectionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RelatedCollectionMapper get() {
    return provideRelatedCollectionMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory(module);
  }

  public static RelatedCollectionMapper provideRelatedCollectionMapper$domain_prodRelease(
      MapperModule instance) {
    // Throws rather than returning null when the module yields no mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedCollectionMapper$domain_prodRelease());
  }
}
