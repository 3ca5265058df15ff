/*
 * Supplies the AddressMapper for dependency injection by calling MapperModule's provider method on
 * each get.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAddressMapper$domain_prodReleaseFactory implements Factory<AddressMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAddressMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AddressMapper get() {
    // The module method runs on every get. Whether it returns a new mapper each time depends on
    // that method.
    return provideAddressMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideAddressMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideAddressMapper$domain_prodReleaseFactory(module);
  }

  public static AddressMapper provideAddressMapper$domain_prodRelease(MapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // injection fails at once instead of handing out a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressMapper$domain_prodRelease());
  }
}
