package co.jalratec.limbo.dagger.scope

import javax.inject.Scope

/** One instance for the whole application graph. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
