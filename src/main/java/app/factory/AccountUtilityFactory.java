/*
 * Builds an AccountRepository for Dagger: get() asks the stored provider for an
 * AccountUtilityManager and passes it to newInstance, so each call makes a new repository.
 */
package app.factory;

import com.qualerel.bachfapp.utility.account.AccountUtilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUtilityFactory implements Factory<AccountRepository> {
  /**
   * The provider is asked again on every get() call, so whether managers are shared depends on how
   * the provider is bound.
   */
  private final Provider<AccountUtilityManager> provider;

  public AccountUtilityFactory(Provider<AccountUtilityManager> provider) {
    this.provider = provider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(provider.get());
  }

  public static AccountUtilityFactory create(Provider<AccountUtilityManager> provider) {
    return new AccountUtilityFactory(provider);
  }

  public static AccountRepository newInstance(AccountUtilityManager accountUtilityManager) {
    return new AccountRepository(accountUtilityManager);
  }
}
