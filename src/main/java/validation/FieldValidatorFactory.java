/*
 * Dagger factory for FieldValidator: get() asks the held provider for a ResourceProvider on every
 * call and passes it to newInstance, so each call builds a new validator, while create and
 * newInstance are static entry points for wiring code.
 */
package validation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldValidatorFactory implements Factory<FieldValidator> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public FieldValidatorFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FieldValidator get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static FieldValidatorFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new FieldValidatorFactory(resourceProviderProvider);
  }

  public static FieldValidator newInstance(ResourceProvider resourceProvider) {
    return new FieldValidator(resourceProvider);
  }
}
