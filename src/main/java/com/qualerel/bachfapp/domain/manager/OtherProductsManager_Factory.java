/*
 * Builds OtherProductsManager from an Android Context and the language domain manager, both
 * resolved from their providers on each get().
 */
package com.qualerel.bachfapp.domain.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherProductsManager_Factory implements Factory<OtherProductsManager> {
  /**
   * The only factory here that takes an Android Context instead of mappers or repositories.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  public OtherProductsManager_Factory(Provider<Context> contextProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    this.contextProvider = contextProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public OtherProductsManager get() {
    return newInstance(contextProvider.get(), languageManagerProvider.get());
  }

  public static OtherProductsManager_Factory create(Provider<Context> contextProvider,
      Provider<LanguageDomainManager> languageManagerProvider) {
    return new OtherProductsManager_Factory(contextProvider, languageManagerProvider);
  }

  public static OtherProductsManager newInstance(Context context,
      LanguageDomainManager languageManager) {
    // Direct construction that bypasses the providers.
    return new OtherProductsManager(context, languageManager);
  }
}
