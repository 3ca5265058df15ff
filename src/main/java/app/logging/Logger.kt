package app.logging

import ld.a_2

object Logger {
    fun debugLog(message: String, vararg objects: Any?) {
        a_2.a.a(message, *objects)
    }

    fun infoLog(message: String, vararg objects: Any?) {
        a_2.a.b(message, *objects)
    }

    fun warnLog(message: String, vararg objects: Any?) {
        a_2.a.l(message, *objects)
    }

    fun errorLog(message: String, vararg objects: Any?) {
        a_2.a.m(message, *objects)
    }

    fun logThrowable(error: Throwable) {
        a_2.a.c(error)
    }

    fun plantDebugTree(isDebug: Boolean) {
        // A tree is installed only when isDebug is true; false leaves logging setup unchanged.
        if (isDebug) {
            a_2.a.n(a_2.a_3())
        }
    }
}
