package rx.disposables;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A Disposable that handles the lifecycle for a resource such as a platform object
 * that needs main thread cleanup calls.
 */
public abstract class AbstractMainThreadDisposable implements Disposable {
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose() through, even across threads; later calls
        // return without calling onDispose again.
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread, cleanup is handed to AndroidSchedulers.mainThread().scheduleDirect, so isDisposed() may
                // already be true before onDispose has run.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    /**
     * Implement this method to release any resources held by the Disposable.
     * <p>
     * This method is called once, upon the first call to {@code dispose()}: directly when that
     * call is made on the main thread, otherwise posted to run on the main thread.
     */
    protected abstract void onDispose();
}
