package di.stetho;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;

import sa.d_2;

import sa.g_2;

import xb.a_2;

public final class InspectorModulesFactory implements d_2<InspectorModulesProvider> {
  private final StethoModule module;

  private final a_2<Context> contextProvider;

  public InspectorModulesFactory(StethoModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InspectorModulesFactory create(
      StethoModule module, a_2<Context> contextProvider) {
    return new InspectorModulesFactory(module, contextProvider);
  }

  /**
   * The module builds the InspectorModulesProvider from the given context, and the result passes
   * through g_2.f before it is returned.
   */
  public static InspectorModulesProvider newInstance(StethoModule instance, Context context) {
    return g_2.f(
        instance.inspectorModules(context));
  }

  @Override
  public InspectorModulesProvider get() {
    // The module is fixed at construction; a Context is fetched from contextProvider on each call.
    return newInstance(module, contextProvider.get());
  }
}
