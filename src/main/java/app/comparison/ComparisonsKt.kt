/*
 * Gives a shared natural-order comparator and a comparison placing null before every non-null
 * value.
 */
package app.comparison

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

public fun <T : Comparable<T>?> compareNullsFirst(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}
