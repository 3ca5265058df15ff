/*
 * Builds GlowDomainManager from a member network repository, a glow mapper, glow persistence, the
 * user domain manager and the account utility manager. Unlike the other factories here, the
 * network provider comes first in the parameter list. get() passes the five resolved values to
 * newInstance() in that order.
 */
package com.qualerel.bachfapp.domain.manager;

import com.qualerel.bachfapp.domain.mapper.GlowMapper;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;

import app.repository.MemberRepository;

import dagger.internal.Factory;

import app.factory.GlowRepository;

import javax.inject.Provider;

public final class GlowDomainManager_Factory implements Factory<GlowDomainManager> {
  private final Provider<MemberRepository> networkProvider;

  private final Provider<GlowMapper> mapperProvider;

  private final Provider<GlowRepository> persistenceProvider;

  /**
   * Supplies another domain manager, so constructing a glow manager also obtains a
   * UserDomainManager; the auth factory takes both the glow and user managers.
   */
  private final Provider<UserDomainManager> userManagerProvider;

  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  public GlowDomainManager_Factory(Provider<MemberRepository> networkProvider,
      Provider<GlowMapper> mapperProvider, Provider<GlowRepository> persistenceProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
    this.persistenceProvider = persistenceProvider;
    this.userManagerProvider = userManagerProvider;
    this.authUtilityManagerProvider = authUtilityManagerProvider;
  }

  @Override
  public GlowDomainManager get() {
    // Providers are read in declared order on each call, and a new manager is returned every time.
    return newInstance(networkProvider.get(), mapperProvider.get(), persistenceProvider.get(), userManagerProvider.get(), authUtilityManagerProvider.get());
  }

  public static GlowDomainManager_Factory create(Provider<MemberRepository> networkProvider,
      Provider<GlowMapper> mapperProvider, Provider<GlowRepository> persistenceProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<AccountUtilityManager> authUtilityManagerProvider) {
    return new GlowDomainManager_Factory(networkProvider, mapperProvider, persistenceProvider, userManagerProvider, authUtilityManagerProvider);
  }

  /**
   * Direct construction from resolved values, with network first to match the constructor.
   */
  public static GlowDomainManager newInstance(MemberRepository network, GlowMapper mapper,
      GlowRepository persistence, UserDomainManager userManager,
      AccountUtilityManager authUtilityManager) {
    return new GlowDomainManager(network, mapper, persistence, userManager, authUtilityManager);
  }
}
