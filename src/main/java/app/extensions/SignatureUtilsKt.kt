/*
 * Logs a Base64 SHA digest of each of the app's signing signatures; lookup or hashing failures are
 * logged at debug level instead.
 */
package app.extensions

import android.app.Application
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

@Suppress("unused")
fun Application.logHashKeys() {
    try {
        val info = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )

        for (signature in info.signatures) {
            // Each signature is hashed with a fresh digest, so earlier signatures do not affect
            // later keys.
            val messageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(signature.toByteArray())
            // Flag 0 is Base64.DEFAULT, which ends the encoded text with a newline.
            val hashKey = String(Base64.encode(messageDigest.digest(), 0))
            Log.i("printHashKey", "printHashKey() Hash Key: $hashKey")
        }
    } catch (e: NoSuchAlgorithmException) {
        Timber.d(e, "printHashKey()")
    } catch (e: Exception) {
        Timber.d(e, "printHashKey()")
    }
}
