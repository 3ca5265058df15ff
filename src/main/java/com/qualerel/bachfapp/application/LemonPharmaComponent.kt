/*
 * Dagger component that injects LemonPharma, drawing bindings from DomainComponent and the support
 * injection module. Its builder needs the application, which becomes a binding itself, and a
 * prebuilt DomainComponent before build().
 */
package com.qualerel.bachfapp.application

import co.jalratec.limbo.dagger.scope.ApplicationScope
import com.qualerel.bachfapp.domain.DomainComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@ApplicationScope
@Component(dependencies = [DomainComponent::class], modules = [AndroidSupportInjectionModule::class])
interface LemonPharmaComponent : AndroidInjector<LemonPharma> {

  @Component.Builder
  interface Builder {

    @BindsInstance
    fun application(app: LemonPharma): Builder

    fun domainComponent(domainComponent: DomainComponent): Builder

    fun build(): LemonPharmaComponent
  }
}
