/*
 * Dagger factory for CheckoutTextFormatter. create() only stores the Context provider, and get()
 * resolves that provider on every call and passes the Context to newInstance, so each get()
 * returns a new formatter instead of a shared one.
 */
package app.checkout;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutContextFactory implements Factory<CheckoutTextFormatter> {
    private final Provider<Context> contextProvider;

    public CheckoutContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CheckoutContextFactory create(Provider<Context> contextProvider) {
        return new CheckoutContextFactory(contextProvider);
    }

    public static CheckoutTextFormatter newInstance(Context context) {
        return new CheckoutTextFormatter(context);
    }

    @Override
    public CheckoutTextFormatter get() {
        return newInstance(contextProvider.get());
    }
}
