/*
 * Wraps a preferences editor so each token write, removal or clear also pushes the new value into
 * a shared subject for observers. The subject must be assigned right after construction, as the
 * preferences class's edit() does. Put and set only stage the change, while remove and the Rx
 * variants apply it themselves.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

import android.content.SharedPreferences
import app.prefs.WrappedPrefsEditor
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CloudMessagingCacheProviderEditorWrapper(wrapped: SharedPreferences.Editor) :
    WrappedPrefsEditor(wrapped) {

    /**
     * Shared with the owning preferences; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fcmTokenSubject: BehaviorSubject<String>

    /**
     * LATEST keeps only the newest token under backpressure, and distinctUntilChanged drops
     * repeats of the same value.
     */
    fun observeRxFcmToken(): Flowable<String> = fcmTokenSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .distinctUntilChanged()

    /**
     * The subject emits at once, before the staged change is applied; null clears the key and
     * emits an empty string.
     */
    fun putFcmToken(fcmToken: String?): CloudMessagingCacheProviderEditorWrapper {
        if (fcmToken == null) {
            remove(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN)
            fcmTokenSubject.onNext("")
        } else {
            putString(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN, fcmToken)
            fcmTokenSubject.onNext(fcmToken)
        }
        return this
    }

    fun putRxFcmToken(fcmToken: String?): Completable = Completable
        .fromAction { putFcmToken(fcmToken).apply() }
        .subscribeOn(Schedulers.io())

    /**
     * Applies immediately, unlike putFcmToken.
     */
    fun removeFcmToken(): CloudMessagingCacheProviderEditorWrapper {
        remove(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN).apply()
        fcmTokenSubject.onNext("")
        return this
    }

    fun removeRxFcmToken(): Completable = Completable
        .fromAction { removeFcmToken().apply() }
        .subscribeOn(Schedulers.io())

    fun setFcmToken(fcmToken: String?): CloudMessagingCacheProviderEditorWrapper =
        putFcmToken(fcmToken)

    fun setRxFcmToken(fcmToken: String?): Completable = putRxFcmToken(fcmToken)

    // Other //

    override fun clear(): SharedPreferences.Editor {
        // Emits an empty string immediately, though the clear takes effect only when the caller
        // applies the returned editor.
        val editor = super.clear()
        fcmTokenSubject.onNext("")
        return editor
    }
}
