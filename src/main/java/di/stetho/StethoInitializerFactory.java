/*
 * Produces the Stetho.Initializer by passing three graph values to StethoModule.initializer: an
 * inspector modules provider, a dumper plugins provider and an initializer builder. These are the
 * same three types that the other Stetho factories in this package produce from a Context. The
 * module method combines them, and the result is checked for null before it is returned.
 */
package di.stetho;

import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StethoInitializerFactory implements Factory<Stetho.Initializer> {
  /**
   * The module object itself is held rather than a provider, because initializer is called on it
   * directly.
   */
  private final StethoModule module;

  private final Provider<InspectorModulesProvider> inspectorModulesProvider;

  private final Provider<DumperPluginsProvider> dumperPluginsProvider;

  private final Provider<Stetho.InitializerBuilder> initializerBuilderProvider;

  public StethoInitializerFactory(
      StethoModule module,
      Provider<InspectorModulesProvider> inspectorModulesProvider,
      Provider<DumperPluginsProvider> dumperPluginsProvider,
      Provider<Stetho.InitializerBuilder> initializerBuilderProvider) {
    this.module = module;
    this.inspectorModulesProvider = inspectorModulesProvider;
    this.dumperPluginsProvider = dumperPluginsProvider;
    this.initializerBuilderProvider = initializerBuilderProvider;
  }

  public static StethoInitializerFactory create(
      StethoModule module,
      Provider<InspectorModulesProvider> inspectorModulesProvider,
      Provider<DumperPluginsProvider> dumperPluginsProvider,
      Provider<Stetho.InitializerBuilder> initializerBuilderProvider) {
    return new StethoInitializerFactory(
        module, inspectorModulesProvider, dumperPluginsProvider, initializerBuilderProvider);
  }

  /**
   * Static form for callers that already hold all inputs; it touches no provider. The module
   * combines the three inputs and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Stetho.Initializer newInstance(
      StethoModule instance,
      InspectorModulesProvider inspectorModulesProvider,
      DumperPluginsProvider dumperPluginsProvider,
      Stetho.InitializerBuilder initializerBuilder) {
    return Preconditions.checkNotNullFromProvides(
        instance.initializer(
            inspectorModulesProvider, dumperPluginsProvider, initializerBuilder));
  }

  @Override
  public Stetho.Initializer get() {
    // The providers are read in this order: inspector modules, dumper plugins, initializer
    // builder. An exception from any of them stops the build before the module's initializer
    // method is reached.
    return newInstance(
        module,
        inspectorModulesProvider.get(),
        dumperPluginsProvider.get(),
        initializerBuilderProvider.get());
  }
}
