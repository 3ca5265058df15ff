package app.extensions

import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

fun <T> Single<T>.trackProgress(
    lambda: (Boolean) -> Unit
): Single<T> {
    // Reports true on subscribe and false on success, error or dispose.
    return this.doOnSubscribe {
        lambda(true)
    }.doFinally {
        lambda(false)
    }
}

fun Completable.retryCompletable(
    times: Long,
    retryDelayInSecond: (Long) -> Long
): Completable {
    return retryWhen(object :
        (Flowable<Throwable>) -> Publisher<*> {
        override fun invoke(it: Flowable<Throwable>): Publisher<*> {
            return it.retryWithDelay(times, retryDelayInSecond)
        }
    })
}

fun <T> Single<T>.retrySingle(
    times: Long,
    retryDelayInSecond: (Long) -> Long
): Single<T> {
    return retryWhen(object :
        (Flowable<Throwable>) -> Publisher<*> {
        override fun invoke(it: Flowable<Throwable>): Publisher<*> {
            return it.retryWithDelay(times, retryDelayInSecond)
        }
    })
}

// Emits a delayed retry signal per error until `times` attempts have been made, then fails with the last error.
private fun Flowable<Throwable>.retryWithDelay(
    times: Long,
    retryDelayInSecond: (Long) -> Long
): Flowable<Long> {
    val attempts = AtomicLong()
    return takeWhile(object : (Throwable) -> Boolean {

        override fun invoke(throwable: Throwable): Boolean {
            // With times = 2, errors one and two pass and are retried; the third is emitted as the
            // error of the signal stream. Times 0 means no retry; a negative value never matches, so
            // retries never end.
            return if (attempts.getAndIncrement() != times) true else throw throwable
        }
    }).flatMap(object : (Throwable) -> Publisher<out Long> {
        override fun invoke(throwable: Throwable): Publisher<out Long> {
            // attempts is already incremented here, so the first retry waits
            // retryDelayInSecond(1).
            return Flowable
                .timer(retryDelayInSecond(attempts.get()), TimeUnit.SECONDS)
        }
    })
}
