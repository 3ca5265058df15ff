package app.checkout;

import android.content.Context;

import sa.d_2;
import xb.a_2;

public final class CheckoutContextFactory implements d_2<CheckoutTextFormatter> {
    private final a_2<Context> contextProvider;

    public CheckoutContextFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CheckoutContextFactory create(a_2<Context> contextProvider) {
        return new CheckoutContextFactory(contextProvider);
    }

    /**
     * Static so a formatter can be built from a Context the caller already has, without a
     * provider.
     */
    public static CheckoutTextFormatter newInstance(Context context) {
        return new CheckoutTextFormatter(context);
    }

    @Override
    public CheckoutTextFormatter get() {
        // Resolves the Context on every call and returns a new formatter each time; nothing is
        // cached here.
        return newInstance(contextProvider.get());
    }
}
