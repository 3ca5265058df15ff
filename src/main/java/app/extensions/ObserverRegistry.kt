/*
 * Records LiveData and observer pairs so they can all be detached in one call; both methods lock
 * the same set.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.LinkedHashSet

class ObserverRegistry {

    private val pairs: MutableSet<LiveDataPair<*>> = LinkedHashSet()

    fun <T> register(liveData: LiveData<T>, observer: Observer<T>) {
        synchronized(pairs) {
            // Pairs compare as data classes, so registering the same pair twice keeps only one
            // entry.
            pairs += LiveDataPair(liveData, observer)
        }
    }

    fun removeAllObservers() {
        synchronized(pairs) {
            pairs.forEach { pair ->
                @Suppress("UNCHECKED_CAST")
                val liveData = (pair.liveData as LiveData<Any?>)
                val observer = (pair.observer as Observer<Any?>)
                liveData.removeObserver(observer)
            }
            pairs.clear()
        }
    }
}
