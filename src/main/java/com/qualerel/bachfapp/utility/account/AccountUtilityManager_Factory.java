/*
 * Dagger factory for AccountUtilityManager. Each get call fetches a Context from the provider and
 * passes it to newInstance, which constructs a new AccountUtilityManager, so no instance is kept
 * or reused between calls.
 */
package com.qualerel.bachfapp.utility.account;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountUtilityManager_Factory implements Factory<AccountUtilityManager> {
  private final Provider<Context> contextProvider;

  public AccountUtilityManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountUtilityManager get() {
    return newInstance(contextProvider.get());
  }

  public static AccountUtilityManager_Factory create(Provider<Context> contextProvider) {
    return new AccountUtilityManager_Factory(contextProvider);
  }

  public static AccountUtilityManager newInstance(Context context) {
    return new AccountUtilityManager(context);
  }
}
