/*
 * Supplies Stetho's InspectorModulesProvider to the injection graph. Each get call takes a Context
 * from the provider, passes it to inspectorModules on the held StethoModule, and rejects a null
 * result.
 */
package di.stetho;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspectorModulesFactory implements Factory<InspectorModulesProvider> {
  private final StethoModule module;

  private final Provider<Context> contextProvider;

  public InspectorModulesFactory(StethoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InspectorModulesFactory create(
      StethoModule module, Provider<Context> contextProvider) {
    return new InspectorModulesFactory(module, contextProvider);
  }

  /**
   * The module builds the InspectorModulesProvider from the given context, and the result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InspectorModulesProvider newInstance(StethoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.inspectorModules(context));
  }

  @Override
  public InspectorModulesProvider get() {
    // No result is cached, so repeated calls reach the module each time.
    return newInstance(module, contextProvider.get());
  }
}
