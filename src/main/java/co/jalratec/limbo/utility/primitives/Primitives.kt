/*
 * Named constants for empty and zero values, and defaults that replace null with 0, 1 or false.
 */
package co.jalratec.limbo.utility.primitives

val String.Companion.EMPTY: String get() = ""

val Int.Companion.ZERO: Int get() = 0
val Long.Companion.ZERO: Long get() = 0L
val Float.Companion.ZERO: Float get() = 0f
val Double.Companion.ZERO: Double get() = 0.0

fun Float?.orZero(): Float = this ?: 0f
fun Int?.orOne(): Int = this ?: 1
fun Boolean?.orFalse(): Boolean = this ?: false
