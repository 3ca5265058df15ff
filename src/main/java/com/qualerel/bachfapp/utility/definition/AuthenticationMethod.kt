/*
 * Source-retained annotation grouping the sign-in method strings, email and Facebook, as
 * constants.
 */
package com.qualerel.bachfapp.utility.definition

@Retention(AnnotationRetention.SOURCE)
annotation class AuthenticationMethod {
    companion object {
        const val EMAIL = "email"

        const val FACEBOOK = "facebook"
    }
}
