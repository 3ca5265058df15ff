/*
 * Carries the required non-null collection handle for a navigation destination, writing it into a
 * Bundle under the key "handle" and rebuilding it from one.
 */
package app.collection

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionFragmentArgs(val handle: String) : NavArgs {

  fun toBundle(): Bundle = Bundle().also {
    it.putString("handle", handle)
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
      bundle.classLoader = CollectionFragmentArgs::class.java.classLoader

      // A missing key and a stored null value are rejected with separate messages.
      val containsKey = bundle.containsKey("handle")
      if (!containsKey) {
        throw IllegalArgumentException("Required argument \"handle\" is missing and does not have an android:defaultValue")
      }

      val handle = bundle.getString("handle") ?: throw IllegalArgumentException("Argument \"handle\" is marked as non-null but was passed a null value.")
      return CollectionFragmentArgs(handle)
    }
  }
}
