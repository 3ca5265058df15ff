package co.jalratec.limbo.utility.reactive

import ub.a_2
import va.b_2

/**
 * The lambda runs inside the block passed to n, not at this call.
 */
fun immediate(lambda: () -> Unit): b_2 {
  return b_2.n { lambda() }
}

fun io(lambda: () -> Unit): b_2 {
  return b_2.n { lambda() }
    .x(a_2.c())
}

fun computation(lambda: () -> Unit): b_2 {
  return b_2.n { lambda() }
    .x(a_2.a())
}

fun trampoline(lambda: () -> Unit): b_2 {
  return b_2.n { lambda() }
    .x(a_2.e())
}
