// Stand-in for the Stetho debug bridge (not served): a developer tool that inspects a running app from a
// desktop browser. It keeps the calls the app makes and starts no bridge.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
  private static Initializer initialized;

  private Stetho() {}

  public static InitializerBuilder newInitializerBuilder(Context context) {
    return new InitializerBuilder(context);
  }

  /**
   * Both default providers here are empty; Stetho's defaults supply its built-in dumpapp plugins
   * and inspector modules.
   */
  public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
    return new DumperPluginsProvider() {};
  }

  public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
    return new InspectorModulesProvider() {};
  }

  public static void initialize(Initializer initializer) {
    initialized = initializer;
  }

  public static boolean isInitialized() {
    return initialized != null;
  }

  public static class Initializer {
    final Context context;
    final DumperPluginsProvider dumperPlugins;
    final InspectorModulesProvider inspectorModules;

    Initializer(Context context, DumperPluginsProvider dumperPlugins, InspectorModulesProvider inspectorModules) {
      this.context = context;
      this.dumperPlugins = dumperPlugins;
      this.inspectorModules = inspectorModules;
    }
  }

  public static class InitializerBuilder {
    private final Context context;
    private DumperPluginsProvider dumperPlugins;
    private InspectorModulesProvider inspectorModules;

    InitializerBuilder(Context context) {
      this.context = context;
    }

    public InitializerBuilder enableDumpapp(DumperPluginsProvider plugins) {
      dumperPlugins = plugins;
      return this;
    }

    public InitializerBuilder enableWebKitInspector(InspectorModulesProvider modules) {
      inspectorModules = modules;
      return this;
    }

    public Initializer build() {
      return new Initializer(context, dumperPlugins, inspectorModules);
    }
  }
}
