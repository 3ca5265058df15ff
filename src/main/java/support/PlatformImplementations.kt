/*
 * Supplies overridable platform hooks. One attaches a suppressed exception through a reflectively
 * looked-up Throwable.addSuppressed. The other creates the default random source, and subclasses
 * can replace either one.
 */
package support

import java.lang.reflect.Method
import random.DefaultRandomSource
import random.RandomSource

/** Platform-specific methods. */
internal open class PlatformImplementations {

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no addSuppressed method taking a single Throwable was found, the handle is null and
        // the call does nothing.
        ThrowableMethods.addSuppressed?.invoke(cause, exception)
    }

    /** Reflective handles for optional Throwable methods. */
    private object ThrowableMethods {
        /** Throwable.addSuppressed(Throwable), if present. */
        @JvmField
        val addSuppressed: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

        /** Throwable.getSuppressed(), if present. */
        @JvmField
        val getSuppressed: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }

    /**
     * Returns a new DefaultRandomSource on each call.
     */
    public open fun createRandom(): RandomSource = DefaultRandomSource()
}
