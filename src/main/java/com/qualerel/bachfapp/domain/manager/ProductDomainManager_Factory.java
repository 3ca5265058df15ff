/*
 * Builds ProductDomainManager from a product mapper, a ProductRepository2 network source, product
 * persistence and the language domain manager. The providers are stored on construction and
 * resolved in get().
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.ProductMapper;


import dagger.internal.Factory;

import app.factory.ProductRepository;

import javax.inject.Provider;

public final class ProductDomainManager_Factory implements Factory<ProductDomainManager> {
  private final Provider<ProductMapper> mapperProvider;

  /**
   * The network source is app.repository.ProductRepository2, while persistenceProvider holds the
   * imported app.factory ProductRepository.
   */
  private final Provider<app.repository.ProductRepository2> networkProvider;

  private final Provider<ProductRepository> persistenceProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  public ProductDomainManager_Factory(Provider<ProductMapper> mapperProvider,
      Provider<app.repository.ProductRepository2> networkProvider,
      Provider<ProductRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ProductDomainManager get() {
    // Each call resolves all four providers and returns a new manager.
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get(), languageManagerProvider.get());
  }

  public static ProductDomainManager_Factory create(Provider<ProductMapper> mapperProvider,
      Provider<app.repository.ProductRepository2> networkProvider,
      Provider<ProductRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    return new ProductDomainManager_Factory(mapperProvider, networkProvider, persistenceProvider, languageManagerProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved.
   */
  public static ProductDomainManager newInstance(ProductMapper mapper, app.repository.ProductRepository2 network,
      ProductRepository persistence, LanguageDomainManager languageManager) {
    return new ProductDomainManager(mapper, network, persistence, languageManager);
  }
}
