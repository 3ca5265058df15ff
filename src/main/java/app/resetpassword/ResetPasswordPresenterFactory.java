/*
 * Dagger factory for FormViewModel. get() constructs it with an AuthDomainManager and then
 * member-injects an AuthRepository, the same two-step pattern the address form factory uses.
 * create wraps the two providers, and newInstance performs only the constructor step.
 */
package app.resetpassword;

import com.qualerel.bachfapp.domain.manager.AuthDomainManager;

import viewmodel.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

public final class ResetPasswordPresenterFactory implements Factory<FormViewModel> {

    private final Provider<AuthDomainManager> authDomainManagerProvider;
    private final Provider<AuthRepository> presenterDepProvider;

    public ResetPasswordPresenterFactory(Provider<AuthDomainManager> authDomainManagerProvider,
                                         Provider<AuthRepository> presenterDepProvider) {
        this.authDomainManagerProvider = authDomainManagerProvider;
        this.presenterDepProvider = presenterDepProvider;
    }

    @Override
    public FormViewModel get() {
        FormViewModel instance = newInstance(authDomainManagerProvider.get());
        // Runs after construction, so the AuthRepository is absent while the FormViewModel
        // constructor executes.
        MembersInjectors.injectAuthRepository(instance, presenterDepProvider.get());
        return instance;
    }

    public static ResetPasswordPresenterFactory create(Provider<AuthDomainManager> authDomainManagerProvider,
                                                       Provider<AuthRepository> presenterDepProvider) {
        return new ResetPasswordPresenterFactory(authDomainManagerProvider, presenterDepProvider);
    }

    /**
     * Callers that use this directly get a FormViewModel without its AuthRepository and must
     * inject it through MembersInjectors themselves.
     */
    public static FormViewModel newInstance(AuthDomainManager authDomainManager) {
        return new FormViewModel(authDomainManager);
    }
}
