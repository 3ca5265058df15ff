/*
 * Supplies the CollectionMapper for dependency injection, holding only the module and asking its
 * provider method on each get.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory implements Factory<CollectionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CollectionMapper get() {
    return provideCollectionMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory(module);
  }

  public static CollectionMapper provideCollectionMapper$domain_prodRelease(MapperModule instance) {
    // checkNotNullFromProvides rejects a null return from the module method with
    // NullPointerException, so a missing CollectionMapper surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionMapper$domain_prodRelease());
  }
}
