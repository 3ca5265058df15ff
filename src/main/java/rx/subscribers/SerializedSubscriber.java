package rx.subscribers;

import hd.b_2;
import hd.c;

import ob.g_2;

import pb.a_2;

import pb.h_2;

import io.reactivex.FlowableSubscriber;

/**
 * Serializes the signals delivered to the wrapped subscriber, queueing those that arrive
 * while another signal is being emitted.
 * 
 * @param <T>
 *            the value type
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, c {
    final b_2<? super T> downstream;

    final boolean delayError;

    c upstream;

    /**
     * True while one thread is delivering to downstream, and other threads only append to queue.
     * Read and written under synchronized(this).
     */
    boolean emitting;

    a_2<Object> queue;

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
    public SerializedSubscriber(b_2<? super T> downstream) {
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
    public SerializedSubscriber(b_2<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    // Accepts the upstream subscription once and hands this wrapper downstream.
    @Override
    public void d(c s) {
        if (g_2.o(this.upstream, s)) {
            this.upstream = s;
            downstream.d(this);
        }
    }

    /**
     * f and cancel forward straight to upstream without serialization. They require d to have run
     * first, since upstream is null until then.
     */
    @Override
    public void f(long n) {
        upstream.f(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // Delivers a value, or queues it while another signal is being emitted.
    @Override
    public void c(T t) {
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
                a_2<Object> q = queue;
                if (q == null) {
                    // The queue is created only when a signal arrives during emission.
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.c(h_2.m(t));
                return;
            }
            emitting = true;
        }
        
        downstream.c(t);

        drainLoop();
    }

    /**
     * Takes the whole queue under the lock and hands it over outside the lock, repeating until
     * none is left. emitting is cleared only when queue is null, so a signal queued meanwhile is
     * not left behind.
     */
    void drainLoop() {
        for (;;) {
            a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.a(downstream) returns true, the loop exits while emitting stays true, so any
            // later signal is only queued.
            if (q.a(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error goes to rb.a_2.r, never downstream.
        if (done) {
            rb.a_2.r(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // Another thread is emitting, so this marks done and queues the error for
                // drainLoop. With delayError it is added through q.c like the values, otherwise
                // through q.e.
                if (emitting) {
                    done = true;
                    a_2<Object> q = queue;
                    if (q == null) {
                        q = new a_2<Object>(4);
                        queue = q;
                    }
                    Object err = h_2.k(t);
                    if (delayError) {
                        q.c(err);
                    } else {
                        q.e(err);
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
            rb.a_2.r(t);
            return;
        }

        downstream.onError(t);
    }

    // Delivers completion, or queues it while another signal is being emitted.
    @Override
    public void a() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                a_2<Object> q = queue;
                if (q == null) {
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.c(h_2.i());
                return;
            }
            // done and emitting are set together, so no value queued afterwards reaches downstream
            // after completion.
            done = true;
            emitting = true;
        }
        
        downstream.a();
    }
}
