/*
 * One object serving as a zero- or one-argument predicate that always returns true.
 */
package app.util

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AlwaysTrue : () -> Boolean, (Any) -> Boolean {
    override fun invoke() = true

    override fun invoke(ignored: Any) = true
}
