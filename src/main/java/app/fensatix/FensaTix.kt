package app.fensatix

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Tracks objects that were the targets of shielded exceptions, so that [isShielded] can tell
 * whether an object has been affected.
 */
public object FensaTix {
    /**
     * Backed by a WeakHashMap, so recorded targets can still be garbage collected; membership uses
     * equals and hashCode.
     */
    private val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private var enabled = false

    /** Enable FensaTix */
    @JvmStatic
    public fun enable() {
        enabled = true
    }

    /**
     * Records that the target was affected by the given exception. Does nothing until [enable]
     * has been called.
     *
     * @param t the exception that was thrown
     * @param target the recipient of the exception
     */
    @JvmStatic
    public fun shieldThrowable(t: Throwable?, target: Any) {
        // Before enable, targets are not recorded, so isShielded stays false for them.
        if (!enabled) {
            return
        }
        // Recorded before reporting, so the target counts as shielded even if reporting throws.
        shieldedObjects.add(target)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(t)
    }

    @VisibleForTesting
    @JvmStatic
    public fun isTestMode(): Boolean = false

    /**
     * Returns whether the object has been recorded as the target of a shielded exception.
     *
     * @param target the target exception receiver
     * @return true if an exception was shielded for the target
     */
    @JvmStatic
    public fun isShielded(target: Any): Boolean {
        return shieldedObjects.contains(target)
    }

    @VisibleForTesting
    @JvmStatic
    public fun rethrowOnMainThread(t: Throwable?) {
        if (isTestMode()) {
            val mainLooperHandler = Handler(Looper.getMainLooper())
            mainLooperHandler.post(
                object : Runnable {
                    override fun run() {
                        // Wrapping lets a checked or null throwable be thrown from run.
                        throw RuntimeException(t)
                    }
                })
        }
    }
}
