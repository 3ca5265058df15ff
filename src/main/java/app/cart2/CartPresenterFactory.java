package app.cart2;

import com.qualerel.bachfapp.domain.manager.CartDomainManager;

import auth.AuthRepository;

import sa.d_2;

import viewmodel.MembersInjectors;

import xb.a_2;

public final class CartPresenterFactory implements d_2<CartViewModel> {
  private final a_2<CartDomainManager> cartManagerProvider;

  private final a_2<AuthRepository> helperProvider;

  public CartPresenterFactory(
      a_2<CartDomainManager> cartManagerProvider, a_2<AuthRepository> helperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.helperProvider = helperProvider;
  }

  public static CartPresenterFactory create(
      a_2<CartDomainManager> cartManagerProvider, a_2<AuthRepository> helperProvider) {
    return new CartPresenterFactory(cartManagerProvider, helperProvider);
  }

  /**
   * Returns a view model without its helper; only get() also injects one.
   */
  public static CartViewModel newInstance(CartDomainManager cartManager) {
    return new CartViewModel(cartManager);
  }

  @Override
  public CartViewModel get() {
    CartViewModel instance = newInstance(cartManagerProvider.get());
    // The helper is set after construction, so it is not yet present while the CartViewModel
    // constructor runs.
    MembersInjectors.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
