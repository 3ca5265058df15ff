package injection.productresult

import androidx.lifecycle.Observer

/**
 * Observer that forwards every change to [function].
 */
class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {

    /**
     * Passes the value through unchanged, null included.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
