/*
 * Supplies new AboutViewModel instances to the injection graph through one shared, stateless
 * factory instance; the view model takes no dependencies.
 */
package app.about3;

import dagger.internal.Factory;

public final class AboutLemonPresenterFactory implements Factory<AboutViewModel> {
  private static final class SingletonHolder {
    private static final AboutLemonPresenterFactory INSTANCE = new AboutLemonPresenterFactory();
  }

  public static AboutLemonPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  @Override
  public AboutViewModel get() {
    return newInstance();
  }
}
