/*
 * Holds four fixed AboutAppInfo entries, each a title and description string-resource pair, behind
 * a read-only LiveData. Nothing is emitted until loadItems runs, and each call posts a new list
 * again.
 */
package app.about2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.description.AboutAppInfo
import com.qualerel.bachfapp.R
import viewmodel.BaseViewModel

class AboutViewModel : BaseViewModel() {
    private val mutableItems = MutableLiveData<List<AboutAppInfo>>()
    val items: LiveData<List<AboutAppInfo>> = mutableItems

    private fun populateItems() {
        // postValue hands the list to the main thread later, so loadItems may be called from any
        // thread, but items may not hold the list right after the call returns.
        mutableItems.postValue(listOf(
            AboutAppInfo(R.string.about_bachflowers_title_1, R.string.about_bachflowers_description_1),
            AboutAppInfo(R.string.about_bachflowers_title_2, R.string.about_bachflowers_description_2),
            AboutAppInfo(R.string.about_bachflowers_title_3, R.string.about_bachflowers_description_3),
            AboutAppInfo(R.string.about_bachflowers_title_4, R.string.about_bachflowers_description_4)
        ))
    }

    fun loadItems() {
        populateItems()
    }
}
