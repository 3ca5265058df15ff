/*
 * Builds UserDomainManager instances for dependency injection from six Providers: the user and
 * address mappers, the customer, account and address repositories, and the account utility
 * manager. The factory holds only the providers. Each get resolves all six and hands them to
 * newInstance, which calls the constructor. The static create and the public constructor are
 * interchangeable ways to build the factory itself.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.AddressMapper;
import com.qualerel.bachfapp.domain.mapper.UserMapper;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;

import app.factory.AccountRepository;
import app.factory.AddressRepository;

import app.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDomainManager_Factory implements Factory<UserDomainManager> {
  private final Provider<UserMapper> mapperProvider;

  private final Provider<CustomerRepository> networkProvider;

  private final Provider<AccountRepository> persistenceProvider;

  private final Provider<AddressMapper> addressMapperProvider;

  private final Provider<AddressRepository> addressPersistenceProvider;

  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  public UserDomainManager_Factory(Provider<UserMapper> mapperProvider,
      Provider<CustomerRepository> networkProvider,
      Provider<AccountRepository> persistenceProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<AddressRepository> addressPersistenceProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addressPersistenceProvider = addressPersistenceProvider;
    this.authUtilityManagerProvider = authUtilityManagerProvider;
  }

  @Override
  public UserDomainManager get() {
    // Arguments are resolved in constructor order. All six parameter types differ, so a swapped
    // argument fails to compile rather than wiring in the wrong dependency. Each call yields a new
    // UserDomainManager.
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get(), addressMapperProvider.get(), addressPersistenceProvider.get(), authUtilityManagerProvider.get());
  }

  public static UserDomainManager_Factory create(Provider<UserMapper> mapperProvider,
      Provider<CustomerRepository> networkProvider,
      Provider<AccountRepository> persistenceProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<AddressRepository> addressPersistenceProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    return new UserDomainManager_Factory(mapperProvider, networkProvider, persistenceProvider, addressMapperProvider, addressPersistenceProvider, authUtilityManagerProvider);
  }

  /**
   * Static entry point for building the manager from dependencies the caller has already resolved,
   * bypassing the providers entirely.
   */
  public static UserDomainManager newInstance(UserMapper mapper, CustomerRepository network,
      AccountRepository persistence, AddressMapper addressMapper,
      AddressRepository addressPersistence, AccountUtilityManager authUtilityManager) {
    return new UserDomainManager(mapper, network, persistence, addressMapper, addressPersistence, authUtilityManager);
  }
}
