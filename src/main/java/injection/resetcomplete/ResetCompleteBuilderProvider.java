/*
 * Stateless Dagger factory for EventViewModel. One shared factory comes from a holder class that
 * the JVM initializes on the first getInstance call, while get() and createBuilder build a new
 * view model every time.
 */
package injection.resetcomplete;

import dagger.internal.Factory;

public final class ResetCompleteBuilderProvider implements Factory<EventViewModel> {

    private static final class InstanceHolder {
        private static final ResetCompleteBuilderProvider instance = new ResetCompleteBuilderProvider();

        static ResetCompleteBuilderProvider getInstance() {
            return instance;
        }
    }

    public static ResetCompleteBuilderProvider getInstance() {
        return ResetCompleteBuilderProvider.InstanceHolder.getInstance();
    }

    public static EventViewModel createBuilder() {
        return new EventViewModel();
    }

    @Override public EventViewModel get() {
        return createBuilder();
    }
}
