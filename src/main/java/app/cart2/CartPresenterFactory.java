/*
 * Builds CartViewModel instances for the injection graph in two steps: the constructor receives
 * the cart domain manager, then the AuthRepository is set as a member. Each get call reads both
 * providers again, so whether values are shared depends on what those providers return.
 */
package app.cart2;

import com.qualerel.bachfapp.domain.manager.CartDomainManager;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

import dagger.internal.Factory;

import viewmodel.MembersInjectors;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartViewModel> {
  private final Provider<CartDomainManager> cartManagerProvider;

  private final Provider<AuthRepository> helperProvider;

  public CartPresenterFactory(
      Provider<CartDomainManager> cartManagerProvider, Provider<AuthRepository> helperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.helperProvider = helperProvider;
  }

  public static CartPresenterFactory create(
      Provider<CartDomainManager> cartManagerProvider, Provider<AuthRepository> helperProvider) {
    return new CartPresenterFactory(cartManagerProvider, helperProvider);
  }

  /**
   * Runs only the constructor, so a caller that uses this directly must inject the AuthRepository
   * itself, as get does.
   */
  public static CartViewModel newInstance(CartDomainManager cartManager) {
    return new CartViewModel(cartManager);
  }

  @Override
  public CartViewModel get() {
    CartViewModel instance = newInstance(cartManagerProvider.get());
    // Member injection comes after construction, so the AuthRepository is not yet set while the
    // CartViewModel constructor runs.
    MembersInjectors.injectAuthRepository(instance, helperProvider.get());
    return instance;
  }
}
