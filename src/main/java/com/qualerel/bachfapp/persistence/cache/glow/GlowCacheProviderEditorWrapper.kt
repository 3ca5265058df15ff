/*
 * Wraps a SharedPreferences editor for fifteen cached user fields and pushes every change it
 * stages into a matching BehaviorSubject, so observers see values as soon as they are written.
 * Each field follows one pattern. Put stages the value, or removes the key when given null, and
 * pushes the value or a type default into the subject. Set is an alias for put. Remove deletes the
 * key, applies the editor at once and pushes the default. The Rx variants do the same work inside
 * a Completable on the io scheduler and then apply. The observe methods turn each subject into a
 * Flowable that skips repeated values. Every subject is lateinit and must be assigned before any
 * of these methods runs.
 */
package com.qualerel.bachfapp.persistence.cache.glow

import android.content.SharedPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.prefs.WrappedPrefsEditor

/**
 * The internal constructor and the internal subject fields mean that only code in this module can
 * build an instance and assign its subjects. Every write still goes through the wrapped editor
 * that is passed to the superclass.
 */
class GlowCacheProviderEditorWrapper internal constructor(wrapped: SharedPreferences.Editor) :
  WrappedPrefsEditor(wrapped) {

    /**
     * Each subject holds the last value pushed for one key and replays it to new subscribers.
     * Touching a subject before it is assigned throws UninitializedPropertyAccessException, and
     * clear() touches every one of them. Long and Int subjects receive 0 for a missing key, and
     * String subjects receive the empty string.
     */
    internal lateinit var userIdSubject: BehaviorSubject<Long>
    internal lateinit var platform_idSubject: BehaviorSubject<String>
    internal lateinit var birthdaySubject: BehaviorSubject<String>
    internal lateinit var emailSubject: BehaviorSubject<String>
    internal lateinit var lastReminderSubject: BehaviorSubject<String>
    internal lateinit var referred_bySubject: BehaviorSubject<String>
    internal lateinit var referralCodeSubject: BehaviorSubject<String>
    internal lateinit var firsNameSubject: BehaviorSubject<String>
    internal lateinit var idSubject: BehaviorSubject<Long>
    internal lateinit var lifetimePointsSubject: BehaviorSubject<Int>
    /**
     * The only Float field; a missing or cleared multiplier is pushed as 0f.
     */
    internal lateinit var multiplierSubject: BehaviorSubject<Float>
    internal lateinit var lastNameSubject: BehaviorSubject<String>
    internal lateinit var createdAtSubject: BehaviorSubject<String>
    internal lateinit var updatedAtSubject: BehaviorSubject<String>
    internal lateinit var pointBalanceSubject: BehaviorSubject<Int>

    /**
     * LATEST backpressure keeps only the newest pending value for a slow consumer, and
     * distinctUntilChanged drops consecutive equal values. For example, putUserId(5),
     * putUserId(5), putUserId(null) reach a subscriber as 5 then 0. A new subscriber first gets
     * the subject's current value, if it has one.
     */
    fun observeRxUserId(): Flowable<Long> =
    	userIdSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxPlatform_id(): Flowable<String> =
    	platform_idSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxBirthday(): Flowable<String> =
    	birthdaySubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxEmail(): Flowable<String> =
    	emailSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxLastReminder(): Flowable<String> =
    	lastReminderSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxReferred_by(): Flowable<String> =
    	referred_bySubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxReferralCode(): Flowable<String> =
    	referralCodeSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxFirsName(): Flowable<String> =
    	firsNameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxId(): Flowable<Long> =
    	idSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxLifetimePoints(): Flowable<Int> =
    	lifetimePointsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    /**
     * Equality here is Float equality, so a stored 0f followed by a removal pushes 0f twice, and
     * the second push is dropped.
     */
    fun observeRxMultiplier(): Flowable<Float> =
    	multiplierSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxLastName(): Flowable<String> =
    	lastNameSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxCreatedAt(): Flowable<String> =
    	createdAtSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxUpdatedAt(): Flowable<String> =
    	updatedAtSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun observeRxPointBalance(): Flowable<Int> =
    	pointBalanceSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()


    /**
     * super.clear() runs first, and then all fifteen subjects get the same defaults that the
     * remove methods push. Nothing is applied here, so the caller must still apply or commit, yet
     * subscribers already see the defaults. Under the Android editor contract, a clear takes
     * effect before any puts on the same editor at apply time. So clear().putEmail("a").apply()
     * keeps "a", and observers see "" then "a".
     */
    override fun clear(): SharedPreferences.Editor {
        val editor = super.clear()
        idSubject.onNext(0L)
        userIdSubject.onNext(0L)
        platform_idSubject.onNext("")
        emailSubject.onNext("")
        firsNameSubject.onNext("")
        lastNameSubject.onNext("")
        pointBalanceSubject.onNext(0)
        lifetimePointsSubject.onNext(0)
        birthdaySubject.onNext("")
        createdAtSubject.onNext("")
        updatedAtSubject.onNext("")
        referralCodeSubject.onNext("")
        referred_bySubject.onNext("")
        multiplierSubject.onNext(0f)
        lastReminderSubject.onNext("")
        return editor
    }

    
    /**
     * This only stages the value; nothing is persisted until apply or commit runs on this editor,
     * but the subject is updated at once. Null removes the key and pushes 0L, so to observers a
     * removed user id looks the same as a stored 0. Returning this allows chaining, for example
     * putUserId(7).putEmail("x").apply().
     */
    fun putUserId(userId: Long?): GlowCacheProviderEditorWrapper {
        with(userId){
            if (userId == null) {
                remove(GlowCacheProviderConstants.KEY_USER_ID)
                userIdSubject.onNext(0L)
            } else {
                putLong(GlowCacheProviderConstants.KEY_USER_ID, userId)
                userIdSubject.onNext(userId)
            }
        }
        return this
    }
    /**
     * Same behaviour as putUserId, kept as a second name.
     */
    fun setUserId(userId: Long?): GlowCacheProviderEditorWrapper {
        return putUserId(userId)
    }

    /**
     * Unlike putUserId(null), this applies the editor immediately. That also writes every other
     * change already staged on it, and the 0L is pushed only after that.
     */
    fun removeUserId(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_USER_ID).apply()
        userIdSubject.onNext(0L)
        return this
    }

    /**
     * Nothing runs until the Completable is subscribed. Then putUserId stages and emits on an io
     * thread and apply writes, so observeRxUserId subscribers receive the value on that thread.
     * Each subscription repeats the whole write, and an exception thrown inside, such as an
     * unassigned subject, reaches onError.
     */
    fun putRxUserId(userId: Long?): Completable {
        return Completable.fromAction {
            with(
                putUserId(
                    userId,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxUserId(userId: Long?): Completable {
        return putRxUserId(userId)
    }

    /**
     * removeUserId already applies inside the action, and the outer apply then applies the editor
     * again, all on an io thread after subscription.
     */
    fun removeRxUserId(): Completable {
        return Completable.fromAction{ removeUserId().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Null removes the key and pushes "", so observers cannot tell a removed platform_id from one
     * stored as an empty string.
     */
    fun putPlatform_id(platform_id: String?): GlowCacheProviderEditorWrapper {
        with(platform_id){
            if (platform_id == null) {
                remove(GlowCacheProviderConstants.KEY_PLATFORM_ID)
                platform_idSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_PLATFORM_ID, platform_id)
                platform_idSubject.onNext(platform_id)
            }
        }
        return this
    }
    fun setPlatform_id(platform_id: String?): GlowCacheProviderEditorWrapper {
        return putPlatform_id(platform_id)
    }

    /**
     * Applies immediately, including other staged edits, then pushes "" to platform_idSubject.
     */
    fun removePlatform_id(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_PLATFORM_ID).apply()
        platform_idSubject.onNext("")
        return this
    }

    /**
     * Deferred until subscription; stages, emits and applies on the io scheduler.
     */
    fun putRxPlatform_id(platform_id: String?): Completable {
        return Completable.fromAction {
            with(
                putPlatform_id(
                    platform_id,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxPlatform_id(platform_id: String?): Completable {
        return putRxPlatform_id(platform_id)
    }

    fun removeRxPlatform_id(): Completable {
        return Completable.fromAction{ removePlatform_id().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Birthday is kept as a plain String, written as given with no parsing or format check. Null
     * removes the key and pushes "".
     */
    fun putBirthday(birthday: String?): GlowCacheProviderEditorWrapper {
        with(birthday){
            if (birthday == null) {
                remove(GlowCacheProviderConstants.KEY_BIRTHDAY)
                birthdaySubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_BIRTHDAY, birthday)
                birthdaySubject.onNext(birthday)
            }
        }
        return this
    }
    fun setBirthday(birthday: String?): GlowCacheProviderEditorWrapper {
        return putBirthday(birthday)
    }

    /**
     * Applies the editor at once before pushing "", the same as the other remove methods.
     */
    fun removeBirthday(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_BIRTHDAY).apply()
        birthdaySubject.onNext("")
        return this
    }

    fun putRxBirthday(birthday: String?): Completable {
        return Completable.fromAction {
            with(
                putBirthday(
                    birthday,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxBirthday(birthday: String?): Completable {
        return putRxBirthday(birthday)
    }

    fun removeRxBirthday(): Completable {
        return Completable.fromAction{ removeBirthday().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Stored as given; null removes KEY_EMAIL and pushes "" to emailSubject.
     */
    fun putEmail(email: String?): GlowCacheProviderEditorWrapper {
        with(email){
            if (email == null) {
                remove(GlowCacheProviderConstants.KEY_EMAIL)
                emailSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_EMAIL, email)
                emailSubject.onNext(email)
            }
        }
        return this
    }
    fun setEmail(email: String?): GlowCacheProviderEditorWrapper {
        return putEmail(email)
    }

    fun removeEmail(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_EMAIL).apply()
        emailSubject.onNext("")
        return this
    }

    /**
     * Errors from staging or applying surface through the returned Completable rather than being
     * thrown to the caller.
     */
    fun putRxEmail(email: String?): Completable {
        return Completable.fromAction {
            with(
                putEmail(
                    email,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxEmail(email: String?): Completable {
        return putRxEmail(email)
    }

    fun removeRxEmail(): Completable {
        return Completable.fromAction{ removeEmail().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * The value is a String stored unchanged; null removes KEY_LAST_REMINDER and pushes "".
     */
    fun putLastReminder(last_reminder: String?): GlowCacheProviderEditorWrapper {
        with(last_reminder){
            if (last_reminder == null) {
                remove(GlowCacheProviderConstants.KEY_LAST_REMINDER)
                lastReminderSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_LAST_REMINDER, last_reminder)
                lastReminderSubject.onNext(last_reminder)
            }
        }
        return this
    }
    fun setLastReminder(last_reminder: String?): GlowCacheProviderEditorWrapper {
        return putLastReminder(last_reminder)
    }

    fun removeLastReminder(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_LAST_REMINDER).apply()
        lastReminderSubject.onNext("")
        return this
    }

    fun putRxLastReminder(last_reminder: String?): Completable {
        return Completable.fromAction {
            with(
                putLastReminder(
                    last_reminder,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxLastReminder(last_reminder: String?): Completable {
        return putRxLastReminder(last_reminder)
    }

    /**
     * The removal and its apply happen on an io thread only once the Completable is subscribed.
     */
    fun removeRxLastReminder(): Completable {
        return Completable.fromAction{ removeLastReminder().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Null removes KEY_REFERRED_BY and pushes "", which matches what clear() pushes for this
     * field.
     */
    fun putReferred_by(referred_by: String?): GlowCacheProviderEditorWrapper {
        with(referred_by){
            if (referred_by == null) {
                remove(GlowCacheProviderConstants.KEY_REFERRED_BY)
                referred_bySubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_REFERRED_BY, referred_by)
                referred_bySubject.onNext(referred_by)
            }
        }
        return this
    }
    fun setReferred_by(referred_by: String?): GlowCacheProviderEditorWrapper {
        return putReferred_by(referred_by)
    }

    fun removeReferred_by(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_REFERRED_BY).apply()
        referred_bySubject.onNext("")
        return this
    }

    fun putRxReferred_by(referred_by: String?): Completable {
        return Completable.fromAction {
            with(
                putReferred_by(
                    referred_by,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxReferred_by(referred_by: String?): Completable {
        return putRxReferred_by(referred_by)
    }

    fun removeRxReferred_by(): Completable {
        return Completable.fromAction{ removeReferred_by().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Null removes KEY_REFERRAL_CODE and pushes "". A later empty-string put is then dropped by
     * observeRxReferralCode as a repeat.
     */
    fun putReferralCode(referral_code: String?): GlowCacheProviderEditorWrapper {
        with(referral_code){
            if (referral_code == null) {
                remove(GlowCacheProviderConstants.KEY_REFERRAL_CODE)
                referralCodeSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_REFERRAL_CODE, referral_code)
                referralCodeSubject.onNext(referral_code)
            }
        }
        return this
    }
    fun setReferralCode(referral_code: String?): GlowCacheProviderEditorWrapper {
        return putReferralCode(referral_code)
    }

    fun removeReferralCode(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_REFERRAL_CODE).apply()
        referralCodeSubject.onNext("")
        return this
    }

    fun putRxReferralCode(referral_code: String?): Completable {
        return Completable.fromAction {
            with(
                putReferralCode(
                    referral_code,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxReferralCode(referral_code: String?): Completable {
        return putRxReferralCode(referral_code)
    }

    fun removeRxReferralCode(): Completable {
        return Completable.fromAction{ removeReferralCode().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Stages KEY_FIRS_NAME, or removes it for null, and pushes the value or "" to firsNameSubject.
     */
    fun putFirsName(firs_name: String?): GlowCacheProviderEditorWrapper {
        with(firs_name){
            if (firs_name == null) {
                remove(GlowCacheProviderConstants.KEY_FIRS_NAME)
                firsNameSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_FIRS_NAME, firs_name)
                firsNameSubject.onNext(firs_name)
            }
        }
        return this
    }
    fun setFirsName(firs_name: String?): GlowCacheProviderEditorWrapper {
        return putFirsName(firs_name)
    }

    fun removeFirsName(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_FIRS_NAME).apply()
        firsNameSubject.onNext("")
        return this
    }

    fun putRxFirsName(firs_name: String?): Completable {
        return Completable.fromAction {
            with(
                putFirsName(
                    firs_name,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxFirsName(firs_name: String?): Completable {
        return putRxFirsName(firs_name)
    }

    fun removeRxFirsName(): Completable {
        return Completable.fromAction{ removeFirsName().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Kept separately from userId under KEY_ID, with its own subject. Null removes the key and
     * pushes 0L, so a stored 0 and a missing id look alike to observers.
     */
    fun putId(id: Long?): GlowCacheProviderEditorWrapper {
        with(id){
            if (id == null) {
                remove(GlowCacheProviderConstants.KEY_ID)
                idSubject.onNext(0L)
            } else {
                putLong(GlowCacheProviderConstants.KEY_ID, id)
                idSubject.onNext(id)
            }
        }
        return this
    }
    fun setId(id: Long?): GlowCacheProviderEditorWrapper {
        return putId(id)
    }

    fun removeId(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_ID).apply()
        idSubject.onNext(0L)
        return this
    }

    fun putRxId(id: Long?): Completable {
        return Completable.fromAction {
            with(
                putId(
                    id,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxId(id: Long?): Completable {
        return putRxId(id)
    }

    fun removeRxId(): Completable {
        return Completable.fromAction{ removeId().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Written with putInt, so the key must hold an Int for later reads of it. Null removes the key
     * and pushes 0, the same value clear() pushes.
     */
    fun putLifetimePoints(lifetime_points: Int?): GlowCacheProviderEditorWrapper {
        with(lifetime_points){
            if (lifetime_points == null) {
                remove(GlowCacheProviderConstants.KEY_LIFETIME_POINTS)
                lifetimePointsSubject.onNext(0)
            } else {
                putInt(GlowCacheProviderConstants.KEY_LIFETIME_POINTS, lifetime_points)
                lifetimePointsSubject.onNext(lifetime_points)
            }
        }
        return this
    }
    fun setLifetimePoints(lifetime_points: Int?): GlowCacheProviderEditorWrapper {
        return putLifetimePoints(lifetime_points)
    }

    fun removeLifetimePoints(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_LIFETIME_POINTS).apply()
        lifetimePointsSubject.onNext(0)
        return this
    }

    fun putRxLifetimePoints(lifetime_points: Int?): Completable {
        return Completable.fromAction {
            with(
                putLifetimePoints(
                    lifetime_points,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxLifetimePoints(lifetime_points: Int?): Completable {
        return putRxLifetimePoints(lifetime_points)
    }

    fun removeRxLifetimePoints(): Completable {
        return Completable.fromAction{ removeLifetimePoints().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Written with putFloat. Null removes KEY_MULTIPLIER and pushes 0f, so observers see a
     * multiplier of zero rather than an absent value.
     */
    fun putMultiplier(multiplier: Float?): GlowCacheProviderEditorWrapper {
        with(multiplier){
            if (multiplier == null) {
                remove(GlowCacheProviderConstants.KEY_MULTIPLIER)
                multiplierSubject.onNext(0f)
            } else {
                putFloat(GlowCacheProviderConstants.KEY_MULTIPLIER, multiplier)
                multiplierSubject.onNext(multiplier)
            }
        }
        return this
    }
    fun setMultiplier(multiplier: Float?): GlowCacheProviderEditorWrapper {
        return putMultiplier(multiplier)
    }

    fun removeMultiplier(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_MULTIPLIER).apply()
        multiplierSubject.onNext(0f)
        return this
    }

    fun putRxMultiplier(multiplier: Float?): Completable {
        return Completable.fromAction {
            with(
                putMultiplier(
                    multiplier,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxMultiplier(multiplier: Float?): Completable {
        return putRxMultiplier(multiplier)
    }

    /**
     * Defers removeMultiplier to subscription on the io scheduler, where it applies and pushes 0f.
     */
    fun removeRxMultiplier(): Completable {
        return Completable.fromAction{ removeMultiplier().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Null removes KEY_LAST_NAME and pushes "" to lastNameSubject.
     */
    fun putLastName(last_name: String?): GlowCacheProviderEditorWrapper {
        with(last_name){
            if (last_name == null) {
                remove(GlowCacheProviderConstants.KEY_LAST_NAME)
                lastNameSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_LAST_NAME, last_name)
                lastNameSubject.onNext(last_name)
            }
        }
        return this
    }
    fun setLastName(last_name: String?): GlowCacheProviderEditorWrapper {
        return putLastName(last_name)
    }

    fun removeLastName(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_LAST_NAME).apply()
        lastNameSubject.onNext("")
        return this
    }

    fun putRxLastName(last_name: String?): Completable {
        return Completable.fromAction {
            with(
                putLastName(
                    last_name,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxLastName(last_name: String?): Completable {
        return putRxLastName(last_name)
    }

    fun removeRxLastName(): Completable {
        return Completable.fromAction{ removeLastName().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * The timestamp is kept as an unparsed String; null removes KEY_CREATED_AT and pushes "".
     */
    fun putCreatedAt(created_at: String?): GlowCacheProviderEditorWrapper {
        with(created_at){
            if (created_at == null) {
                remove(GlowCacheProviderConstants.KEY_CREATED_AT)
                createdAtSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_CREATED_AT, created_at)
                createdAtSubject.onNext(created_at)
            }
        }
        return this
    }
    fun setCreatedAt(created_at: String?): GlowCacheProviderEditorWrapper {
        return putCreatedAt(created_at)
    }

    fun removeCreatedAt(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_CREATED_AT).apply()
        createdAtSubject.onNext("")
        return this
    }

    fun putRxCreatedAt(created_at: String?): Completable {
        return Completable.fromAction {
            with(
                putCreatedAt(
                    created_at,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxCreatedAt(created_at: String?): Completable {
        return putRxCreatedAt(created_at)
    }

    fun removeRxCreatedAt(): Completable {
        return Completable.fromAction{ removeCreatedAt().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Also an unparsed String; null removes KEY_UPDATED_AT and pushes "".
     */
    fun putUpdatedAt(updated_at: String?): GlowCacheProviderEditorWrapper {
        with(updated_at){
            if (updated_at == null) {
                remove(GlowCacheProviderConstants.KEY_UPDATED_AT)
                updatedAtSubject.onNext("")
            } else {
                putString(GlowCacheProviderConstants.KEY_UPDATED_AT, updated_at)
                updatedAtSubject.onNext(updated_at)
            }
        }
        return this
    }
    fun setUpdatedAt(updated_at: String?): GlowCacheProviderEditorWrapper {
        return putUpdatedAt(updated_at)
    }

    fun removeUpdatedAt(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_UPDATED_AT).apply()
        updatedAtSubject.onNext("")
        return this
    }

    fun putRxUpdatedAt(updated_at: String?): Completable {
        return Completable.fromAction {
            with(
                putUpdatedAt(
                    updated_at,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxUpdatedAt(updated_at: String?): Completable {
        return putRxUpdatedAt(updated_at)
    }

    fun removeRxUpdatedAt(): Completable {
        return Completable.fromAction{ removeUpdatedAt().apply() }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Written with putInt; null removes KEY_POINT_BALANCE and pushes 0. No check ties this balance
     * to lifetimePoints, and each field is staged on its own.
     */
    fun putPointBalance(point_balance: Int?): GlowCacheProviderEditorWrapper {
        with(point_balance){
            if (point_balance == null) {
                remove(GlowCacheProviderConstants.KEY_POINT_BALANCE)
                pointBalanceSubject.onNext(0)
            } else {
                putInt(GlowCacheProviderConstants.KEY_POINT_BALANCE, point_balance)
                pointBalanceSubject.onNext(point_balance)
            }
        }
        return this
    }
    fun setPointBalance(point_balance: Int?): GlowCacheProviderEditorWrapper {
        return putPointBalance(point_balance)
    }

    fun removePointBalance(): GlowCacheProviderEditorWrapper {
        remove(GlowCacheProviderConstants.KEY_POINT_BALANCE).apply()
        pointBalanceSubject.onNext(0)
        return this
    }

    fun putRxPointBalance(point_balance: Int?): Completable {
        return Completable.fromAction {
            with(
                putPointBalance(
                    point_balance,
                )
            ) { apply() }
        }.subscribeOn(Schedulers.io())
    }
    fun setRxPointBalance(point_balance: Int?): Completable {
        return putRxPointBalance(point_balance)
    }

    /**
     * As with the other Rx removals, the key is removed, the editor applied and 0 pushed, all on
     * an io thread after subscription.
     */
    fun removeRxPointBalance(): Completable {
        return Completable.fromAction{ removePointBalance().apply() }.subscribeOn(Schedulers.io())
    }
    

}
