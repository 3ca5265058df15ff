package app.logging

import timber.log.Timber

object Logger {
    fun debugLog(message: String, vararg objects: Any?) {
        Timber.a.a(message, *objects)
    }

    fun infoLog(message: String, vararg objects: Any?) {
        Timber.a.b(message, *objects)
    }

    fun warnLog(message: String, vararg objects: Any?) {
        Timber.a.l(message, *objects)
    }

    fun errorLog(message: String, vararg objects: Any?) {
        Timber.a.m(message, *objects)
    }

    fun logThrowable(error: Throwable) {
        Timber.a.c(error)
    }

    fun plantDebugTree(isDebug: Boolean) {
        // A tree is installed only when isDebug is true; false leaves logging setup unchanged.
        if (isDebug) {
            Timber.a.n(Timber.a_3())
        }
    }
}
