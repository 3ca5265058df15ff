package support

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * @param start first element of the progression.
 * @param end ending bound for the progression.
 * @param step increment of the progression.
 * @return the final element of the progression.
 * @throws IllegalArgumentException if [step] is zero.
 */
public fun progressionLastInt(start: Int, end: Int, step: Int): Int {
    // Both bounds are reduced modulo step before subtracting, so the difference stays within one
    // step and cannot overflow.
    return when {
        // If start is at or past end, end is returned as is. Example: start 0, end 10, step 3
        // gives 10 - 1 = 9.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // Mirror of the positive case: start 10, end 0, step -3 gives 0 + 1 = 1.
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * @param start first element of the progression.
 * @param end ending bound for the progression.
 * @param step increment of the progression.
 * @return the final element of the progression.
 * @throws IllegalArgumentException if [step] is zero.
 */
public fun progressionLastLong(start: Long, end: Long, step: Long): Long {
    return when {
        // Same rule as progressionLastInt, in Long arithmetic.
        step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Calculates the difference between [first] and [second] values modulo [step].
 */
private fun differenceModulo(first: Int, second: Int, step: Int): Int = intMod(intMod(first, step) - intMod(second, step), step)

/**
 * Calculates the difference between [first] and [second] values modulo [step].
 */
private fun differenceModuloLong(first: Long, second: Long, step: Long): Long = longMod(longMod(first, step) - longMod(second, step), step)

/**
 * Calculates the modulo of an Int [a] by an Int [b].
 * The sign of the result is always non-negative.
 *
 * @throws ArithmeticException if the divisor [b] is zero.
 */
private fun intMod(a: Int, b: Int): Int {
    val mod = a % b
    // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1, which is shifted here to 2.
    return if (mod >= 0) mod else mod + b
}

/**
 * Calculates the modulo of a Long [a] by a Long [b].
 * The sign of the result is always non-negative.
 *
 * @throws ArithmeticException if the divisor [b] is zero.
 */
private fun longMod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
