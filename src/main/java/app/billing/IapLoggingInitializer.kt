package app.billing

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.RestrictTo
import app.concurrent.FeatureFlags
import app.context.AppContext
import app.fensatix.FensaTix
import java.util.concurrent.atomic.AtomicBoolean

/** Turns on in-app purchase logging and picks the logger implementation. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object IapLoggingInitializer {

    /**
     * Set only by enable() and never cleared, so initIfEnabled() does nothing until enable() has
     * run once, and starts logging on every call after that.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    /** Marks logging as enabled and starts it. */
    @JvmStatic
    fun enable() {
        if (FensaTix.isShielded(IapLoggingInitializer::class.java)) return
        try {
            initialized.set(true)
            initIfEnabled()
        } catch (t: Throwable) {
            FensaTix.shieldThrowable(t, IapLoggingInitializer::class.java)
        }
    }

    /**
     * Starts logging when it is enabled: the newer setup is used when the billing library is v2 or
     * later and the feature flag is on, otherwise the billing logger.
     */
    @JvmStatic
    fun initIfEnabled() {
        if (FensaTix.isShielded(IapLoggingInitializer::class.java)) return
        try {
            if (!initialized.get()) return
            if (!hasBillingLibraryV2() || !FeatureFlags.isEnabled(FeatureFlags.Feature.IapLoggingLib2)) {
                BillingLogger.start()
            } else {
                BillingSetup.initialize(AppContext.get())
            }
        } catch (t: Throwable) {
            FensaTix.shieldThrowable(t, IapLoggingInitializer::class.java)
        }
    }

    private fun hasBillingLibraryV2(): Boolean {
        // Once this class is shielded, the check reports false and the billing logger path is
        // taken.
        if (FensaTix.isShielded(this)) return false
        try {
            val context = AppContext.get()
            val packageManager: PackageManager = context.packageManager
            val info: ApplicationInfo =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val billingClientVersion =
                info.metaData.getString("com.google.android.play.billingclient.version") ?: return false
            // Only the major part is kept: "5.0.1" gives 5. A missing key returns false above. A
            // non-numeric major or absent metadata throws an Exception, which is swallowed, so the
            // result is false.
            val version = billingClientVersion.split(".", limit = 3)[0].toInt()
            return version >= 2
        } catch (ignored: Exception) {
            // swallow
        } catch (e: Throwable) {
            FensaTix.shieldThrowable(e, this)
        }
        return false
    }
}
