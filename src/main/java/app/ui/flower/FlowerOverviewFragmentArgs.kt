/*
 * Converts the single required handle string between Bundle form and a typed navigation argument
 * object, rejecting bundles that lack a usable value.
 */
package app.ui.flower

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlowerOverviewFragmentArgs(
    val handle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("handle", this.handle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowerOverviewFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = FlowerOverviewFragmentArgs::class.java.classLoader
            val __handle : String?
            if (bundle.containsKey("handle")) {
                __handle = bundle.getString("handle")
                // containsKey is true even when null was stored under the key, so null needs this
                // separate check.
                if (__handle == null) {
                    throw IllegalArgumentException("Argument \"handle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle\" is missing and does not have an android:defaultValue")
            }
            return FlowerOverviewFragmentArgs(__handle)
        }
    }
}
