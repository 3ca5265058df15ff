/*
 * Produces a CheckoutRepository from a CheckoutDao: get() pulls the DAO from the stored provider
 * and newInstance wraps it, making a new repository on each call.
 */
package app.factory;

import app.persistence.dao.CheckoutDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelRepositoryFactory implements Factory<CheckoutRepository> {
  private final Provider<CheckoutDao> provider;

  public ModelRepositoryFactory(Provider<CheckoutDao> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutRepository get() {
    return newInstance(provider.get());
  }

  public static ModelRepositoryFactory create(Provider<CheckoutDao> provider) {
    return new ModelRepositoryFactory(provider);
  }

  /**
   * Callable directly when a CheckoutDao is already at hand.
   */
  public static CheckoutRepository newInstance(CheckoutDao checkoutDao) {
    return new CheckoutRepository(checkoutDao);
  }
}
