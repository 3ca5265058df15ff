package di.stetho;

import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;

import sa.d_2;

import sa.g_2;

import xb.a_2;

/**
 * Holds the fixed module plus three providers. Their values are fetched at get() time, not at
 * construction.
 */
public final class StethoInitializerFactory implements d_2<Stetho.Initializer> {
  private final StethoModule module;

  private final a_2<InspectorModulesProvider> inspectorModulesProvider;

  private final a_2<DumperPluginsProvider> dumperPluginsProvider;

  private final a_2<Stetho.InitializerBuilder> initializerBuilderProvider;

  public StethoInitializerFactory(
      StethoModule module,
      a_2<InspectorModulesProvider> inspectorModulesProvider,
      a_2<DumperPluginsProvider> dumperPluginsProvider,
      a_2<Stetho.InitializerBuilder> initializerBuilderProvider) {
    this.module = module;
    this.inspectorModulesProvider = inspectorModulesProvider;
    this.dumperPluginsProvider = dumperPluginsProvider;
    this.initializerBuilderProvider = initializerBuilderProvider;
  }

  public static StethoInitializerFactory create(
      StethoModule module,
      a_2<InspectorModulesProvider> inspectorModulesProvider,
      a_2<DumperPluginsProvider> dumperPluginsProvider,
      a_2<Stetho.InitializerBuilder> initializerBuilderProvider) {
    return new StethoInitializerFactory(
        module, inspectorModulesProvider, dumperPluginsProvider, initializerBuilderProvider);
  }

  /**
   * Static form for callers that already hold all inputs; it touches no provider. The module
   * combines the three inputs and the result passes through g_2.f.
   */
  public static Stetho.Initializer newInstance(
      StethoModule instance,
      InspectorModulesProvider inspectorModulesProvider,
      DumperPluginsProvider dumperPluginsProvider,
      Stetho.InitializerBuilder initializerBuilder) {
    return g_2.f(
        instance.initializer(
            inspectorModulesProvider, dumperPluginsProvider, initializerBuilder));
  }

  @Override
  public Stetho.Initializer get() {
    // All three dependencies are resolved on every call, in argument order, before the module
    // assembles the initializer.
    return newInstance(
        module,
        inspectorModulesProvider.get(),
        dumperPluginsProvider.get(),
        initializerBuilderProvider.get());
  }
}
