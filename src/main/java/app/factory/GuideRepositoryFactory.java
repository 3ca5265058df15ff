/*
 * Yields a CartRepository on each get() call: it takes a CartDao from the stored provider and
 * passes it to newInstance, which builds a new repository.
 */
package app.factory;

import app.persistence.dao.CartDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideRepositoryFactory implements Factory<CartRepository> {
  private final Provider<CartDao> provider;

  public GuideRepositoryFactory(Provider<CartDao> provider) {
    this.provider = provider;
  }

  @Override
  public CartRepository get() {
    return newInstance(provider.get());
  }

  public static GuideRepositoryFactory create(Provider<CartDao> provider) {
    return new GuideRepositoryFactory(provider);
  }

  /**
   * Usable without a provider.
   */
  public static CartRepository newInstance(CartDao cartDao) {
    return new CartRepository(cartDao);
  }
}
