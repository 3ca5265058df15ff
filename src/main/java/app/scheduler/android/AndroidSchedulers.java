package app.scheduler.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

public final class AndroidSchedulers {
  /**
   * A scheduler which uses {@link Handler} to schedule actions.
   */
  private final static Scheduler MAIN_THREAD_SCHEDULER =
      RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
          return MainThreadHolder.instance;
        }
      });

  /**
   * A {@link Scheduler} which executes actions on the Android main thread.
   */
  public static Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD_SCHEDULER);
  }

  /**
   * Holder class: the main-looper Handler is created only when instance is first read.
   */
  private final static class MainThreadHolder {
    final static Scheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
