package di.stetho;

import android.content.Context;

import com.facebook.stetho.DumperPluginsProvider;

import sa.d_2;

import sa.g_2;

import xb.a_2;

public final class DumperPluginsFactory implements d_2<DumperPluginsProvider> {
  private final StethoModule module;

  private final a_2<Context> contextProvider;

  public DumperPluginsFactory(StethoModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DumperPluginsFactory create(
      StethoModule module, a_2<Context> contextProvider) {
    return new DumperPluginsFactory(module, contextProvider);
  }

  /**
   * The module builds the plugins from the given context, and the result passes through g_2.f
   * before it is returned.
   */
  public static DumperPluginsProvider newInstance(StethoModule instance, Context context) {
    return g_2.f(
        instance.dumperPlugins(context));
  }

  @Override
  public DumperPluginsProvider get() {
    // The module is fixed at construction; a Context is fetched from contextProvider on each call.
    return newInstance(module, contextProvider.get());
  }
}
