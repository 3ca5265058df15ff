/*
 * Produces an AddressRepository on each get() call by taking an AddressDao from the provider given
 * at construction and wrapping it in a new repository through newInstance.
 */
package app.factory;

import app.persistence.dao.AddressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<AddressDao> provider;

  public ConfigRepositoryFactory(Provider<AddressDao> provider) {
    this.provider = provider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(provider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ConfigRepositoryFactory create(Provider<AddressDao> provider) {
    return new ConfigRepositoryFactory(provider);
  }

  public static AddressRepository newInstance(AddressDao addressDao) {
    return new AddressRepository(addressDao);
  }
}
