/*
 * Dagger factory that builds a FacebookLoginViewModel. get() constructs it through newInstance
 * with an AuthDomainManager, then passes the new object and an AuthRepository to
 * MembersInjectors.injectAuthRepository before returning it. Both dependencies are taken from
 * their providers on every get() call, and nothing is cached, so each call yields a new view
 * model.
 */
package auth.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.qualerel.bachfapp.domain.manager.AuthDomainManager;
import com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel;

import viewmodel.MembersInjectors;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

public final class AuthSelectionPresenterFactory implements Factory<FacebookLoginViewModel> {
    private final Provider<AuthDomainManager> domainManagerProvider;

    private final Provider<AuthRepository> helperProvider;

    public AuthSelectionPresenterFactory(Provider<AuthDomainManager> domainManagerProvider, Provider<AuthRepository> helperProvider) {
        this.domainManagerProvider = domainManagerProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public FacebookLoginViewModel get() {
        // Construction has to come first because the member-injection step needs an existing
        // instance to act on.
        FacebookLoginViewModel instance = newInstance(domainManagerProvider.get());
        MembersInjectors.injectAuthRepository(instance, helperProvider.get());
        return instance;
    }

    /**
     * This only wraps the two providers and resolves nothing until get() runs.
     */
    public static AuthSelectionPresenterFactory create(Provider<AuthDomainManager> domainManagerProvider, Provider<AuthRepository> helperProvider) {
        return new AuthSelectionPresenterFactory(domainManagerProvider, helperProvider);
    }

    public static FacebookLoginViewModel newInstance(AuthDomainManager domainManager) {
        return new FacebookLoginViewModel(domainManager);
    }
}
