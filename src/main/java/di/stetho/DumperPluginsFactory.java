/*
 * Supplies Stetho's DumperPluginsProvider to the injection graph by calling dumperPlugins on the
 * StethoModule it holds. The Context comes from its provider on each get call. A null result is
 * rejected before it leaves the factory.
 */
package di.stetho;

import android.content.Context;

import com.facebook.stetho.DumperPluginsProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DumperPluginsFactory implements Factory<DumperPluginsProvider> {
  private final StethoModule module;

  private final Provider<Context> contextProvider;

  public DumperPluginsFactory(StethoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DumperPluginsFactory create(
      StethoModule module, Provider<Context> contextProvider) {
    return new DumperPluginsFactory(module, contextProvider);
  }

  /**
   * The module builds the plugins from the given context, and the result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static DumperPluginsProvider newInstance(StethoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.dumperPlugins(context));
  }

  @Override
  public DumperPluginsProvider get() {
    // Each call looks up the context and calls the module again; nothing is cached in this
    // factory.
    return newInstance(module, contextProvider.get());
  }
}
