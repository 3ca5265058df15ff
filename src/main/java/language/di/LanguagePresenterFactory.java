/*
 * Dagger factory that creates a new LanguagePresenter on each get() call. It passes the
 * LanguageDomainManager returned by managerProvider at that moment to the presenter's constructor.
 */
package language.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.qualerel.bachfapp.domain.manager.LanguageDomainManager;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {
    private final Provider<LanguageDomainManager> managerProvider;

    public LanguagePresenterFactory(Provider<LanguageDomainManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public LanguagePresenter get() {
        return newInstance(managerProvider.get());
    }

    public static LanguagePresenterFactory create(Provider<LanguageDomainManager> managerProvider) {
        return new LanguagePresenterFactory(managerProvider);
    }

    /**
     * This is public and static so code that already holds a manager can build the presenter
     * without a provider.
     */
    public static LanguagePresenter newInstance(LanguageDomainManager manager) {
        return new LanguagePresenter(manager);
    }
}
