/*
 * Builds LoginViewModel instances for Dagger. get() takes the two domain managers from their
 * providers and passes them to the constructor, then sets the AuthRepository through a
 * member-injection call, so each get() returns a new, fully injected view model.
 */
package app.di.login;

import com.qualerel.bachfapp.domain.manager.AuthDomainManager;
import com.qualerel.bachfapp.domain.manager.UserDomainManager;

import com.qualerel.bachfapp.utility.validation.AuthRepository;
import dagger.internal.Factory;
import viewmodel.MembersInjectors;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AuthDomainManager> authManagerProvider;

  private final Provider<UserDomainManager> userManagerProvider;

  /**
   * This provider is not used for a constructor argument; it supplies the AuthRepository that is
   * injected after construction.
   */
  private final Provider<AuthRepository> sessionManagerProvider;

  public LoginViewModelFactory(Provider<AuthDomainManager> authManagerProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<AuthRepository> sessionManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static LoginViewModelFactory create(Provider<AuthDomainManager> authManagerProvider,
      Provider<UserDomainManager> userManagerProvider,
      Provider<AuthRepository> sessionManagerProvider) {
    return new LoginViewModelFactory(authManagerProvider, userManagerProvider, sessionManagerProvider);
  }

  public static LoginViewModel newLoginViewModel(AuthDomainManager authManager,
      UserDomainManager userManager) {
    return new LoginViewModel(authManager, userManager);
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newLoginViewModel(authManagerProvider.get(), userManagerProvider.get());
    // Member injection can only run once the instance exists, so the repository is not yet
    // injected while the LoginViewModel constructor runs.
    MembersInjectors.injectAuthRepository(instance, sessionManagerProvider.get());
    return instance;
  }
}
