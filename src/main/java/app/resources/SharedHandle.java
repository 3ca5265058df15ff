package app.resources;

import androidx.annotation.Nullable;

import java.io.Closeable;

/**
 * A handle that does nothing when closed. {@link #obtain} always hands out the same shared
 * empty instance.
 */
public final class SharedHandle implements Closeable {

    private SharedHandle(boolean acquireSubscription, @Nullable HandleState source) {
    }

    /**
     * Both arguments are ignored and every call returns the one EMPTY instance, so closing it
     * affects no other caller.
     */
    public static SharedHandle obtain(boolean postV1, @Nullable HandleSource source) {
        return EMPTY;
    }

    private final static SharedHandle EMPTY = new SharedHandle(false, null);


    /**
     * no-op.
     */
    @Override
    public final void close() {
    }
}
