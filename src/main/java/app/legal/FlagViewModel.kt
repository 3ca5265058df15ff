/*
 * Holds one boolean flag as LiveData that observers read and setFlag changes.
 */
package app.legal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import viewmodel.BaseViewModel

class FlagViewModel : BaseViewModel() {

    private val flagData = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = flagData

    /**
     * postValue may be called from any thread and only the last of several quick posts reaches
     * observers.
     */
    fun setFlag(flag: Boolean) {
        flagData.postValue(flag)
    }

}
