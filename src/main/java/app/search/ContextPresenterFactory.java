package app.search;

import android.content.Context;

import sa.d_2;

import xb.a_2;

public final class ContextPresenterFactory implements d_2<ResourceProvider> {
  private final a_2<Context> contextProvider;

  public ContextPresenterFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPresenterFactory create(a_2<Context> contextProvider) {
    return new ContextPresenterFactory(contextProvider);
  }

  public static ResourceProvider newInstance(Context context) {
    return new ResourceProvider(context);
  }

  @Override
  public ResourceProvider get() {
    // Asks contextProvider for a Context on every call, so each get() returns a new
    // ResourceProvider.
    return newInstance(contextProvider.get());
  }
}
