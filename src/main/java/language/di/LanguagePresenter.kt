/*
 * One map links each option's view id to a language code. loadLanguages turns the stored code into
 * the id to check, and onOptionCheckedChanged keeps the id the user checks. onSubmitClicked saves
 * the mapped code on the IO scheduler and posts true to restart on success.
 */
package language.di

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager
import viewmodel.BaseViewModel

/**
 * The language screen: one option per offered language. Submitting stores the checked language
 * (which also empties the cart) and then asks for a restart.
 */
class LanguagePresenter(private val languageManager: LanguageDomainManager) : BaseViewModel() {

    private val languages = mapOf(
        R.id.languageEnglish to "EN",
        R.id.languageGerman to "DE",
        R.id.languageSpanish to "ES",
        R.id.languageFrench to "FR",
        R.id.languageItalian to "IT",
        R.id.languageDutch to "NL"
    )

    /** The id of the checked option. */
    val checkedOption = MutableLiveData<Int>()

    private val restart = SingleLiveEvent<Boolean>()

    fun restartEvent(): LiveData<Boolean> = restart

    fun loadLanguages() {
        val current = languageManager.getLanguageOrDefault()
        // postValue is used because this may run off the main thread. A stored code missing from
        // the map sets 0, which no resource id equals.
        checkedOption.postValue(languages.entries.firstOrNull { it.value == current }?.key ?: 0)
    }

    fun onOptionCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Unchecking the previous option also fires, with false, and is ignored, so the value
        // keeps the new id.
        if (isChecked) checkedOption.value = button.id
    }

    fun onSubmitClicked() {
        // With nothing checked, or 0 from loadLanguages, the lookup is null and submitting does
        // nothing.
        val language = languages[checkedOption.value] ?: return
        languageManager.setLanguage(language)
            .subscribeOnIo()
            .subscribe({ restart.postValue(true) }, {
                Logger.logThrowable(it)
                // A failed save posts no restart.
                errorHandler.handleError(it)
            })
            .addTo(disposables)
    }
}
