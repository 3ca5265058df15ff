/*
 * Dagger scope that ties scoped bindings to the cloud messaging service's injector subcomponent.
 */
package com.qualerel.bachfapp.service.notification

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CloudMessagingScope
