/*
 * Exposes a fixed list of three title and description resource pairs through read-only LiveData.
 * Nothing is published until refresh is called, and observers then receive the list.
 */
package app.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.description.AboutAppInfo
import com.qualerel.bachfapp.R
import viewmodel.BaseViewModel

class AboutViewModel : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<AboutAppInfo>>()
    val items: LiveData<List<AboutAppInfo>> = mutableItems

    private fun loadAboutItems() {
        // postValue may be called from any thread, and each refresh posts a new list instance.
        mutableItems.postValue(listOf(
                AboutAppInfo(R.string.about_app_title_1, R.string.about_app_description_1),
                AboutAppInfo(R.string.about_app_title_2, R.string.about_app_description_2),
                AboutAppInfo(R.string.about_app_title_3, R.string.about_app_description_3)
        ))
    }

    fun refresh() {
        loadAboutItems()
    }
}
