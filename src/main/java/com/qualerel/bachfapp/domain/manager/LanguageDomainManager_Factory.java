/*
 * Builds LanguageDomainManager from language persistence and the cart domain manager; both are
 * read from their providers only when get() runs.
 */
package com.qualerel.bachfapp.domain.manager;

import dagger.internal.Factory;

import app.factory.LanguageRepository;

import javax.inject.Provider;

public final class LanguageDomainManager_Factory implements Factory<LanguageDomainManager> {
  private final Provider<LanguageRepository> persistenceProvider;

  /**
   * The language manager depends on the cart manager, while the auth, collection, description,
   * flower, product and other-products factories depend on the language manager.
   */
  private final Provider<CartDomainManager> cartManagerProvider;

  public LanguageDomainManager_Factory(Provider<LanguageRepository> persistenceProvider,
      Provider<CartDomainManager> cartManagerProvider) {
    this.persistenceProvider = persistenceProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public LanguageDomainManager get() {
    // Each call builds a new manager.
    return newInstance(persistenceProvider.get(), cartManagerProvider.get());
  }

  public static LanguageDomainManager_Factory create(
      Provider<LanguageRepository> persistenceProvider,
      Provider<CartDomainManager> cartManagerProvider) {
    return new LanguageDomainManager_Factory(persistenceProvider, cartManagerProvider);
  }

  public static LanguageDomainManager newInstance(LanguageRepository persistence,
      CartDomainManager cartManager) {
    return new LanguageDomainManager(persistence, cartManager);
  }
}
