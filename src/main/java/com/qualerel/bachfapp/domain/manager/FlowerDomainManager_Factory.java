/*
 * Builds FlowerDomainManager from a flower mapper, the app.repository ProductRepository as its
 * network source, flower persistence and the language domain manager. The providers are stored at
 * construction and resolved only in get().
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.FlowerMapper;


import dagger.internal.Factory;

import app.factory.FlowerRepository;

import javax.inject.Provider;

public final class FlowerDomainManager_Factory implements Factory<FlowerDomainManager> {
  private final Provider<FlowerMapper> mapperProvider;

  /**
   * Written fully qualified, as in newInstance(), so the network dependency is the app.repository
   * ProductRepository and not the app.factory type of the same simple name imported by other
   * factories here.
   */
  private final Provider<app.repository.ProductRepository> networkProvider;

  private final Provider<FlowerRepository> persistenceProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  public FlowerDomainManager_Factory(Provider<FlowerMapper> mapperProvider,
      Provider<app.repository.ProductRepository> networkProvider,
      Provider<FlowerRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public FlowerDomainManager get() {
    // Each call asks all four providers for a value and builds a new manager.
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get(), languageManagerProvider.get());
  }

  public static FlowerDomainManager_Factory create(Provider<FlowerMapper> mapperProvider,
      Provider<app.repository.ProductRepository> networkProvider,
      Provider<FlowerRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    return new FlowerDomainManager_Factory(mapperProvider, networkProvider, persistenceProvider, languageManagerProvider);
  }

  public static FlowerDomainManager newInstance(FlowerMapper mapper, app.repository.ProductRepository network,
      FlowerRepository persistence, LanguageDomainManager languageManager) {
    return new FlowerDomainManager(mapper, network, persistence, languageManager);
  }
}
