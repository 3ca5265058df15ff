/*
 * Dagger factory for LoadingState with no dependencies. create() hands out one shared factory,
 * while get() still builds a new LoadingState on each call.
 */
package payment.di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<LoadingState> {
    @Override
    public LoadingState get() {
        return newInstance();
    }

    public static PaymentPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoadingState newInstance() {
        return new LoadingState();
    }

    /**
     * Lazy holder: the JVM initializes INSTANCE once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final PaymentPresenterFactory INSTANCE = new PaymentPresenterFactory();
    }
}
