/*
 * Wraps an Android Context into a ResourceProvider for the injection graph. Each get call reads
 * the context provider and returns a new ResourceProvider.
 */
package app.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public ContextPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPresenterFactory create(Provider<Context> contextProvider) {
    return new ContextPresenterFactory(contextProvider);
  }

  public static ResourceProvider newInstance(Context context) {
    return new ResourceProvider(context);
  }

  @Override
  public ResourceProvider get() {
    return newInstance(contextProvider.get());
  }
}
