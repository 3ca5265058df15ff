package app.concurrent

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import com.facebook.FacebookSdk

class BackgroundValue<T>(callable: Callable<T>) {
    private var latch: CountDownLatch?
    private var value: T? = null

    init {
        // The latch exists before the task is submitted, so the task always finds one to count
        // down.
        latch = CountDownLatch(1)
        // Computes the value on the SDK executor and releases the latch when done, even on failure.
        FacebookSdk.getExecutor().execute(FutureTask<Void?>(Callable {
            try {
                value = callable.call()
            } finally {
                latch?.countDown()
            }
            null
        }))
    }
}
