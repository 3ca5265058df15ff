/*
 * Supplies the CheckoutMapper for dependency injection. Each get goes through the static helper to
 * MapperModule's provider method.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory implements Factory<CheckoutMapper> {
  private final MapperModule module;

  public MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CheckoutMapper get() {
    return provideCheckoutMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory(module);
  }

  public static CheckoutMapper provideCheckoutMapper$domain_prodRelease(MapperModule instance) {
    // A null mapper from the module triggers NullPointerException here, so no consumer ever
    // receives a null CheckoutMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutMapper$domain_prodRelease());
  }
}
