/*
 * Builds CheckoutDomainManager from seven providers: checkout, user and address mappers, the
 * checkout mutations network source, checkout and address persistence, and the account utility
 * manager. Construction and create() only keep the providers. get() resolves all seven and
 * forwards them to newInstance(), which passes them to the manager constructor in the same order.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.AddressMapper;
import com.qualerel.bachfapp.domain.mapper.CheckoutMapper;
import com.qualerel.bachfapp.domain.mapper.UserMapper;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;

import app.repository.CheckoutMutations;

import dagger.internal.Factory;

import app.factory.AddressRepository;
import app.factory.CheckoutRepository;

import javax.inject.Provider;

public final class CheckoutDomainManager_Factory implements Factory<CheckoutDomainManager> {
  private final Provider<CheckoutMapper> mapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AddressMapper> addressMapperProvider;

  /**
   * The network dependency is typed CheckoutMutations, unlike the repository types used by the
   * persistence fields.
   */
  private final Provider<CheckoutMutations> networkProvider;

  private final Provider<CheckoutRepository> checkoutPersistenceProvider;

  /**
   * Supplies the app.factory AddressRepository, the same type the other factories here call
   * address persistence.
   */
  private final Provider<AddressRepository> addressPersistenceManagerProvider;

  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  public CheckoutDomainManager_Factory(
      Provider<CheckoutMapper> mapperProvider, Provider<UserMapper> userMapperProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<CheckoutMutations> networkProvider,
      Provider<CheckoutRepository> checkoutPersistenceProvider,
      Provider<AddressRepository> addressPersistenceManagerProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    // Assignments only; no provider is called during construction.
    this.mapperProvider = mapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.networkProvider = networkProvider;
    this.checkoutPersistenceProvider = checkoutPersistenceProvider;
    this.addressPersistenceManagerProvider = addressPersistenceManagerProvider;
    this.authUtilityManagerProvider = authUtilityManagerProvider;
  }

  @Override
  public CheckoutDomainManager get() {
    // Providers are asked left to right in field-declaration order, and each call yields a new
    // manager.
    return newInstance(mapperProvider.get(), userMapperProvider.get(), addressMapperProvider.get(), networkProvider.get(), checkoutPersistenceProvider.get(), addressPersistenceManagerProvider.get(), authUtilityManagerProvider.get());
  }

  public static CheckoutDomainManager_Factory create(
      Provider<CheckoutMapper> mapperProvider, Provider<UserMapper> userMapperProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<CheckoutMutations> networkProvider,
      Provider<CheckoutRepository> checkoutPersistenceProvider,
      Provider<AddressRepository> addressPersistenceManagerProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    return new CheckoutDomainManager_Factory(mapperProvider, userMapperProvider, addressMapperProvider, networkProvider, checkoutPersistenceProvider, addressPersistenceManagerProvider, authUtilityManagerProvider);
  }

  /**
   * The parameter types are all distinct, so the compiler catches a swapped argument.
   */
  public static CheckoutDomainManager newInstance(CheckoutMapper mapper,
      UserMapper userMapper, AddressMapper addressMapper, CheckoutMutations network,
      CheckoutRepository checkoutPersistence, AddressRepository addressPersistenceManager,
      AccountUtilityManager authUtilityManager) {
    return new CheckoutDomainManager(mapper, userMapper, addressMapper, network, checkoutPersistence, addressPersistenceManager, authUtilityManager);
  }
}
