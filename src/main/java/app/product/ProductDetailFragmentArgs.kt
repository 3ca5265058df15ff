/*
 * Typed navigation argument carrying a required, non-null product handle. fromBundle delegates to
 * create, which throws IllegalArgumentException when the "handle" key is absent or maps to null.
 * toBundle writes the same key, so a toBundle result passed to fromBundle gives back an equal
 * instance.
 */
package app.product

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(val handle: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            return ProductDetailFragmentArgs.create(bundle)
        }

        fun create(bundle: Bundle): ProductDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("handle")) {
                throw IllegalArgumentException("Required argument \"handle\" is missing and does not have an android:defaultValue")
            } else {
                val handle = bundle.getString("handle")
                return if (handle != null) {
                    ProductDetailFragmentArgs(handle)
                } else {
                    throw IllegalArgumentException("Argument \"handle\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("handle", this.handle)
        }
    }
}
