/*
 * Builds CollectionDomainManager from three mappers, a product-search network repository,
 * collection and product persistence, and the language domain manager. Providers are stored at
 * construction and resolved only inside get(), which passes the seven values to newInstance() and
 * so to the manager's constructor. The featured, related and product mapper fields line up with
 * the constructor's mapper, mapper1 and mapper2 parameters.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.CollectionMapper;
import com.qualerel.bachfapp.domain.mapper.ProductMapper;
import com.qualerel.bachfapp.domain.mapper.RelatedCollectionMapper;

import app.repository.ProductSearchRepository;

import dagger.internal.Factory;

import app.factory.ProductRepository;
import app.factory.CollectionRepository;

import javax.inject.Provider;

public final class CollectionDomainManager_Factory implements Factory<CollectionDomainManager> {
  /**
   * Supplies the first mapper argument, named mapper in newInstance().
   */
  private final Provider<CollectionMapper> featuredMapperProvider;

  /**
   * Supplies the second mapper argument, mapper1 in newInstance().
   */
  private final Provider<RelatedCollectionMapper> relatedMapperProvider;

  /**
   * Supplies the third mapper argument, mapper2; it is the same ProductMapper type the cart and
   * product factories use.
   */
  private final Provider<ProductMapper> productMapperProvider;

  private final Provider<ProductSearchRepository> networkProvider;

  private final Provider<CollectionRepository> persistenceProvider;

  private final Provider<ProductRepository> productPersistenceProvider;

  /**
   * The manager receives a LanguageDomainManager instance, so each get() also obtains one from
   * this provider.
   */
  private final Provider<LanguageDomainManager> languageManagerProvider;

  public CollectionDomainManager_Factory(
      Provider<CollectionMapper> featuredMapperProvider,
      Provider<RelatedCollectionMapper> relatedMapperProvider,
      Provider<ProductMapper> productMapperProvider,
      Provider<ProductSearchRepository> networkProvider,
      Provider<CollectionRepository> persistenceProvider,
      Provider<ProductRepository> productPersistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    this.featuredMapperProvider = featuredMapperProvider;
    this.relatedMapperProvider = relatedMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.productPersistenceProvider = productPersistenceProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public CollectionDomainManager get() {
    // Every call resolves all seven providers again and constructs a fresh manager.
    return newInstance(featuredMapperProvider.get(), relatedMapperProvider.get(), productMapperProvider.get(), networkProvider.get(), persistenceProvider.get(), productPersistenceProvider.get(), languageManagerProvider.get());
  }

  public static CollectionDomainManager_Factory create(
      Provider<CollectionMapper> featuredMapperProvider,
      Provider<RelatedCollectionMapper> relatedMapperProvider,
      Provider<ProductMapper> productMapperProvider,
      Provider<ProductSearchRepository> networkProvider,
      Provider<CollectionRepository> persistenceProvider,
      Provider<ProductRepository> productPersistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    return new CollectionDomainManager_Factory(featuredMapperProvider, relatedMapperProvider, productMapperProvider, networkProvider, persistenceProvider, productPersistenceProvider, languageManagerProvider);
  }

  /**
   * Bypasses the providers. The three mapper parameters differ in type, so their order is still
   * checked by the compiler.
   */
  public static CollectionDomainManager newInstance(CollectionMapper mapper,
      RelatedCollectionMapper mapper1, ProductMapper mapper2, ProductSearchRepository network,
      CollectionRepository persistence, ProductRepository productPersistence,
      LanguageDomainManager languageManager) {
    return new CollectionDomainManager(mapper, mapper1, mapper2, network, persistence, productPersistence, languageManager);
  }
}
