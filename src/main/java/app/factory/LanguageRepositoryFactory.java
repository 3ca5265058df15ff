/*
 * Supplies LanguageRepository objects: get() fetches a LanguageCache from the provider supplied at
 * construction and hands it to newInstance, which creates a new repository on each call.
 */
package app.factory;

import com.qualerel.bachfapp.persistence.cache.language.LanguageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final Provider<LanguageCache> provider;

  public LanguageRepositoryFactory(Provider<LanguageCache> provider) {
    this.provider = provider;
  }

  @Override
  public LanguageRepository get() {
    return newInstance(provider.get());
  }

  public static LanguageRepositoryFactory create(Provider<LanguageCache> provider) {
    return new LanguageRepositoryFactory(provider);
  }

  /**
   * Static entry point for building the repository from a cache the caller already has.
   */
  public static LanguageRepository newInstance(LanguageCache languageCache) {
    return new LanguageRepository(languageCache);
  }
}
