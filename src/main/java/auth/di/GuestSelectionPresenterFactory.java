/*
 * Dagger factory for DialogListener. get() builds a new object with the no-argument constructor,
 * then passes it, with an AuthRepository from contextProvider, to
 * MembersInjectors.injectAuthRepository. Every get() call repeats both steps, so this class shares
 * no instance.
 */
package auth.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import viewmodel.MembersInjectors;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

public final class GuestSelectionPresenterFactory implements Factory<DialogListener> {
    /**
     * Read only inside get(), so one repository is requested per DialogListener built.
     */
    private final Provider<AuthRepository> contextProvider;

    public GuestSelectionPresenterFactory(Provider<AuthRepository> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DialogListener get() {
        DialogListener instance = newInstance();
        MembersInjectors.injectAuthRepository(instance, contextProvider.get());
        return instance;
    }

    public static GuestSelectionPresenterFactory create(Provider<AuthRepository> contextProvider) {
        return new GuestSelectionPresenterFactory(contextProvider);
    }

    /**
     * Does not inject. Callers must apply MembersInjectors themselves.
     */
    public static DialogListener newInstance() {
        return new DialogListener();
    }
}
