/*
 * Wraps a block in a Completable that runs it when subscribed, optionally moving the subscription
 * onto an RxJava scheduler: io for blocking work, computation for CPU work, trampoline to queue on
 * the current thread.
 */
package co.jalratec.limbo.utility.reactive

import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable

/**
 * The lambda runs when the Completable is subscribed, not at this call.
 */
fun immediate(lambda: () -> Unit): Completable {
  return Completable.fromAction { lambda() }
}

fun io(lambda: () -> Unit): Completable {
  return Completable.fromAction { lambda() }
    .subscribeOn(Schedulers.io())
}

fun computation(lambda: () -> Unit): Completable {
  return Completable.fromAction { lambda() }
    .subscribeOn(Schedulers.computation())
}

fun trampoline(lambda: () -> Unit): Completable {
  return Completable.fromAction { lambda() }
    .subscribeOn(Schedulers.trampoline())
}
