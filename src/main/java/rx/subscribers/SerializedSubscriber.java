package rx.subscribers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.internal.util.NotificationLite;

import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes the signals delivered to the wrapped subscriber, queueing those that arrive
 * while another signal is being emitted.
 * 
 * @param <T>
 *            the value type
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    final Subscriber<? super T> downstream;

    final boolean delayError;

    Subscription upstream;

    /**
     * True while one thread is delivering to downstream, and other threads only append to queue.
     * Read and written under synchronized(this).
     */
    boolean emitting;

    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the checks made outside the lock see a terminal signal without taking it.
     */
    volatile boolean done;

    /**
     * Construct an SerializedSubscriber by wrapping the given actual Subscriber.
     *
     * @param downstream the Subscriber to serialize the events to, not null
     *           (not verified)
     */
    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Construct an SerializedSubscriber by wrapping the given actual Subscriber and optionally
     * delaying an incoming onError notification.
     *
     * @param downstream the Subscriber to serialize the events to, not null
     *           (not verified)
     * @param delayError if true, an incoming onError notification is queued behind the
     * pending values instead of ahead of them
     */
    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    // Accepts the upstream subscription once and hands this wrapper downstream.
    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    /**
     * request and cancel forward straight to upstream without serialization. They require onSubscribe to have run
     * first, since upstream is null until then.
     */
    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // Delivers a value, or queues it while another signal is being emitted.
    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error instead of being passed on.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    // The queue is created only when a signal arrives during emission.
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        
        downstream.onNext(t);

        drainLoop();
    }

    /**
     * Takes the whole queue under the lock and hands it over outside the lock, repeating until
     * none is left. emitting is cleared only when queue is null, so a signal queued meanwhile is
     * not left behind.
     */
    void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.accept(downstream) returns true, the loop exits while emitting stays true, so any
            // later signal is only queued.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error goes to RxJavaPlugins.onError, never downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // Another thread is emitting, so this marks done and queues the error for
                // drainLoop. With delayError it is added through q.add like the values, otherwise
                // through q.setFirst.
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                // Setting emitting as well keeps a racing signal from reaching downstream after
                // the error.
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    // Delivers completion, or queues it while another signal is being emitted.
    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            // done and emitting are set together, so no value queued afterwards reaches downstream
            // after completion.
            done = true;
            emitting = true;
        }
        
        downstream.onComplete();
    }
}
