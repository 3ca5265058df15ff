/*
 * Yields a FlowerRepository on each get() call by taking a FlowerDao from the stored provider and
 * passing it to newInstance, which creates a new repository.
 */
package app.factory;

import app.persistence.dao.FlowerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewRepositoryFactory implements Factory<FlowerRepository> {
  private final Provider<FlowerDao> provider;

  public ViewRepositoryFactory(Provider<FlowerDao> provider) {
    this.provider = provider;
  }

  @Override
  public FlowerRepository get() {
    return newInstance(provider.get());
  }

  public static ViewRepositoryFactory create(Provider<FlowerDao> provider) {
    return new ViewRepositoryFactory(provider);
  }

  /**
   * Usable directly when a FlowerDao is already available.
   */
  public static FlowerRepository newInstance(FlowerDao flowerDao) {
    return new FlowerRepository(flowerDao);
  }
}
