/*
 * Builds ErrorMessageHandler for Dagger. Each get asks the provider for an AppResources and wraps
 * it in a new handler, so the handler's texts come from whatever the AppResources binding supplies
 * at that call.
 */
package errors;

import app.ui.errors.ErrorMessageHandler;
import app.ui.errors.AppResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorMessageHandlerFactory implements Factory<ErrorMessageHandler> {
  private final Provider<AppResources> appResourcesProvider;

  public ErrorMessageHandlerFactory(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public ErrorMessageHandler get() {
    return newInstance(appResourcesProvider.get());
  }

  public static ErrorMessageHandlerFactory create(Provider<AppResources> appResourcesProvider) {
    return new ErrorMessageHandlerFactory(appResourcesProvider);
  }

  public static ErrorMessageHandler newInstance(AppResources appResources) {
    return new ErrorMessageHandler(appResources);
  }
}
