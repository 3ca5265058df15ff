/*
 * Supplies a UserAgentInterceptor to Dagger. get() and the static newInstance both construct a new
 * one with the no-argument constructor, so this factory shares no instance.
 */
package app.http;

import dagger.internal.Factory;

public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  public UserAgentInterceptorFactory() {
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance();
  }

  public static UserAgentInterceptorFactory create() {
    return new UserAgentInterceptorFactory();
  }

  public static UserAgentInterceptor newInstance() {
    return new UserAgentInterceptor();
  }
}
