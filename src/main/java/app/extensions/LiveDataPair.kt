/*
 * Holds one LiveData together with the observer registered on it.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal data class LiveDataPair<out T>(
    val liveData: LiveData<out T>,
    val observer: Observer<out T>
)
