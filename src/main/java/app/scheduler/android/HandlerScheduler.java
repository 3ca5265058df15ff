/*
 * Runs RxJava work by posting messages to an Android Handler, so tasks run on that handler's
 * thread after the requested delay. scheduleDirect posts a single task. createWorker returns a
 * HandlerWorker that tags its messages with itself as token, so disposing the worker removes all
 * its pending tasks at once. Each task is wrapped in a ScheduledRunnable that can be cancelled
 * alone and sends thrown errors to RxJavaPlugins.
 */
package app.scheduler.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @SuppressLint("NewApi")
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // The plugin hook may wrap or replace the task, so the hooked runnable is the one posted.
    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    // Asynchronous messages are not held back by synchronization barriers in the looper's queue.
    if (async) {
      message.setAsynchronous(true);
    }

    // The delay is converted to milliseconds and truncated, so a 500-microsecond delay posts with
    // a delay of 0.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  private static final class HandlerWorker extends Worker {
    private final Handler handler;
    private final boolean async;

    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state after posting.
      if (disposed) {
        // A dispose that ran during posting may have swept the tokens before this message was
        // queued, so the message is removed here and an empty disposable is returned.
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable delegate;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public void dispose() {
      // Removing the callback stops a task that has not started; once it is running, dispose only
      // sets the flag.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    @Override public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        // Errors go to the global RxJava handler and are not thrown into the Looper thread.
        RxJavaPlugins.onError(t);
      }
    }
  }
}
