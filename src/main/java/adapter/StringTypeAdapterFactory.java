package adapter;

import dagger.internal.Factory;

public final class StringTypeAdapterFactory implements Factory<StringTypeAdapter> {
  @Override
  public StringTypeAdapter get() {
    return newInstance();
  }

  public static StringTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringTypeAdapter newInstance() {
    return new StringTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final StringTypeAdapterFactory INSTANCE = new StringTypeAdapterFactory();
  }
}
