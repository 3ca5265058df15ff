/*
 * Carries one required navigation argument, a product handle string, between screens by writing it
 * into a Bundle under the key "handle" and reading it back from there.
 */
package app.flower2

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlowerDetailFragmentArgs(
    val handle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("handle", this.handle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowerDetailFragmentArgs  {
            bundle.setClassLoader(FlowerDetailFragmentArgs::class.java.classLoader)
            val __handle : String?
            if (bundle.containsKey("handle")) {
                __handle = bundle.getString("handle")
                if (__handle == null) {
                    throw IllegalArgumentException("Argument \"handle\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Both a missing key and a key that holds null end in IllegalArgumentException, so
                // any instance that fromBundle returns has a non-null handle.
                throw IllegalArgumentException("Required argument \"handle\" is missing and does not have an android:defaultValue")
            }
            return FlowerDetailFragmentArgs(__handle)
        }
    }
}
