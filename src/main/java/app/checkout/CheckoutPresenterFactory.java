package app.checkout;

import com.qualerel.bachfapp.domain.manager.CartDomainManager;
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager;
import com.qualerel.bachfapp.domain.manager.GlowDomainManager;

import app.analytics.FacebookEvents;

import auth.AuthRepository;

import sa.d_2;

import shipping.ShippingViewModel;

import viewmodel.MembersInjectors;

import xb.a_2;

/**
 * Builds CheckoutViewModel in two steps: six dependencies go through the constructor, then
 * AuthRepository is set by member injection.
 */
public final class CheckoutPresenterFactory
        implements d_2<CheckoutViewModel> {
    private final a_2<CartDomainManager> cartManagerProvider;

    private final a_2<CheckoutDomainManager> checkoutManagerProvider;

    private final a_2<GlowDomainManager> glowManagerProvider;

    private final a_2<ShippingViewModel> sessionProvider;

    private final a_2<FacebookEvents> analyticsProvider;

    private final a_2<CheckoutTextFormatter> checkoutContextProvider;

    /**
     * Despite the field name, this supplies the AuthRepository used for member injection, not a
     * constructor argument.
     */
    private final a_2<AuthRepository> presenterInjectorProvider;

    public CheckoutPresenterFactory(
            a_2<CartDomainManager> cartManagerProvider, a_2<CheckoutDomainManager> checkoutManagerProvider, a_2<GlowDomainManager> glowManagerProvider, a_2<ShippingViewModel> sessionProvider, a_2<FacebookEvents> analyticsProvider, a_2<CheckoutTextFormatter> checkoutContextProvider, a_2<AuthRepository> presenterInjectorProvider) {
        this.cartManagerProvider = cartManagerProvider;
        this.checkoutManagerProvider = checkoutManagerProvider;
        this.glowManagerProvider = glowManagerProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.checkoutContextProvider = checkoutContextProvider;
        this.presenterInjectorProvider = presenterInjectorProvider;
    }

    public static CheckoutPresenterFactory create(a_2<CartDomainManager> cartManagerProvider, a_2<CheckoutDomainManager> checkoutManagerProvider, a_2<GlowDomainManager> glowManagerProvider, a_2<ShippingViewModel> sessionProvider, a_2<FacebookEvents> analyticsProvider, a_2<CheckoutTextFormatter> checkoutContextProvider, a_2<AuthRepository> presenterInjectorProvider) {
        return new CheckoutPresenterFactory(cartManagerProvider, checkoutManagerProvider, glowManagerProvider, sessionProvider, analyticsProvider, checkoutContextProvider, presenterInjectorProvider);
    }

    /**
     * Takes only the constructor arguments. A view model built here has no AuthRepository until
     * MembersInjectors.injectAuthRepository is called on it.
     */
    public static CheckoutViewModel newInstance(CartDomainManager cartManager, CheckoutDomainManager checkoutManager, GlowDomainManager glowManager, ShippingViewModel session, FacebookEvents analytics, CheckoutTextFormatter checkoutContext) {
        return new CheckoutViewModel(cartManager, checkoutManager, glowManager, session, analytics, checkoutContext);
    }

    @Override
    public CheckoutViewModel get() {
        // Every provider is resolved per call, so each call yields a new view model.
        CheckoutViewModel instance =
                newInstance(cartManagerProvider.get(), checkoutManagerProvider.get(), glowManagerProvider.get(), sessionProvider.get(), analyticsProvider.get(), checkoutContextProvider.get());
        // Must run after construction, because it needs the instance. Dropping it leaves the view
        // model without its AuthRepository.
        MembersInjectors.injectAuthRepository(instance, presenterInjectorProvider.get());
        return instance;
    }
}
