/*
 * Builds CartDomainManager from a product mapper and a cart persistence repository; both are held
 * as providers and read only when get() runs.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.ProductMapper;

import dagger.internal.Factory;

import app.factory.CartRepository;

import javax.inject.Provider;

public final class CartDomainManager_Factory implements Factory<CartDomainManager> {
  private final Provider<ProductMapper> mapperProvider;

  private final Provider<CartRepository> persistenceProvider;

  public CartDomainManager_Factory(
      Provider<ProductMapper> mapperProvider,
      Provider<CartRepository> persistenceProvider) {
    this.mapperProvider = mapperProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public CartDomainManager get() {
    // Each call reads both providers again and constructs a new manager, so no instance is shared
    // through this factory.
    return newInstance(mapperProvider.get(), persistenceProvider.get());
  }

  public static CartDomainManager_Factory create(
      Provider<ProductMapper> mapperProvider,
      Provider<CartRepository> persistenceProvider) {
    return new CartDomainManager_Factory(mapperProvider, persistenceProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static CartDomainManager newInstance(ProductMapper mapper,
      CartRepository persistence) {
    return new CartDomainManager(mapper, persistence);
  }
}
