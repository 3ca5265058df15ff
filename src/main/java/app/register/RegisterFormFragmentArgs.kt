/*
 * Navigation argument holder with an optional email, rebuilt from a Bundle; when the "email" key
 * is absent the email is null.
 */
package app.register

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegisterFormFragmentArgs(
    val email: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFormFragmentArgs {
            bundle.classLoader = RegisterFormFragmentArgs::class.java.classLoader
            return RegisterFormFragmentArgs(
                if (bundle.containsKey("email")) bundle.getString("email") else null
            )
        }
    }
}
