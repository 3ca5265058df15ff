/*
 * Extends a preferences editor so that each language write or removal also pushes a value into a
 * BehaviorSubject shared with LanguageCacheProviderPrefs. The owner must assign languageSubject
 * before any method is called, and the prefs class's edit() does this. The put, set and remove
 * paths stage the change on the editor and then emit. The Rx variants wrap the same calls in a
 * Completable that runs on the io scheduler and commits with apply.
 */
package com.qualerel.bachfapp.persistence.cache.language

import android.content.SharedPreferences
import app.prefs.WrappedPrefsEditor
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class LanguageCacheProviderEditorWrapper(wrapped: SharedPreferences.Editor) : WrappedPrefsEditor(wrapped) {

    /**
     * Reading this before edit() has assigned it throws UninitializedPropertyAccessException.
     */
    internal lateinit var languageSubject : BehaviorSubject<String>

    override fun clear(): SharedPreferences.Editor {
        val result = super.clear()
        // Observers see the language reset to empty as soon as the clear is staged.
        languageSubject.onNext("")

        return result
    }

    fun observeRxLanguage(): Flowable<String> {
        // LATEST keeps only the newest value under backpressure, and distinctUntilChanged drops
        // repeats, so writing "de" twice emits once.
        return languageSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
    }

    fun putLanguage(value : String?): LanguageCacheProviderEditorWrapper {
            // A null value removes the key instead of storing null, and observers receive an empty
            // string.
            if (value == null) {
                remove(LanguageCacheProviderConstants.KEY_LANGUAGE)
                languageSubject.onNext("")
            } else {
                putString(LanguageCacheProviderConstants.KEY_LANGUAGE, value)
                // The emission happens when the change is staged, before the caller commits the
                // editor.
                languageSubject.onNext(value)
            }

        return this
    }

    fun putRxLanguage(value : String?): Completable {
        // Nothing is written until something subscribes; then the put runs on the io scheduler and
        // commits with apply.
        return Completable.fromAction {
            putLanguage(value).apply()
        }.subscribeOn(Schedulers.io())
    }

    fun removeLanguage(): LanguageCacheProviderEditorWrapper {
            remove(LanguageCacheProviderConstants.KEY_LANGUAGE).apply()
            languageSubject.onNext("")

        return this
    }

    fun removeRxLanguage(): Completable {
        return Completable.fromAction {
            removeLanguage().apply()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * This is the same as putLanguage.
     */
    fun setLanguage(value : String?): LanguageCacheProviderEditorWrapper {
        return putLanguage(value)
    }

    fun setRxLanguage(value : String?): Completable {
        return putRxLanguage(value)
    }

}
