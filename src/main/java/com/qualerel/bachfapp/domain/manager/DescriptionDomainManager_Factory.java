/*
 * Builds DescriptionDomainManager from a description mapper, a label-info network repository,
 * description persistence and the language domain manager. The four providers are resolved only
 * when get() is called.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.DescriptionMapper;

import app.repository.LabelInfoRepository;

import dagger.internal.Factory;

import app.factory.DescriptionRepository;

import javax.inject.Provider;

public final class DescriptionDomainManager_Factory implements Factory<DescriptionDomainManager> {
  private final Provider<DescriptionMapper> mapperProvider;

  /**
   * The network source is a LabelInfoRepository rather than a description-specific repository.
   */
  private final Provider<LabelInfoRepository> networkProvider;

  private final Provider<DescriptionRepository> persistenceProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  public DescriptionDomainManager_Factory(Provider<DescriptionMapper> mapperProvider,
      Provider<LabelInfoRepository> networkProvider,
      Provider<DescriptionRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public DescriptionDomainManager get() {
    // Each call resolves the four providers in declaration order and returns a newly constructed
    // manager.
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get(), languageManagerProvider.get());
  }

  public static DescriptionDomainManager_Factory create(Provider<DescriptionMapper> mapperProvider,
      Provider<LabelInfoRepository> networkProvider,
      Provider<DescriptionRepository> persistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    return new DescriptionDomainManager_Factory(mapperProvider, networkProvider, persistenceProvider, languageManagerProvider);
  }

  /**
   * Constructs the manager directly from already-resolved dependencies.
   */
  public static DescriptionDomainManager newInstance(DescriptionMapper mapper,
      LabelInfoRepository network, DescriptionRepository persistence,
      LanguageDomainManager languageManager) {
    return new DescriptionDomainManager(mapper, network, persistence, languageManager);
  }
}
