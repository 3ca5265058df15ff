/*
 * Dagger factory that builds a CheckoutViewModel in two steps. First, get() resolves six providers
 * and passes their values to the view model constructor. Then it resolves the seventh provider and
 * hands that AuthRepository to MembersInjectors.injectAuthRepository on the finished instance. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs, and
 * every get() asks each provider again. The static newInstance covers the constructor step alone.
 */
package app.checkout;

import com.qualerel.bachfapp.domain.manager.CartDomainManager;
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager;
import com.qualerel.bachfapp.domain.manager.GlowDomainManager;

import app.analytics.FacebookEvents;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

import dagger.internal.Factory;

import shipping.ShippingViewModel;

import viewmodel.MembersInjectors;

import javax.inject.Provider;

public final class CheckoutPresenterFactory
        implements Factory<CheckoutViewModel> {
    private final Provider<CartDomainManager> cartManagerProvider;

    private final Provider<CheckoutDomainManager> checkoutManagerProvider;

    private final Provider<GlowDomainManager> glowManagerProvider;

    private final Provider<ShippingViewModel> sessionProvider;

    private final Provider<FacebookEvents> analyticsProvider;

    private final Provider<CheckoutTextFormatter> checkoutContextProvider;

    /**
     * Supplies the AuthRepository. It is not a constructor argument and is read only in get(),
     * after the view model already exists.
     */
    private final Provider<AuthRepository> presenterInjectorProvider;

    public CheckoutPresenterFactory(
            Provider<CartDomainManager> cartManagerProvider, Provider<CheckoutDomainManager> checkoutManagerProvider, Provider<GlowDomainManager> glowManagerProvider, Provider<ShippingViewModel> sessionProvider, Provider<FacebookEvents> analyticsProvider, Provider<CheckoutTextFormatter> checkoutContextProvider, Provider<AuthRepository> presenterInjectorProvider) {
        this.cartManagerProvider = cartManagerProvider;
        this.checkoutManagerProvider = checkoutManagerProvider;
        this.glowManagerProvider = glowManagerProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.checkoutContextProvider = checkoutContextProvider;
        this.presenterInjectorProvider = presenterInjectorProvider;
    }

    public static CheckoutPresenterFactory create(Provider<CartDomainManager> cartManagerProvider, Provider<CheckoutDomainManager> checkoutManagerProvider, Provider<GlowDomainManager> glowManagerProvider, Provider<ShippingViewModel> sessionProvider, Provider<FacebookEvents> analyticsProvider, Provider<CheckoutTextFormatter> checkoutContextProvider, Provider<AuthRepository> presenterInjectorProvider) {
        return new CheckoutPresenterFactory(cartManagerProvider, checkoutManagerProvider, glowManagerProvider, sessionProvider, analyticsProvider, checkoutContextProvider, presenterInjectorProvider);
    }

    /**
     * Builds the view model from values that are already resolved, but does not inject an
     * AuthRepository. A caller that needs one must follow up with
     * MembersInjectors.injectAuthRepository, as get() does.
     */
    public static CheckoutViewModel newInstance(CartDomainManager cartManager, CheckoutDomainManager checkoutManager, GlowDomainManager glowManager, ShippingViewModel session, FacebookEvents analytics, CheckoutTextFormatter checkoutContext) {
        return new CheckoutViewModel(cartManager, checkoutManager, glowManager, session, analytics, checkoutContext);
    }

    @Override
    public CheckoutViewModel get() {
        // Each provider is called once per get(), so the view model receives whatever instances
        // those providers hand out, whether shared or new.
        CheckoutViewModel instance =
                newInstance(cartManagerProvider.get(), checkoutManagerProvider.get(), glowManagerProvider.get(), sessionProvider.get(), analyticsProvider.get(), checkoutContextProvider.get());
        // This injection runs after construction, so the CheckoutViewModel constructor runs before
        // the AuthRepository is handed over.
        MembersInjectors.injectAuthRepository(instance, presenterInjectorProvider.get());
        return instance;
    }
}
