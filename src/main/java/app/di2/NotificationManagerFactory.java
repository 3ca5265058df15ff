/*
 * Supplies the NotificationManager for Dagger: get() takes a Context from its provider and passes
 * it, with the module, to provideNotificationManager, which rejects a null result.
 */
package app.di2;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NotificationManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static form without a factory; a null from
   * the module throws instead of being returned.
   */
  public static NotificationManager provideNotificationManager(
      AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationManager(context));
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }
}
