/*
 * Application entry point that builds the Dagger graph, injects its own fields, then runs startup
 * steps that use them: config fetch, locale selection, the debug bridge, the logging tree and
 * hash-key logging. It returns the injected dispatching injector so Android components are
 * injected from the same graph. initComponent must run first, since every later step reads a
 * lateinit field that is set only by inject(this).
 */
package com.qualerel.bachfapp.application

import android.app.Application
import android.app.NotificationManager
import android.content.res.Configuration
import build.BuildConfig.ENABLE_DEBUG_BRIDGE
import com.facebook.stetho.Stetho
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager
import com.qualerel.bachfapp.utility.language.LanguageType
import config.ConfigManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.extensions.logHashKeys
import java.util.Locale
import javax.inject.Inject
import app.logging.Logger

class LemonPharma : Application(), HasAndroidInjector {

  @Inject
  lateinit var stethoInitializer: Stetho.Initializer

  @Inject
  lateinit var activityInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var configManager: ConfigManager

  @Inject
  lateinit var languageManager: LanguageDomainManager

  override fun androidInjector(): AndroidInjector<Any> {
    return activityInjector
  }

  override fun onCreate() {
    super.onCreate()

    initComponent()

    fetchConfig()

    applyLocale()

    initStetho()

    disableAnalytics()
    setupExtras()

    logHashKeys()
  }

  private fun applyLocale() {
    val country = java.util.Locale.getDefault().country
    // The device country becomes the stored language only when it is supported and none is saved
    // yet; subscribe() starts the write.
    if (LanguageType.ALL_LANGUAGES.contains(country) && languageManager.getLanguage().isEmpty()) {
      languageManager.setLanguage(country).subscribe()
    }

    // With no stored language, the system locale is left as it is.
    if (languageManager.getLanguage().isEmpty()) return

    // Applies the stored language both as the JVM default locale and to the base context
    // resources, via a copy of the current configuration.
    val configuration = Configuration(resources.configuration)
    val applicationLocale = Locale(languageManager.getLanguage())
    java.util.Locale.setDefault(applicationLocale)
    configuration.setLocale(applicationLocale)
    baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
  }

  /**
   * The domain component is built first because the application component depends on it and takes
   * it in its builder.
   */
  private fun initComponent() {
    val domainComponent = DaggerDomainComponent.builder()
      .seedInstance(this)
      .seedInstance(resources)
      .build()
    DaggerLemonPharmaComponent.builder()
      .application(this)
      .domainComponent(domainComponent)
      .build()
      .inject(this)
  }

  @Inject
  lateinit var notificationManager: NotificationManager


  private fun fetchConfig() {
    configManager.fetch()
  }

  open protected fun setupExtras() {

  }

  open protected fun disableAnalytics() {
    Logger.instance.plantDebugTree(false)
  }

  open protected fun initStetho() {
    if (ENABLE_DEBUG_BRIDGE) {
      Stetho.initialize(stethoInitializer)
    }
  }
}
