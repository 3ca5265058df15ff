/*
 * Dagger module that generates an Android injector for CloudMessagingService, so
 * AndroidInjection.inject can fill its fields within CloudMessagingScope.
 */
package com.qualerel.bachfapp.service.notification

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CloudMessagingModule {

    @CloudMessagingScope
    @ContributesAndroidInjector
    abstract fun contributeCloudMessagingService(): CloudMessagingService
}
