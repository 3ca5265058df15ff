/*
 * Dagger factory that builds AddressFormViewModel in two steps: get() resolves four providers for
 * the constructor, then sets an AuthRepository on the new instance through MembersInjectors before
 * returning it. The member-injection step needs an existing instance, so it must come after
 * construction. The static create wraps the five providers into a factory. The static newInstance
 * builds the view model directly from dependencies that are already resolved.
 */
package app.changeaddress;

import com.qualerel.bachfapp.domain.manager.AddressDomainManager;
import com.qualerel.bachfapp.domain.manager.AuthDomainManager;
import com.qualerel.bachfapp.domain.manager.UserDomainManager;

import viewmodel.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import shipping.ShippingViewModel;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

public final class ChangeAddressPresenterFactory implements Factory<AddressFormViewModel> {

    /**
     * Providers are stored rather than resolved, so each get() call asks them again; whether that
     * yields fresh objects depends on how they are scoped.
     */
    private final Provider<AuthDomainManager> authDomainManagerProvider;
    private final Provider<UserDomainManager> userDomainManagerProvider;
    private final Provider<AddressDomainManager> addressDomainManagerProvider;
    /**
     * Supplies the ShippingViewModel passed as the last constructor argument to
     * AddressFormViewModel.
     */
    private final Provider<ShippingViewModel> sessionStoreProvider;
    /**
     * Used only after construction, to set the member-injected AuthRepository.
     */
    private final Provider<AuthRepository> presenterDepProvider;

    public ChangeAddressPresenterFactory(Provider<AuthDomainManager> authDomainManagerProvider,
                                         Provider<UserDomainManager> userDomainManagerProvider,
                                         Provider<AddressDomainManager> addressDomainManagerProvider,
                                         Provider<ShippingViewModel> sessionStoreProvider,
                                         Provider<AuthRepository> presenterDepProvider) {
        this.authDomainManagerProvider = authDomainManagerProvider;
        this.userDomainManagerProvider = userDomainManagerProvider;
        this.addressDomainManagerProvider = addressDomainManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.presenterDepProvider = presenterDepProvider;
    }

    @Override
    public AddressFormViewModel get() {
        AddressFormViewModel instance = newInstance(
                authDomainManagerProvider.get(),
                userDomainManagerProvider.get(),
                addressDomainManagerProvider.get(),
                sessionStoreProvider.get());
        // The AuthRepository is set only after the constructor has run, and the constructor never
        // receives it, so it is not available during construction.
        MembersInjectors.injectAuthRepository(instance, presenterDepProvider.get());
        return instance;
    }

    public static ChangeAddressPresenterFactory create(Provider<AuthDomainManager> authDomainManagerProvider,
                                                       Provider<UserDomainManager> userDomainManagerProvider,
                                                       Provider<AddressDomainManager> addressDomainManagerProvider,
                                                       Provider<ShippingViewModel> sessionStoreProvider,
                                                       Provider<AuthRepository> presenterDepProvider) {
        return new ChangeAddressPresenterFactory(authDomainManagerProvider,
                userDomainManagerProvider,
                addressDomainManagerProvider,
                sessionStoreProvider,
                presenterDepProvider);
    }

    /**
     * Performs only the constructor step. Callers that use this directly get a view model without
     * its AuthRepository and must inject one themselves.
     */
    public static AddressFormViewModel newInstance(AuthDomainManager authDomainManager,
                                                   UserDomainManager userDomainManager,
                                                   AddressDomainManager addressDomainManager,
                                                   ShippingViewModel shippingViewModel) {
        return new AddressFormViewModel(authDomainManager,
                userDomainManager,
                addressDomainManager,
                shippingViewModel);
    }
}
