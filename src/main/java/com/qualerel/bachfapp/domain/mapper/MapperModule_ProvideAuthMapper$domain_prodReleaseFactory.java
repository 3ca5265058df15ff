/*
 * Supplies the AuthMapper for dependency injection, delegating every get to MapperModule's
 * provider method through the static helper.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAuthMapper$domain_prodReleaseFactory implements Factory<AuthMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAuthMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AuthMapper get() {
    return provideAuthMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideAuthMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideAuthMapper$domain_prodReleaseFactory(module);
  }

  public static AuthMapper provideAuthMapper$domain_prodRelease(MapperModule instance) {
    // A null result from the module method raises NullPointerException here, rather than reaching
    // the code that injects AuthMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthMapper$domain_prodRelease());
  }
}
