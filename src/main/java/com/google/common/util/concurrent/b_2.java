/*
 * Attaches a callback to a listenable future and reports the future's outcome to that callback on
 * a given executor once the future completes. a() wraps the future and callback in a Runnable and
 * registers it as the future's listener. When that Runnable runs, it uses b() to read the finished
 * value, and b() insists the future is already done. A failure reaches onFailure as the underlying
 * cause, and a value reaches onSuccess.
 */
package com.google.common.util.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class b_2 extends GwtFuturesCatchingSpecialization {

    /**
     * Rejects a null callback up front with NullPointerException, so the error shows at
     * registration rather than later on the executor thread.
     */
    public static <V> void a(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        future.addListener(new a_2<>(future, callback), executor);
    }

    /**
     * Precondition: the future must be done, or IllegalStateException is thrown. Because of that,
     * the uninterruptible get returns without blocking.
     */
    public static <V> V b(Future<V> future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    private static final class a_2<V> implements Runnable {

        final Future<V> e;
        final FutureCallback<? super V> l;

        a_2(Future<V> future, FutureCallback<? super V> callback) {
            this.e = future;
            this.l = callback;
        }

        @Override
        public void run() {
            // Report a failure the future already exposes without waiting for its value.
            if (this.e instanceof InternalFutureFailureAccess) {
                Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) e);
                if (failure != null) {
                    l.onFailure(failure);
                    return;
                }
            }
            V result;
            try {
                result = b(this.e);
            } catch (ExecutionException ex) {
                // ExecutionException only wraps the real failure, so the callback is given its
                // cause.
                l.onFailure(ex.getCause());
                return;
            } catch (RuntimeException | Error ex) {
                // Covers CancellationException from a cancelled future, which is passed on
                // unchanged.
                l.onFailure(ex);
                return;
            }
            // onSuccess sits outside the try, so an exception thrown by the callback itself is not
            // fed back into onFailure.
            l.onSuccess(result);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .addValue(l)
                    .toString();
        }

    }
}
