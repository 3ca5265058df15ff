package auth.di;

import com.qualerel.bachfapp.domain.manager.AuthDomainManager;
import com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel;

import injection.BaseMembersInjector;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

/**
 * Builds FacebookLoginViewModel through constructor injection of AuthDomainManager and member
 * injection of AuthRepository.
 */
public final class AuthSelectionPresenterFactory implements sa.d_2<FacebookLoginViewModel> {
    private final xb.a_2<AuthDomainManager> domainManagerProvider;

    private final xb.a_2<AuthRepository> helperProvider;

    public AuthSelectionPresenterFactory(xb.a_2<AuthDomainManager> domainManagerProvider, xb.a_2<AuthRepository> helperProvider) {
        this.domainManagerProvider = domainManagerProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public FacebookLoginViewModel get() {
        // Construct with the domain manager first, then inject the repository. Both are fetched on
        // every get().
        FacebookLoginViewModel instance = newInstance(domainManagerProvider.get());
        BaseMembersInjector.injectAuthRepository(instance, helperProvider.get());
        return instance;
    }

    public static AuthSelectionPresenterFactory create(xb.a_2<AuthDomainManager> domainManagerProvider, xb.a_2<AuthRepository> helperProvider) {
        return new AuthSelectionPresenterFactory(domainManagerProvider, helperProvider);
    }

    /**
     * Passes only the constructor dependency. The AuthRepository must still be injected
     * separately.
     */
    public static FacebookLoginViewModel newInstance(AuthDomainManager domainManager) {
        return new FacebookLoginViewModel(domainManager);
    }
}
