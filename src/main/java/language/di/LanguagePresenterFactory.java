package language.di;

import com.qualerel.bachfapp.domain.manager.LanguageDomainManager;

/**
 * Builds LanguagePresenter by passing LanguageDomainManager to its constructor.
 */
public final class LanguagePresenterFactory implements sa.d_2<LanguagePresenter> {
    private final xb.a_2<LanguageDomainManager> managerProvider;

    public LanguagePresenterFactory(xb.a_2<LanguageDomainManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public LanguagePresenter get() {
        // The manager is fetched from managerProvider on every get(), and a new presenter is
        // created each time.
        return newInstance(managerProvider.get());
    }

    public static LanguagePresenterFactory create(xb.a_2<LanguageDomainManager> managerProvider) {
        return new LanguagePresenterFactory(managerProvider);
    }

    public static LanguagePresenter newInstance(LanguageDomainManager manager) {
        return new LanguagePresenter(manager);
    }
}
