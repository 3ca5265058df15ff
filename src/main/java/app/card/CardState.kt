package app.card

import androidx.lifecycle.LiveData

/** A screen part that shows a loading state. */
interface CardState {
    fun getLoading(): LiveData<Boolean>
    fun dismissLoading()
}
