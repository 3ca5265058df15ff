/*
 * Builds a ProductRepository on each get() call by taking a ProductDao from the stored provider
 * and passing it to newInstance, which constructs a new repository.
 */
package app.factory;

import app.persistence.dao.ProductDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductDao> provider;

  public SessionRepositoryFactory(Provider<ProductDao> provider) {
    this.provider = provider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(provider.get());
  }

  public static SessionRepositoryFactory create(Provider<ProductDao> provider) {
    return new SessionRepositoryFactory(provider);
  }

  /**
   * The DAO is passed through unchanged to the repository constructor.
   */
  public static ProductRepository newInstance(ProductDao sessionDao) {
    return new ProductRepository(sessionDao);
  }
}
