/*
 * Creates a CollectionRepository from three DAOs. get() asks each stored provider for its DAO and
 * passes all three to newInstance, which calls the repository constructor, so each call returns a
 * new repository.
 */
package app.factory;

import app.persistence.dao.CollectionDao;
import app.persistence.dao.OrderDao;
import app.persistence.dao.RelatedCollectionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeRepositoryFactory implements Factory<CollectionRepository> {
  private final Provider<OrderDao> queryProvider;

  private final Provider<CollectionDao> keyProvider;

  private final Provider<RelatedCollectionDao> userProvider;

  public CompositeRepositoryFactory(Provider<OrderDao> queryProvider,
      Provider<CollectionDao> keyProvider, Provider<RelatedCollectionDao> userProvider) {
    this.queryProvider = queryProvider;
    this.keyProvider = keyProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CollectionRepository get() {
    // The providers are read in constructor order: OrderDao first, then CollectionDao, then
    // RelatedCollectionDao. Go by these types rather than the field names when reordering.
    return newInstance(queryProvider.get(), keyProvider.get(), userProvider.get());
  }

  public static CompositeRepositoryFactory create(Provider<OrderDao> queryProvider,
      Provider<CollectionDao> keyProvider, Provider<RelatedCollectionDao> userProvider) {
    return new CompositeRepositoryFactory(queryProvider, keyProvider, userProvider);
  }

  public static CollectionRepository newInstance(OrderDao queryDao, CollectionDao keyDao,
      RelatedCollectionDao userDao) {
    return new CollectionRepository(queryDao, keyDao, userDao);
  }
}
