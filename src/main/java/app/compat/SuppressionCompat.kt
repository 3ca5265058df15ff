/*
 * Decides how a suppressed exception is attached to its cause. A lazily read Android SDK version
 * picks between calling Throwable.addSuppressed directly and deferring to the PlatformSupport
 * superclass.
 */
package app.compat

import app.platform.PlatformSupport

open class SuppressionCompat : PlatformSupport() {

    /**
     * Uses [Throwable.addSuppressed] when the SDK version is unknown or at least 19.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * Initialized once, on first access. Reflection lets this load where android.os.Build is
     * absent, and any lookup failure yields null.
     */
    private object SdkVersionHolder {
        // Non-positive versions are treated as unknown.
        val sdkVersion: Int? = (try {
            Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
        } catch (ignored: Throwable) {
            null
        })?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        val holderVersion = SdkVersionHolder.sdkVersion
        // A null version counts as new enough, so the check passes off Android.
        return holderVersion == null || holderVersion >= version
    }

}
