/*
 * Publishes a fixed list of three title and description string-resource pairs for an about screen;
 * items stays empty until loadItems builds the list and posts it.
 */
package app.about3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import app.description.AboutAppInfo
import com.qualerel.bachfapp.R

class AboutViewModel : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<AboutAppInfo>>()
    val items: LiveData<List<AboutAppInfo>> = mutableItems

    private fun populateItems() {
        val contactInfoList = listOf(
            AboutAppInfo(
                R.string.about_lemon_title_1, R.string.about_lemon_description_1),
            AboutAppInfo(
                R.string.about_lemon_title_2, R.string.about_lemon_description_2),
            AboutAppInfo(
                R.string.about_lemon_title_3, R.string.about_lemon_description_3))

        // postValue hands the list to the main thread, so loadItems may be called from any thread.
        mutableItems.postValue(contactInfoList)
    }

    fun loadItems() {
        populateItems()
    }
}
