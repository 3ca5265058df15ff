/*
 * Supplies the app Context for Dagger: each get() takes the LemonPharma from its provider and
 * passes it to AppModule.provideContext, rejecting a null result.
 */
package app.di2;

import android.content.Context;

import com.qualerel.bachfapp.application.LemonPharma;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<LemonPharma> pharmaProvider;

  public ContextFactory(AppModule module, Provider<LemonPharma> pharmaProvider) {
    this.module = module;
    this.pharmaProvider = pharmaProvider;
  }

  public static ContextFactory create(AppModule module, Provider<LemonPharma> pharmaProvider) {
    return new ContextFactory(module, pharmaProvider);
  }

  public static Context provideContext(AppModule module, LemonPharma pharma) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory returns a
    // Context or throws.
    return Preconditions.checkNotNullFromProvides(module.provideContext(pharma));
  }

  @Override
  public Context get() {
    return provideContext(module, pharmaProvider.get());
  }
}
