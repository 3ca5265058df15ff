package co.jalratec.limbo.utility.reactive

import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable

/**
 * The lambda runs inside the block passed to n, not at this call.
 */
fun immediate(lambda: () -> Unit): Completable {
  return Completable.n { lambda() }
}

fun io(lambda: () -> Unit): Completable {
  return Completable.n { lambda() }
    .x(Schedulers.io())
}

fun computation(lambda: () -> Unit): Completable {
  return Completable.n { lambda() }
    .x(Schedulers.computation())
}

fun trampoline(lambda: () -> Unit): Completable {
  return Completable.n { lambda() }
    .x(Schedulers.trampoline())
}
