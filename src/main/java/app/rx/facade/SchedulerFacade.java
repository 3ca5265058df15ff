/*
 * Offers two static helpers that return a Lazy built from an initializer function, one also taking
 * a LazyMode, both delegating to AuthNetworkManager.
 */
package app.rx.facade;

import function.Function0;

public final class SchedulerFacade
        extends BaseFacade {
    public static <T>
    Lazy<T> create(final Function0<? extends T> initializer) {
        return AuthNetworkManager.a(initializer);
    }

    public static <T>
    Lazy<T> createWith(LazyMode mode, final Function0<? extends T> initializer) {
        return AuthNetworkManager.b(mode, initializer);
    }
}
