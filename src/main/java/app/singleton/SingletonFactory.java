/*
 * Hands out new EmotionStateViewModel objects without dependencies. The factory itself is one
 * shared instance, reached through getInstance and created lazily by a nested holder class.
 */
package app.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<EmotionStateViewModel> {
  @Override
  public EmotionStateViewModel get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() { return InstanceHolder.getInstance(); }

  /**
   * The JVM initializes INSTANCE only when this class is first used, and class initialization runs
   * only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }

  public static EmotionStateViewModel newInstance() {
    return new EmotionStateViewModel();
  }
}
