/*
 * Builds AddressDomainManager instances from four providers: a mapper, two address repositories
 * and the account utility manager. The constructor and create() only store the providers. get()
 * asks each provider for a value and hands the four values to newInstance(), which calls the
 * manager's constructor in the same order.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.AddressMapper;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;


import dagger.internal.Factory;

import app.factory.AddressRepository;

import javax.inject.Provider;

public final class AddressDomainManager_Factory implements Factory<AddressDomainManager> {
  private final Provider<AddressMapper> mapperProvider;

  /**
   * Written fully qualified because the simple name AddressRepository in this file refers to the
   * app.factory type held by persistenceProvider.
   */
  private final Provider<app.repository.AddressRepository> networkProvider;

  private final Provider<AddressRepository> persistenceProvider;

  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  public AddressDomainManager_Factory(
      Provider<AddressMapper> mapperProvider,
      Provider<app.repository.AddressRepository> networkProvider,
      Provider<AddressRepository> persistenceProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.authUtilityManagerProvider = authUtilityManagerProvider;
  }

  @Override
  public AddressDomainManager get() {
    // Providers are queried in constructor-parameter order on every call, and each call builds a
    // new manager; nothing is cached here.
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get(), authUtilityManagerProvider.get());
  }

  public static AddressDomainManager_Factory create(
      Provider<AddressMapper> mapperProvider,
      Provider<app.repository.AddressRepository> networkProvider,
      Provider<AddressRepository> persistenceProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    return new AddressDomainManager_Factory(mapperProvider, networkProvider, persistenceProvider, authUtilityManagerProvider);
  }

  /**
   * Lets callers build the manager from values they already hold, bypassing the providers.
   */
  public static AddressDomainManager newInstance(AddressMapper mapper,
      app.repository.AddressRepository network, AddressRepository persistence,
      AccountUtilityManager authUtilityManager) {
    return new AddressDomainManager(mapper, network, persistence, authUtilityManager);
  }
}
