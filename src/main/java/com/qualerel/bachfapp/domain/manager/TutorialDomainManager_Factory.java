/*
 * Supplies TutorialDomainManager instances for dependency injection by taking a TutorialRepository
 * from a Provider and passing it to the manager's constructor.
 */
package com.qualerel.bachfapp.domain.manager;

import app.factory.TutorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialDomainManager_Factory implements Factory<TutorialDomainManager> {
  private final Provider<TutorialRepository> persistenceProvider;

  public TutorialDomainManager_Factory(Provider<TutorialRepository> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public TutorialDomainManager get() {
    // The provider is called again on every get, so each call builds a new manager. Whether the
    // repository is shared depends on how that provider is scoped.
    return newInstance(persistenceProvider.get());
  }

  public static TutorialDomainManager_Factory create(
      Provider<TutorialRepository> persistenceProvider) {
    return new TutorialDomainManager_Factory(persistenceProvider);
  }

  public static TutorialDomainManager newInstance(TutorialRepository persistence) {
    return new TutorialDomainManager(persistence);
  }
}
