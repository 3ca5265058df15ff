/*
 * Exposes the tutorial-seen flag stored in the TutorialCache preferences file through plain, Rx
 * and observable accessors. A BehaviorSubject seeded with the stored value at construction is
 * handed to every editor that edit() creates, so writes through any editor reach observers.
 * Instances come from a lazily built, double-checked singleton.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial

import android.content.Context
import android.content.SharedPreferences
import app.prefs.WrappedPrefs
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

open class TutorialCacheProviderPrefs(wrapped: SharedPreferences) :
    WrappedPrefs(wrapped) {
    /**
     * Seeded from storage during construction, so a subscriber gets the persisted value, or false,
     * before any write.
     */
    private val tutorialSeenSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(getTutorialSeen())

    companion object {
        private fun getWrapped(context: Context): SharedPreferences =
            context.getSharedPreferences("TutorialCache", 0)

        @Volatile
        private var instance: TutorialCacheProviderPrefs? = null

        // The context is used only on the first call; later calls return the cached instance
        // whatever context they pass. Volatile plus the second null check inside the lock keep
        // concurrent first calls from building two instances.
        fun get(context: Context): TutorialCacheProviderPrefs =
            instance ?: synchronized(this) {
                instance ?: TutorialCacheProviderPrefs(
                    getWrapped(
                        context
                    )
                ).also { instance = it }
            }
    }

    /**
     * Each call returns a fresh editor; assigning the shared subject here is what makes the
     * editor's lateinit field usable.
     */
    override fun edit(): TutorialCacheProviderEditorWrapper {
        return TutorialCacheProviderEditorWrapper(super.edit()).apply {
            tutorialSeenSubject = this@TutorialCacheProviderPrefs.tutorialSeenSubject
        }
    }

    /**
     * Goes through the wrapper's clear, so observers receive false as well as the keys being
     * removed.
     */
    override fun clear() {
        edit().clear().apply()
    }

    /**
     * Defer makes clear run on the io scheduler at each subscription rather than when clearRx is
     * called.
     */
    fun clearRx(): Completable {
        return Completable.defer { Completable.fromAction { clear() } }
            .subscribeOn(Schedulers.io())
    }

    fun containsTutorialSeen(): Boolean {
        return contains(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN)
    }

    /**
     * Storage is read on the io scheduler at subscription time, so each subscriber sees the
     * current value, not one captured when this method ran.
     */
    fun containsRxTutorialSeen(): Single<Boolean> {
        return Single.defer { Single.just(containsTutorialSeen()) }
            .subscribeOn(Schedulers.io())
    }

    fun getTutorialSeen(): Boolean {
        return isTutorialSeen()
    }

    fun getRxTutorialSeen(): Single<Boolean> {
        return Single.defer { Single.just(getTutorialSeen()) }
            .subscribeOn(Schedulers.io())
    }

    // Falls back to the default while no value has been stored.
    fun isTutorialSeen(): Boolean {
        // Checking contains first means an absent key yields DEFAULT_TUTORIAL_SEEN rather than
        // getBoolean's own false fallback, so changing the constant alone changes the unset
        // result.
        return when (!contains(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN)) {
            true -> TutorialCacheProviderConstants.DEFAULT_TUTORIAL_SEEN
            false -> getBoolean(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN, false)
        }
    }

    fun isRxTutorialSeen(): Single<Boolean> {
        return Single.defer { Single.just(isTutorialSeen()) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Stages and applies in one step; the editor notifies observers during the put, before the
     * write is applied.
     */
    fun putTutorialSeen(value: Boolean?): TutorialCacheProviderPrefs {
        edit().putTutorialSeen(value).apply()
        return this
    }

    /**
     * The returned Completable does nothing until subscribed; the editor is created now but used
     * only on the io thread.
     */
    fun putRxTutorialSeen(value: Boolean?): Completable {
        return edit().putRxTutorialSeen(value)
    }

    fun setTutorialSeen(value: Boolean?): TutorialCacheProviderPrefs {
        edit().setTutorialSeen(value).apply()
        return this
    }

    fun setRxTutorialSeen(value: Boolean?): Completable {
        return edit().setRxTutorialSeen(value)
    }

    fun removeTutorialSeen(): TutorialCacheProviderPrefs {
        // Plain remove on the editor, then observers get the default value.
        edit().remove(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN).apply()
        // Emitting DEFAULT_TUTORIAL_SEEN here, unlike the editor's removal, which emits false,
        // ties observers to the constant.
        tutorialSeenSubject.onNext(TutorialCacheProviderConstants.DEFAULT_TUTORIAL_SEEN)
        return this
    }

    fun removeRxTutorialSeen(): Completable {
        return edit().removeRxTutorialSeen()
    }

    /**
     * Built on a throwaway editor, but the Flowable follows the shared subject, so it keeps
     * reporting changes made through any later editor.
     */
    fun observeRxTutorialSeen(): Flowable<Boolean> {
        return edit().observeRxTutorialSeen()
    }
}
