/*
 * Process-wide token store over a private preferences file, with blocking, Rx and observable
 * access. One BehaviorSubject, seeded from the stored value, is handed to every editor that edit()
 * creates, so writes through any editor reach all observers of this instance. Rx variants run
 * their work on the io scheduler, and the companion hands out one lazily created instance.
 */
package com.qualerel.bachfapp.persistence.cache.cloud

import android.content.Context
import android.content.SharedPreferences
import app.prefs.WrappedPrefs
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

open class CloudMessagingCacheProviderPrefs(wrapped: SharedPreferences) :
    WrappedPrefs(wrapped) {

    /**
     * Seeded once at construction; later changes reach it only through this class's own writes.
     */
    private val fcmTokenSubject = BehaviorSubject.createDefault(getFcmToken())

    fun containsFcmToken(): Boolean =
        contains(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN)

    fun containsRxFcmToken(): Single<Boolean> = Single
        .defer { Single.just(containsFcmToken()) }
        .subscribeOn(Schedulers.io())

    /**
     * Checks the key first so a missing entry yields the default constant.
     */
    fun getFcmToken(): String =
        if (contains(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN))
            getString(
                CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN,
                ""
            )
        else CloudMessagingCacheProviderConstants.DEFAULT_FCM_TOKEN

    fun getRxFcmToken(): Single<String> = Single
        .defer { Single.just(getFcmToken()) }
        .subscribeOn(Schedulers.io())

    /**
     * A fresh editor each call, but the subject it returns is the shared one.
     */
    fun observeRxFcmToken(): Flowable<String> = edit().observeRxFcmToken()

    fun putFcmToken(fcmToken: String?): CloudMessagingCacheProviderPrefs {
        edit().putFcmToken(fcmToken).apply()
        return this
    }

    fun putRxFcmToken(fcmToken: String?): Completable = edit().putRxFcmToken(fcmToken)

    /**
     * Emits the default constant rather than the literal empty string the editor uses.
     */
    fun removeFcmToken(): CloudMessagingCacheProviderPrefs {
        edit().remove(CloudMessagingCacheProviderConstants.KEY_FCM_TOKEN).apply()
        fcmTokenSubject.onNext(CloudMessagingCacheProviderConstants.DEFAULT_FCM_TOKEN)
        return this
    }

    fun removeRxFcmToken(): Completable = edit().removeRxFcmToken()

    fun setFcmToken(fcmToken: String?): CloudMessagingCacheProviderPrefs {
        edit().setFcmToken(fcmToken).apply()
        return this
    }

    fun setRxFcmToken(fcmToken: String?): Completable = edit().setRxFcmToken(fcmToken)

    // Other //

    override fun edit(): CloudMessagingCacheProviderEditorWrapper =
        CloudMessagingCacheProviderEditorWrapper(super.edit())
            .apply { fcmTokenSubject = this@CloudMessagingCacheProviderPrefs.fcmTokenSubject }

    override fun clear() {
        edit().clear().apply()
    }

    /**
     * Defer plus fromAction delays clear() until subscription, on an io thread.
     */
    fun clearRx(): Completable = Completable
        .defer { Completable.fromAction { clear() } }
        .subscribeOn(Schedulers.io())

    companion object {

        // Volatile so the double-checked read in get sees a fully published instance.
        @Volatile
        private var instance: CloudMessagingCacheProviderPrefs?
                = null

        private fun getWrapped(context: Context): SharedPreferences =
            context.getSharedPreferences(
                "CloudMessagingCacheProvider",
                Context.MODE_PRIVATE
            )

        // The first Context builds the instance; later calls ignore their Context and return the
        // cached one.
        operator fun get(context: Context): CloudMessagingCacheProviderPrefs =
            instance ?: synchronized(this) {
                instance ?: CloudMessagingCacheProviderPrefs(getWrapped(context)).apply {
                    instance = this
                }
            }
    }
}
