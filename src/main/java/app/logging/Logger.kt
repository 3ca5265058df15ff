/*
 * Routes app logging through Timber, with short aliases for the info, warning and throwable calls.
 * Nothing is printed until a tree is planted.
 */
package app.logging

import timber.log.Timber

object Logger {
    val instance: Logger get() = this

    fun info(message: String) = infoLog(message)
    fun i(message: String) = infoLog(message)
    fun warn(message: String) = warnLog(message)
    fun w(message: String) = warnLog(message)
    fun throwable(error: Throwable) = logThrowable(error)

    /**
     * The message is handed to Timber as a format string, with objects as its arguments.
     */
    fun verboseLog(message: String, vararg objects: Any?) {
        Timber.v(message, *objects)
    }

    fun debugLog(message: String, vararg objects: Any?) {
        Timber.d(message, *objects)
    }

    fun infoLog(message: String, vararg objects: Any?) {
        Timber.i(message, *objects)
    }

    fun warnLog(message: String, vararg objects: Any?) {
        Timber.w(message, *objects)
    }

    fun errorLog(message: String, vararg objects: Any?) {
        Timber.e(message, *objects)
    }

    fun logThrowable(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Plants a Timber debug tree only when isDebug is true, so no tree is planted here otherwise.
     */
    fun plantDebugTree(isDebug: Boolean) {
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
