/*
 * Produces a DescriptionRepository on each get() call: the DescriptionDao comes from the provider
 * given at construction, and newInstance builds a new repository around it.
 */
package app.factory;

import app.persistence.dao.DescriptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<DescriptionRepository> {
  private final Provider<DescriptionDao> provider;

  public UserRepositoryFactory(Provider<DescriptionDao> provider) {
    this.provider = provider;
  }

  @Override
  public DescriptionRepository get() {
    return newInstance(provider.get());
  }

  public static UserRepositoryFactory create(Provider<DescriptionDao> provider) {
    return new UserRepositoryFactory(provider);
  }

  /**
   * Can be called directly with a DAO, skipping the provider.
   */
  public static DescriptionRepository newInstance(DescriptionDao descriptionDao) {
    return new DescriptionRepository(descriptionDao);
  }
}
