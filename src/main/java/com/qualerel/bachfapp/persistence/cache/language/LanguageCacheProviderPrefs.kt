/*
 * Wraps the "LanguageCache" SharedPreferences file with typed language accessors and keeps one
 * instance per process. A BehaviorSubject, seeded at construction with the stored language, is
 * handed to every editor that edit() creates. As a result, writes made through editors and
 * observers reached through observeRxLanguage share one stream. The synchronous methods stage a
 * change on an editor and then apply it. The Rx variants defer the same work to the io scheduler
 * until something subscribes.
 */
package com.qualerel.bachfapp.persistence.cache.language

import android.content.Context
import android.content.SharedPreferences
import app.prefs.WrappedPrefs
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

open class LanguageCacheProviderPrefs(wrapped: SharedPreferences): WrappedPrefs(wrapped) {

    /**
     * Because it is seeded with the current stored value, each new subscriber immediately receives
     * the latest language.
     */
    private val languageSubject : BehaviorSubject<String> = BehaviorSubject.createDefault(getLanguage())

    companion object {

        // Volatile makes the assignment inside the synchronized block visible to the
        // unsynchronized first null check.
        @Volatile
        private var instance: LanguageCacheProviderPrefs? = null


        private fun getWrapped(context: Context): SharedPreferences {
            return context.getSharedPreferences("LanguageCache", Context.MODE_PRIVATE)
        }

        // This is double-checked locking: the outer check avoids locking once the instance exists,
        // and the inner check stops two racing threads from both creating one. Later calls ignore
        // their context and return the first instance.
        fun get(context: Context): LanguageCacheProviderPrefs {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {

                        instance = LanguageCacheProviderPrefs(getWrapped(context))
                    }
                }
            }

            return instance!!
        }
    }

    /**
     * Each call returns a new editor wrapper, but that wrapper receives this object's subject, so
     * its emissions reach this object's observers.
     */
    override fun edit(): LanguageCacheProviderEditorWrapper {
        return LanguageCacheProviderEditorWrapper(super.edit()).also { prefs ->
            prefs.languageSubject = languageSubject
        }
    }

    override fun clear() {
        edit().clear().apply()
    }

    fun clearRx(): Completable {
        // The clear happens only on subscription, not when the Completable is built.
        return Completable.defer {
            Completable.fromAction {
                clear()
            }
        }.subscribeOn(Schedulers.io())
    }

    fun containsLanguage(): Boolean {
        return contains(LanguageCacheProviderConstants.KEY_LANGUAGE)
    }

    fun containsRxLanguage(): Single<Boolean> {
        return Single.defer {
            Single.just(containsLanguage())
        }.subscribeOn(Schedulers.io())
    }

    fun getLanguage(): String {
        // When the key is absent the default is returned without reading the stored string.
        return if (!contains(LanguageCacheProviderConstants.KEY_LANGUAGE)) {
            LanguageCacheProviderConstants.DEFAULT_LANGUAGE
        } else {
            getString(LanguageCacheProviderConstants.KEY_LANGUAGE, "")
        }
    }

    fun getRxLanguage(): Single<String> {
        // Because of defer, the value is read when the Single is subscribed to, not when it is
        // created.
        return Single.defer {
            Single.just(getLanguage())
        }.subscribeOn(Schedulers.io())
    }

    fun observeRxLanguage(): Flowable<String> {
        // The editor is used only to reach the shared subject, and nothing is written through it.
        return edit().observeRxLanguage()
    }

    fun putLanguage(value : String?): LanguageCacheProviderPrefs {
        edit().putLanguage(value).apply()

        return this
    }

    fun putRxLanguage(value : String?): Completable {
        return edit().putRxLanguage(value)
    }

    fun removeLanguage(): LanguageCacheProviderPrefs {
        edit().remove(LanguageCacheProviderConstants.KEY_LANGUAGE).apply()
        // Since apply updates the in-memory preferences immediately, getLanguage now finds no key
        // and emits the default.
        languageSubject.onNext(getLanguage())

        return this
    }

    fun removeRxLanguage(): Completable {
        return edit().removeRxLanguage()
    }

    fun setLanguage(value : String?): LanguageCacheProviderPrefs {
        edit().setLanguage(value).apply()

        return this
    }

    fun setRxLanguage(value : String?): Completable {
        return edit().setRxLanguage(value)
    }

}
