/*
 * Supplies an ApiKeyInterceptor to Dagger; each get() goes through newInstance and builds a fresh
 * interceptor with no arguments.
 */
package app.network;

import dagger.internal.Factory;

public final class ApiKeyInterceptorFactory implements Factory<ApiKeyInterceptor> {
  public ApiKeyInterceptorFactory() {
  }

  @Override
  public ApiKeyInterceptor get() {
    return newInstance();
  }

  public static ApiKeyInterceptorFactory create() {
    return new ApiKeyInterceptorFactory();
  }

  public static ApiKeyInterceptor newInstance() {
    return new ApiKeyInterceptor();
  }
}
