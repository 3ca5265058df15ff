package auth.di;

import injection.BaseMembersInjector;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

public final class GuestSelectionPresenterFactory implements sa.d_2<DialogListener> {
    private final xb.a_2<AuthRepository> contextProvider;

    public GuestSelectionPresenterFactory(xb.a_2<AuthRepository> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DialogListener get() {
        // The instance is constructed first and then receives the AuthRepository fetched on this
        // call.
        DialogListener instance = newInstance();
        BaseMembersInjector.injectAuthRepository(instance, contextProvider.get());
        return instance;
    }

    public static GuestSelectionPresenterFactory create(xb.a_2<AuthRepository> contextProvider) {
        return new GuestSelectionPresenterFactory(contextProvider);
    }

    /**
     * Does not inject. Callers must apply BaseMembersInjector themselves.
     */
    public static DialogListener newInstance() {
        return new DialogListener();
    }
}
