/*
 * Extends a preferences editor so that each change to the tutorial flag is also pushed to a shared
 * subject that observers subscribe to. The plain, set and Rx variants all route through
 * putTutorialSeen, while removal and clear emit false. The subject must be assigned before any of
 * these calls, as the prefs edit() does.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial

import android.content.SharedPreferences
import app.prefs.WrappedPrefsEditor
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class TutorialCacheProviderEditorWrapper(wrapped: SharedPreferences.Editor) :
    WrappedPrefsEditor(wrapped) {
    // Shared with the owning prefs so that edits reach its observers.
    internal lateinit var tutorialSeenSubject: BehaviorSubject<Boolean>

    /**
     * Emits as soon as the write is staged, so observers see the value before apply or commit;
     * null removes the key and emits false, e.g. putTutorialSeen(null) makes observers receive
     * false.
     */
    fun putTutorialSeen(value: Boolean?): TutorialCacheProviderEditorWrapper {
        when (value) {
            null -> {
                remove(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN)
                tutorialSeenSubject.onNext(false)
            }
            else -> {
                putBoolean(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN, value)
                tutorialSeenSubject.onNext(value)
            }
        }
        return this
    }

    fun setTutorialSeen(value: Boolean?): TutorialCacheProviderEditorWrapper {
        return putTutorialSeen(value)
    }

    /**
     * Nothing is written until the Completable is subscribed; the put and apply then run on the io
     * scheduler, once per subscription.
     */
    fun putRxTutorialSeen(value: Boolean?): Completable {
        return Completable.fromAction { putTutorialSeen(value).apply() }
            .subscribeOn(Schedulers.io())
    }

    fun setRxTutorialSeen(value: Boolean?): Completable {
        return putRxTutorialSeen(value)
    }

    /**
     * Unlike putTutorialSeen, this applies the removal immediately, so callers need not apply it
     * afterwards.
     */
    fun removeTutorialSeen(): TutorialCacheProviderEditorWrapper {
        remove(TutorialCacheProviderConstants.KEY_TUTORIAL_SEEN).apply()
        tutorialSeenSubject.onNext(false)
        return this
    }

    fun removeRxTutorialSeen(): Completable {
        return Completable.fromAction { removeTutorialSeen().apply() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits false after the inherited clear stages removal of every key, so observers see the
     * unset state.
     */
    override fun clear(): SharedPreferences.Editor {
        return super.clear().also {
            tutorialSeenSubject.onNext(false)
        }
    }

    /**
     * Replays the latest value to each new subscriber; LATEST keeps only the newest pending item
     * for slow consumers, and distinctUntilChanged drops repeats, so putting true twice delivers
     * true once.
     */
    fun observeRxTutorialSeen(): Flowable<Boolean> {
        return tutorialSeenSubject.toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
    }
}
