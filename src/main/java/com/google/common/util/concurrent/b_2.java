package com.google.common.util.concurrent;

import base.ObjectHelper;
import base.Checks;

import internal.FailureAccess;
import internal.FutureFailures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class b_2 extends c {

    /**
     * Registers the callback to run on the executor once the future completes. A null callback is
     * rejected here, at registration, not later when the future finishes.
     */
    public static <V> void a(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Checks.checkNotNull(callback);
        future.addListener(new a_2<>(future, callback), executor);
    }

    public static <V> V b(Future<V> future) throws ExecutionException {
        // Only valid on a finished future. A pending one fails the state check instead of
        // blocking, so callers must wait for completion first.
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return e_2.a(future);
    }

    /**
     * Listener that reads the finished future and reports the outcome to the callback exactly
     * once.
     */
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
            if (this.e instanceof FailureAccess) {
                Throwable failure = FutureFailures.tryGetFailure((FailureAccess) e);
                if (failure != null) {
                    l.onFailure(failure);
                    return;
                }
            }
            V result;
            try {
                result = b(this.e);
            } catch (ExecutionException ex) {
                l.onFailure(ex.getCause());
                return;
            } catch (RuntimeException | Error ex) {
                l.onFailure(ex);
                return;
            }
            // This is outside the try, so an exception thrown by onSuccess is never reported back
            // through onFailure.
            l.onSuccess(result);
        }

        @Override
        public String toString() {
            return ObjectHelper.toStringHelper(this)
                    .addValue(l)
                    .toString();
        }

    }
}
