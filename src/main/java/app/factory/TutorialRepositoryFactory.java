/*
 * Supplies TutorialRepository objects: each get() asks the stored provider for a TutorialCache and
 * newInstance wraps it in a new repository.
 */
package app.factory;

import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final Provider<TutorialCache> provider;

  public TutorialRepositoryFactory(Provider<TutorialCache> provider) {
    this.provider = provider;
  }

  @Override
  public TutorialRepository get() {
    return newInstance(provider.get());
  }

  public static TutorialRepositoryFactory create(Provider<TutorialCache> provider) {
    return new TutorialRepositoryFactory(provider);
  }

  /**
   * Static, so a repository can be built from an existing cache without a provider.
   */
  public static TutorialRepository newInstance(TutorialCache tutorialCache) {
    return new TutorialRepository(tutorialCache);
  }
}
