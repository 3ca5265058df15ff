/*
 * Supplies StringTypeAdapter instances for Dagger; get and newInstance both build a new adapter on
 * every call, with nothing cached.
 */
package adapter;

import dagger.internal.Factory;

public final class StringTypeAdapterFactory implements Factory<StringTypeAdapter> {
  public StringTypeAdapterFactory() {
  }

  @Override
  public StringTypeAdapter get() {
    return newInstance();
  }

  public static StringTypeAdapterFactory create() {
    return new StringTypeAdapterFactory();
  }

  public static StringTypeAdapter newInstance() {
    return new StringTypeAdapter();
  }
}
