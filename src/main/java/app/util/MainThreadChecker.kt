package app.util

import android.os.Looper
import androidx.annotation.RestrictTo
import va.s_2
import za.d_2

object MainThreadChecker {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: s_2<*>): Boolean {
        // Off the main looper the observer receives d_2.b() before the error, and false is
        // returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.b(d_2.b())
            observer.onError(
                    IllegalStateException(
                            "Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
