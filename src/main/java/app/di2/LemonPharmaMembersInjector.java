/*
 * Fills the injectable fields of a LemonPharma instance. injectMembers asks each of the five
 * providers for a value and hands it to a static setter that assigns exactly one field. The static
 * setters can also be called alone to set one field without the providers. Each injectMembers call
 * fetches values from the providers again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package app.di2;

import android.app.NotificationManager;

import com.facebook.stetho.Stetho;
import com.qualerel.bachfapp.application.LemonPharma;
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager;

import dagger.android.DispatchingAndroidInjector;

import config.ConfigManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LemonPharmaMembersInjector implements MembersInjector<LemonPharma> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Supplies the value stored in the configManager field.
   */
  private final Provider<ConfigManager> callbacksProvider;

  private final Provider<LanguageDomainManager> languageManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Stetho.Initializer> stethoInitializerProvider;

  public LemonPharmaMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ConfigManager> callbacksProvider,
      Provider<LanguageDomainManager> languageManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Stetho.Initializer> stethoInitializerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.callbacksProvider = callbacksProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.stethoInitializerProvider = stethoInitializerProvider;
  }

  @Override
  public void injectMembers(LemonPharma instance) {
    // Providers are queried in this order, Stetho first. Each setter writes only its own field, so
    // reordering these calls changes only the order of provider calls.
    injectStethoInitializer(instance, stethoInitializerProvider.get());
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectCallbacks(instance, callbacksProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }


  /**
   * Writes the field directly, so the field must be accessible from this class in another package;
   * a null argument is stored as is.
   */
  public static void injectDispatchingInjector(LemonPharma instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.activityInjector = dispatchingInjector;
  }

  public static void injectCallbacks(LemonPharma instance, ConfigManager callbacks) {
    instance.configManager = callbacks;
  }

  public static void injectLanguageManager(LemonPharma instance, LanguageDomainManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectNotificationManager(LemonPharma instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectStethoInitializer(LemonPharma instance,
      Stetho.Initializer stethoInitializer) {
    instance.stethoInitializer = stethoInitializer;
  }
}
