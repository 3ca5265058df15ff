/*
 * Supplies UserMapper instances for injection by forwarding each get() call to the stored
 * MapperModule, with no caching of results.
 */
package com.qualerel.bachfapp.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideUserMapper$domain_prodReleaseFactory implements Factory<UserMapper> {
  private final MapperModule module;

  public MapperModule_ProvideUserMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserMapper get() {
    return provideUserMapper$domain_prodRelease(module);
  }

  public static MapperModule_ProvideUserMapper$domain_prodReleaseFactory create(MapperModule module) {
    return new MapperModule_ProvideUserMapper$domain_prodReleaseFactory(module);
  }

  public static UserMapper provideUserMapper$domain_prodRelease(MapperModule instance) {
    // The module's return value is checked; a null makes this throw instead of handing out a
    // missing mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMapper$domain_prodRelease());
  }
}
