/*
 * Carries the flower handle navigation argument to and from a Bundle under the key "handle", with
 * equality, hash and text based only on that value.
 */
package app.flower4

import android.os.Bundle
import androidx.navigation.NavArgs

class FlowerDescriptionFragmentArgs(
    val handle: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a round trip returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("handle", this.handle)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowerDescriptionFragmentArgs) return false

        if (handle != other.handle) return false

        return true
    }

    override fun hashCode(): Int {
        return handle.hashCode()
    }

    override fun toString(): String {
        return "FlowerDescriptionFragmentArgs(handle=$handle)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowerDescriptionFragmentArgs {
            // The class loader is set before reading; fromBundle throws IllegalArgumentException
            // when the key is missing or maps to null, so a created instance always holds a
            // non-null handle.
            bundle.setClassLoader(FlowerDescriptionFragmentArgs::class.java.classLoader)
            val __handle : String?
            if (bundle.containsKey("handle")) {
                __handle = bundle.getString("handle")
                if (__handle == null) {
                    throw IllegalArgumentException("Argument \"handle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle\" is missing and does not have an android:defaultValue")
            }
            return FlowerDescriptionFragmentArgs(__handle)
        }
    }
}
