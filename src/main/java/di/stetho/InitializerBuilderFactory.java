/*
 * Supplies a Stetho.InitializerBuilder to the injection graph by calling initializerBuilder on its
 * StethoModule. The Context is taken from the provider on each get call. The builder is checked
 * for null before it is returned.
 */
package di.stetho;

import android.content.Context;

import com.facebook.stetho.Stetho;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializerBuilderFactory implements Factory<Stetho.InitializerBuilder> {
  private final StethoModule module;

  private final Provider<Context> contextProvider;

  public InitializerBuilderFactory(StethoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InitializerBuilderFactory create(
      StethoModule module, Provider<Context> contextProvider) {
    return new InitializerBuilderFactory(module, contextProvider);
  }

  /**
   * The module builds the InitializerBuilder from the given context, and the result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Stetho.InitializerBuilder newInstance(StethoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.initializerBuilder(context));
  }

  @Override
  public Stetho.InitializerBuilder get() {
    // Nothing is cached here, so every call asks the module for a builder again.
    return newInstance(module, contextProvider.get());
  }
}
