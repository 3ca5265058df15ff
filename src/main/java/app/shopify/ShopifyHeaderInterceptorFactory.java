package app.shopify;

import dagger.internal.Factory;

public final class ShopifyHeaderInterceptorFactory implements Factory<ShopifyHeaderInterceptor> {
  public ShopifyHeaderInterceptorFactory() {
  }

  @Override
  public ShopifyHeaderInterceptor get() {
    return newInstance();
  }

  public static ShopifyHeaderInterceptorFactory create() {
    return new ShopifyHeaderInterceptorFactory();
  }

  public static ShopifyHeaderInterceptor newInstance() {
    return new ShopifyHeaderInterceptor();
  }
}
