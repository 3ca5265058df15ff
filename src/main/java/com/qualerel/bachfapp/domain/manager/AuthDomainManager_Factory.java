/*
 * Builds AuthDomainManager from eleven providers: the account utility manager, a mapper, auth and
 * push-token network repositories, account, address, glow and cloud-messaging persistence, and the
 * glow, user and language domain managers. The constructor and create() store the providers
 * without calling them, so no dependency is resolved until get(). Each get() pulls one value from
 * every provider and passes them to newInstance() in the fixed order the AuthDomainManager
 * constructor takes them.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.AuthMapper;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;

import app.repository.AuthRepository;
import app.repository.PushTokenRepository;

import dagger.internal.Factory;

import app.factory.AccountRepository;
import app.factory.AddressRepository;
import app.factory.CloudMessagingRepository;
import app.factory.GlowRepository;

import javax.inject.Provider;

public final class AuthDomainManager_Factory implements Factory<AuthDomainManager> {
  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  private final Provider<AuthMapper> mapperProvider;

  private final Provider<AuthRepository> networkProvider;

  /**
   * This field, userManagerProvider and languageManagerProvider supply other domain managers
   * rather than repositories, so building the auth manager also obtains instances of those
   * managers.
   */
  private final Provider<GlowDomainManager> glowManagerProvider;

  private final Provider<UserDomainManager> userManagerProvider;

  private final Provider<GlowRepository> glowPersistenceProvider;

  private final Provider<AccountRepository> persistenceProvider;

  private final Provider<AddressRepository> addressPersistenceProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  /**
   * Pairs with fcmPersistenceProvider: a push-token network repository alongside a cloud-messaging
   * persistence repository.
   */
  private final Provider<PushTokenRepository> fcmNetworkProvider;

  private final Provider<CloudMessagingRepository> fcmPersistenceProvider;

  public AuthDomainManager_Factory(
      Provider<AccountUtilityManager> authUtilityManagerProvider,
      Provider<AuthMapper> mapperProvider, Provider<AuthRepository> networkProvider,
      Provider<GlowDomainManager> glowManagerProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<GlowRepository> glowPersistenceProvider,
      Provider<AccountRepository> persistenceProvider,
      Provider<AddressRepository> addressPersistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider,
      Provider<PushTokenRepository> fcmNetworkProvider,
      Provider<CloudMessagingRepository> fcmPersistenceProvider) {
    // Stores the providers as given. A null provider is not rejected here and would only fail with
    // NullPointerException when get() dereferences it.
    this.authUtilityManagerProvider = authUtilityManagerProvider;
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.glowManagerProvider = glowManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.glowPersistenceProvider = glowPersistenceProvider;
    this.persistenceProvider = persistenceProvider;
    this.addressPersistenceProvider = addressPersistenceProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.fcmNetworkProvider = fcmNetworkProvider;
    this.fcmPersistenceProvider = fcmPersistenceProvider;
  }

  @Override
  public AuthDomainManager get() {
    // Every parameter has a distinct type, so a wrong argument order fails to compile. Each call
    // asks all eleven providers in turn and returns a new manager.
    return newInstance(authUtilityManagerProvider.get(), mapperProvider.get(), networkProvider.get(), glowManagerProvider.get(), userManagerProvider.get(), glowPersistenceProvider.get(), persistenceProvider.get(), addressPersistenceProvider.get(), languageManagerProvider.get(), fcmNetworkProvider.get(), fcmPersistenceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order.
   */
  public static AuthDomainManager_Factory create(
      Provider<AccountUtilityManager> authUtilityManagerProvider,
      Provider<AuthMapper> mapperProvider, Provider<AuthRepository> networkProvider,
      Provider<GlowDomainManager> glowManagerProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<GlowRepository> glowPersistenceProvider,
      Provider<AccountRepository> persistenceProvider,
      Provider<AddressRepository> addressPersistenceProvider,
      Provider<LanguageDomainManager> languageManagerProvider,
      Provider<PushTokenRepository> fcmNetworkProvider,
      Provider<CloudMessagingRepository> fcmPersistenceProvider) {
    return new AuthDomainManager_Factory(authUtilityManagerProvider, mapperProvider, networkProvider, glowManagerProvider, userManagerProvider, glowPersistenceProvider, persistenceProvider, addressPersistenceProvider, languageManagerProvider, fcmNetworkProvider, fcmPersistenceProvider);
  }

  /**
   * Builds the manager directly from resolved dependencies, for callers that already hold them.
   */
  public static AuthDomainManager newInstance(AccountUtilityManager authUtilityManager,
      AuthMapper mapper, AuthRepository network, GlowDomainManager glowManager,
      UserDomainManager userManager, GlowRepository glowPersistence, AccountRepository persistence,
      AddressRepository addressPersistence, LanguageDomainManager languageManager,
      PushTokenRepository fcmNetwork, CloudMessagingRepository fcmPersistence) {
    return new AuthDomainManager(authUtilityManager, mapper, network, glowManager, userManager, glowPersistence, persistence, addressPersistence, languageManager, fcmNetwork, fcmPersistence);
  }
}
