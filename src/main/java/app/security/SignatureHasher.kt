/*
 * Fingerprints the installed app's signing certificates, read through the package manager.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {

    // Base64 SHA-1 digests of the app's signatures, joined by ':'; empty on failure.
    @JvmStatic
    fun signatureHash(ctx: Context): String =
        try {
            val signatures: Array<Signature> = ctx.packageManager
                .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
                .signatures

            val sb = StringBuilder()

            // One digest is reused; digest() resets it, so each hash covers only its own
            // signature.
            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends each encoding with a newline, so two signatures give
                // "A\n:B\n".
                sb.append(
                    Base64.encodeToString(md.digest(), Base64.DEFAULT)
                )
                sb.append(":")
            }

            // Drops the trailing ':'; no signatures leaves the builder empty, giving an empty
            // string.
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }

            sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }

}
