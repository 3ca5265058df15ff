package di.stetho;

import android.content.Context;

import com.facebook.stetho.Stetho;

import sa.d_2;

import sa.g_2;

import xb.a_2;

public final class InitializerBuilderFactory implements d_2<Stetho.InitializerBuilder> {
  private final StethoModule module;

  private final a_2<Context> contextProvider;

  public InitializerBuilderFactory(StethoModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InitializerBuilderFactory create(
      StethoModule module, a_2<Context> contextProvider) {
    return new InitializerBuilderFactory(module, contextProvider);
  }

  /**
   * The module builds the InitializerBuilder from the given context, and the result passes through
   * g_2.f before it is returned.
   */
  public static Stetho.InitializerBuilder newInstance(StethoModule instance, Context context) {
    return g_2.f(
        instance.initializerBuilder(context));
  }

  @Override
  public Stetho.InitializerBuilder get() {
    // The module is fixed at construction; a Context is fetched from contextProvider on each call.
    return newInstance(module, contextProvider.get());
  }
}
