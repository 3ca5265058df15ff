/*
 * Stores fifteen named values in a private SharedPreferences file named "GlowCache" and offers
 * each one as a plain getter, an Rx Single, set/put writers, a remover and an observable stream.
 * Reads go straight to the wrapped preferences and return a per-field default constant when the
 * key is absent. Rx reads run that same read later, when someone subscribes, on the io scheduler.
 * Every write goes through edit(), which builds a GlowCacheProviderEditorWrapper and hands it this
 * instance's fifteen BehaviorSubjects, so those subjects are the state shared between this object
 * and each editor it creates. The companion get() creates a single shared instance under a lock
 * and returns it on every later call.
 */
package com.qualerel.bachfapp.persistence.cache.glow

import android.content.Context
import android.content.SharedPreferences
import app.prefs.WrappedPrefs
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers

/**
 * The constructor takes preferences that are already open, and it is public. An instance built
 * directly therefore has its own subjects, separate from those of the instance that get() hands
 * out. The class is open, so subclasses may override its members.
 */
open class GlowCacheProviderPrefs(wrapped: SharedPreferences) : WrappedPrefs(wrapped){
    /**
     * Each subject starts with the value its getter reads at construction, either the stored value
     * or the field's default. A BehaviorSubject replays its latest value to new subscribers, so a
     * late subscriber still receives a value. These initializers run after the superclass
     * constructor, so the getters can already read the wrapped preferences.
     */
    private val idSubject = BehaviorSubject.createDefault(id)
    private val userIdSubject = BehaviorSubject.createDefault(userId)
    private val platform_idSubject = BehaviorSubject.createDefault(platform_id)
    private val emailSubject = BehaviorSubject.createDefault(email)
    private val firsNameSubject = BehaviorSubject.createDefault(firsName)
    private val lastNameSubject = BehaviorSubject.createDefault(lastName)
    private val pointBalanceSubject = BehaviorSubject.createDefault(pointBalance)
    private val lifetimePointsSubject = BehaviorSubject.createDefault(lifetimePoints)
    private val birthdaySubject = BehaviorSubject.createDefault(birthday)
    private val createdAtSubject = BehaviorSubject.createDefault(createdAt)
    private val updatedAtSubject = BehaviorSubject.createDefault(updatedAt)
    private val referralCodeSubject = BehaviorSubject.createDefault(referralCode)
    private val referred_bySubject = BehaviorSubject.createDefault(referred_by)
    private val multiplierSubject = BehaviorSubject.createDefault(multiplier)
    private val lastReminderSubject = BehaviorSubject.createDefault(lastReminder)

    // Every editor shares this instance's subjects so observers see its writes
    override fun edit() = GlowCacheProviderEditorWrapper(super.edit()).apply{
        // The assignments happen inside apply{} before the wrapper is returned, so no caller ever
        // receives an editor whose subject fields are unset.
        idSubject = this@GlowCacheProviderPrefs.idSubject
        userIdSubject = this@GlowCacheProviderPrefs.userIdSubject
        platform_idSubject = this@GlowCacheProviderPrefs.platform_idSubject
        emailSubject = this@GlowCacheProviderPrefs.emailSubject
        firsNameSubject = this@GlowCacheProviderPrefs.firsNameSubject
        lastNameSubject = this@GlowCacheProviderPrefs.lastNameSubject
        pointBalanceSubject = this@GlowCacheProviderPrefs.pointBalanceSubject
        lifetimePointsSubject = this@GlowCacheProviderPrefs.lifetimePointsSubject
        birthdaySubject = this@GlowCacheProviderPrefs.birthdaySubject
        createdAtSubject = this@GlowCacheProviderPrefs.createdAtSubject
        updatedAtSubject = this@GlowCacheProviderPrefs.updatedAtSubject
        referralCodeSubject = this@GlowCacheProviderPrefs.referralCodeSubject
        referred_bySubject = this@GlowCacheProviderPrefs.referred_bySubject
        multiplierSubject = this@GlowCacheProviderPrefs.multiplierSubject
        lastReminderSubject = this@GlowCacheProviderPrefs.lastReminderSubject
    }

    /**
     * Gives an asynchronous form of clear(). The work goes through the overridden clear() below,
     * so it takes the same editor path as the synchronous call.
     */
    fun clearRx(): Completable {
        // defer plus fromAction means clear() runs only when the Completable is subscribed, and
        // runs again on every resubscription. Building it without subscribing changes nothing.
        // subscribeOn moves the work onto the io scheduler.
        return Completable.defer {
            Completable.fromAction {
                clear()
            } }.subscribeOn(Schedulers.io())
    }

    /**
     * Clearing is routed through edit() rather than the wrapped editor. This way the wrapper that
     * carries the shared subjects handles the clear, and apply() is then called on it.
     */
    override fun clear() {
        edit().clear().apply()
    }
    
    /**
     * Single.just alone would call containsBirthday() immediately, on the caller's thread, when
     * the Single is built. defer pushes that check to subscription time on the io scheduler, so
     * each subscription sees the current state.
     */
    fun containsRxBirthday(): Single<Boolean> {
        return Single.defer { Single.just(containsBirthday()) }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Checks only whether the key is present. The check says nothing about what value is stored
     * there.
     */
    fun containsBirthday(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_BIRTHDAY)
    }
    
    fun containsRxCreatedAt(): Single<Boolean> {
        return Single.defer { Single.just(containsCreatedAt()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsCreatedAt(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_CREATED_AT)
    }
    
    fun containsRxEmail(): Single<Boolean> {
        return Single.defer { Single.just(containsEmail()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsEmail(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_EMAIL)
    }
    
    fun containsRxFirsName(): Single<Boolean> {
        return Single.defer { Single.just(containsFirsName()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsFirsName(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_FIRS_NAME)
    }
    
    /**
     * Follows the same pattern as the other Rx presence checks. A Single that is kept and
     * subscribed again after a write reports the new state, because the check reruns on each
     * subscription.
     */
    fun containsRxId(): Single<Boolean> {
        return Single.defer { Single.just(containsId()) }.subscribeOn(Schedulers.io())
    }
    
    /**
     * After removeId() this returns false, and the id getter falls back to DEFAULT_ID.
     */
    fun containsId(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_ID)
    }
    
    fun containsRxLastName(): Single<Boolean> {
        return Single.defer { Single.just(containsLastName()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsLastName(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_LAST_NAME)
    }
    
    fun containsRxLastReminder(): Single<Boolean> {
        return Single.defer { Single.just(containsLastReminder()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsLastReminder(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_LAST_REMINDER)
    }
    
    fun containsRxLifetimePoints(): Single<Boolean> {
        return Single.defer { Single.just(containsLifetimePoints()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsLifetimePoints(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_LIFETIME_POINTS)
    }
    
    fun containsRxMultiplier(): Single<Boolean> {
        return Single.defer { Single.just(containsMultiplier()) }.subscribeOn(Schedulers.io())
    }
    
    /**
     * Presence is tested separately from the value. That lets a caller tell a stored value equal
     * to DEFAULT_MULTIPLIER apart from a missing key, which the multiplier getter alone cannot do.
     */
    fun containsMultiplier(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_MULTIPLIER)
    }
    
    fun containsRxPlatform_id(): Single<Boolean> {
        return Single.defer { Single.just(containsPlatform_id()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsPlatform_id(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_PLATFORM_ID)
    }
    
    fun containsRxPointBalance(): Single<Boolean> {
        return Single.defer { Single.just(containsPointBalance()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsPointBalance(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_POINT_BALANCE)
    }
    
    fun containsRxReferralCode(): Single<Boolean> {
        return Single.defer { Single.just(containsReferralCode()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsReferralCode(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_REFERRAL_CODE)
    }
    
    fun containsRxReferred_by(): Single<Boolean> {
        return Single.defer { Single.just(containsReferred_by()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsReferred_by(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_REFERRED_BY)
    }
    
    fun containsRxUpdatedAt(): Single<Boolean> {
        return Single.defer { Single.just(containsUpdatedAt()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsUpdatedAt(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_UPDATED_AT)
    }
    
    fun containsRxUserId(): Single<Boolean> {
        return Single.defer { Single.just(containsUserId()) }.subscribeOn(Schedulers.io())
    }
    
    fun containsUserId(): Boolean {
        return contains(GlowCacheProviderConstants.KEY_USER_ID)
    }
    /**
     * Computed on each access, with nothing cached. Presence is checked first, so a missing key
     * yields DEFAULT_BIRTHDAY, and the "" passed to getString is not what an absent key produces.
     */
    val birthday: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_BIRTHDAY)) GlowCacheProviderConstants.DEFAULT_BIRTHDAY else getString(GlowCacheProviderConstants.KEY_BIRTHDAY,"")
    /**
     * Each access builds a new Single. The birthday getter runs only when it is subscribed, and on
     * the io scheduler rather than the caller's thread.
     */
    val rxBirthday: Single<String>
        get() = Single.defer { Single.just(birthday) }.subscribeOn(Schedulers.io())
    /**
     * Opens a fresh editor, which carries the shared subjects, writes through its setBirthday and
     * applies. It returns this so calls can be chained. Chained calls such as
     * setBirthday(a).setEmail(b) each open and apply their own editor, so they are separate writes
     * rather than one batch.
     */
    fun setBirthday(value: String?): GlowCacheProviderPrefs{
        edit().setBirthday(value).apply()
        return this
    }
    /**
     * Takes the same path as setBirthday but goes through the editor's putBirthday. The nullable
     * value is passed on unchanged, and the editor decides what a null means.
     */
    fun putBirthday(value: String?): GlowCacheProviderPrefs{
        edit().putBirthday(value).apply()
        return this
    }
    /**
     * Returns the Completable built by a fresh editor. This method neither subscribes to it nor
     * calls apply(), so whatever it does happens only on the editor's terms.
     */
    fun setRxBirthday(value: String?): Completable{
        return edit().setRxBirthday(value)
    }
    fun putRxBirthday(value: String?): Completable{
        return edit().putRxBirthday(value)
    }
    /**
     * Removes by KEY_BIRTHDAY through the editor's generic remove and applies. The birthday getter
     * then returns DEFAULT_BIRTHDAY and containsBirthday() returns false.
     */
    fun removeBirthday(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_BIRTHDAY).apply()
        return this
    }
    /**
     * Delegates entirely to the editor's Rx remover. Nothing runs here until the caller subscribes
     * to the Completable.
     */
    fun removeRxBirthday(): Completable{
        return edit().removeRxBirthday()
    }
    /**
     * A fresh editor is created only to obtain the stream. Because edit() assigns this instance's
     * subjects before returning, the stream comes from an editor that holds the shared subjects
     * rather than copies of them.
     */
    fun observeRxBirthday(): Flowable<String> {
        return edit().observeRxBirthday()
    }

    /**
     * Follows the same presence-then-read rule as birthday. A missing KEY_CREATED_AT gives
     * DEFAULT_CREATED_AT.
     */
    val createdAt: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_CREATED_AT)) GlowCacheProviderConstants.DEFAULT_CREATED_AT else getString(GlowCacheProviderConstants.KEY_CREATED_AT,"")
    val rxCreatedAt: Single<String>
        get() = Single.defer { Single.just(createdAt) }.subscribeOn(Schedulers.io())
    fun setCreatedAt(value: String?): GlowCacheProviderPrefs{
        edit().setCreatedAt(value).apply()
        return this
    }
    fun putCreatedAt(value: String?): GlowCacheProviderPrefs{
        edit().putCreatedAt(value).apply()
        return this
    }
    fun setRxCreatedAt(value: String?): Completable{
        return edit().setRxCreatedAt(value)
    }
    fun putRxCreatedAt(value: String?): Completable{
        return edit().putRxCreatedAt(value)
    }
    /**
     * Like every remover here, this opens a new editor for just one key. Removing several fields
     * this way applies several separate writes.
     */
    fun removeCreatedAt(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_CREATED_AT).apply()
        return this
    }
    fun removeRxCreatedAt(): Completable{
        return edit().removeRxCreatedAt()
    }
    fun observeRxCreatedAt(): Flowable<String> {
        return edit().observeRxCreatedAt()
    }

    /**
     * Read fresh on each access. A write made through any editor from this instance is visible on
     * the next read.
     */
    val email: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_EMAIL)) GlowCacheProviderConstants.DEFAULT_EMAIL else getString(GlowCacheProviderConstants.KEY_EMAIL,"")
    val rxEmail: Single<String>
        get() = Single.defer { Single.just(email) }.subscribeOn(Schedulers.io())
    fun setEmail(value: String?): GlowCacheProviderPrefs{
        edit().setEmail(value).apply()
        return this
    }
    fun putEmail(value: String?): GlowCacheProviderPrefs{
        edit().putEmail(value).apply()
        return this
    }
    fun setRxEmail(value: String?): Completable{
        return edit().setRxEmail(value)
    }
    fun putRxEmail(value: String?): Completable{
        return edit().putRxEmail(value)
    }
    fun removeEmail(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_EMAIL).apply()
        return this
    }
    fun removeRxEmail(): Completable{
        return edit().removeRxEmail()
    }
    fun observeRxEmail(): Flowable<String> {
        return edit().observeRxEmail()
    }

    /**
     * Missing KEY_FIRS_NAME gives DEFAULT_FIRS_NAME. Otherwise the stored string is returned as
     * is.
     */
    val firsName: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_FIRS_NAME)) GlowCacheProviderConstants.DEFAULT_FIRS_NAME else getString(GlowCacheProviderConstants.KEY_FIRS_NAME,"")
    val rxFirsName: Single<String>
        get() = Single.defer { Single.just(firsName) }.subscribeOn(Schedulers.io())
    fun setFirsName(value: String?): GlowCacheProviderPrefs{
        edit().setFirsName(value).apply()
        return this
    }
    fun putFirsName(value: String?): GlowCacheProviderPrefs{
        edit().putFirsName(value).apply()
        return this
    }
    fun setRxFirsName(value: String?): Completable{
        return edit().setRxFirsName(value)
    }
    fun putRxFirsName(value: String?): Completable{
        return edit().putRxFirsName(value)
    }
    fun removeFirsName(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_FIRS_NAME).apply()
        return this
    }
    fun removeRxFirsName(): Completable{
        return edit().removeRxFirsName()
    }
    fun observeRxFirsName(): Flowable<String> {
        return edit().observeRxFirsName()
    }

    /**
     * Stored as a long. For example, with no KEY_ID this returns DEFAULT_ID, and with 42L stored
     * it returns 42L. The 0L fallback to getLong does not cover the missing case, because presence
     * is checked first.
     */
    val id: Long
        get() = if (!contains(GlowCacheProviderConstants.KEY_ID)) GlowCacheProviderConstants.DEFAULT_ID else getLong(GlowCacheProviderConstants.KEY_ID,0L)
    val rxId: Single<Long>
        get() = Single.defer { Single.just(id) }.subscribeOn(Schedulers.io())
    /**
     * Accepts a nullable Long and passes it unchanged to the editor's setId. The editor decides
     * what a null does.
     */
    fun setId(value: Long?): GlowCacheProviderPrefs{
        edit().setId(value).apply()
        return this
    }
    fun putId(value: Long?): GlowCacheProviderPrefs{
        edit().putId(value).apply()
        return this
    }
    fun setRxId(value: Long?): Completable{
        return edit().setRxId(value)
    }
    fun putRxId(value: Long?): Completable{
        return edit().putRxId(value)
    }
    fun removeId(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_ID).apply()
        return this
    }
    fun removeRxId(): Completable{
        return edit().removeRxId()
    }
    /**
     * The element type is Long, matching the id getter, so a subscriber gets the same kind of
     * value as a direct read.
     */
    fun observeRxId(): Flowable<Long> {
        return edit().observeRxId()
    }

    /**
     * Missing KEY_LAST_NAME gives DEFAULT_LAST_NAME.
     */
    val lastName: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_LAST_NAME)) GlowCacheProviderConstants.DEFAULT_LAST_NAME else getString(GlowCacheProviderConstants.KEY_LAST_NAME,"")
    val rxLastName: Single<String>
        get() = Single.defer { Single.just(lastName) }.subscribeOn(Schedulers.io())
    fun setLastName(value: String?): GlowCacheProviderPrefs{
        edit().setLastName(value).apply()
        return this
    }
    fun putLastName(value: String?): GlowCacheProviderPrefs{
        edit().putLastName(value).apply()
        return this
    }
    fun setRxLastName(value: String?): Completable{
        return edit().setRxLastName(value)
    }
    fun putRxLastName(value: String?): Completable{
        return edit().putRxLastName(value)
    }
    fun removeLastName(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_LAST_NAME).apply()
        return this
    }
    fun removeRxLastName(): Completable{
        return edit().removeRxLastName()
    }
    fun observeRxLastName(): Flowable<String> {
        return edit().observeRxLastName()
    }

    /**
     * Kept as a String, like the other time-related fields here. Any parsing or comparison happens
     * outside this class.
     */
    val lastReminder: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_LAST_REMINDER)) GlowCacheProviderConstants.DEFAULT_LAST_REMINDER else getString(GlowCacheProviderConstants.KEY_LAST_REMINDER,"")
    val rxLastReminder: Single<String>
        get() = Single.defer { Single.just(lastReminder) }.subscribeOn(Schedulers.io())
    fun setLastReminder(value: String?): GlowCacheProviderPrefs{
        edit().setLastReminder(value).apply()
        return this
    }
    fun putLastReminder(value: String?): GlowCacheProviderPrefs{
        edit().putLastReminder(value).apply()
        return this
    }
    fun setRxLastReminder(value: String?): Completable{
        return edit().setRxLastReminder(value)
    }
    fun putRxLastReminder(value: String?): Completable{
        return edit().putRxLastReminder(value)
    }
    fun removeLastReminder(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_LAST_REMINDER).apply()
        return this
    }
    fun removeRxLastReminder(): Completable{
        return edit().removeRxLastReminder()
    }
    fun observeRxLastReminder(): Flowable<String> {
        return edit().observeRxLastReminder()
    }

    /**
     * Read as an Int through getInt. With no KEY_LIFETIME_POINTS the result is
     * DEFAULT_LIFETIME_POINTS, not the 0 passed as the fallback.
     */
    val lifetimePoints: Int
        get() = if (!contains(GlowCacheProviderConstants.KEY_LIFETIME_POINTS)) GlowCacheProviderConstants.DEFAULT_LIFETIME_POINTS else getInt(GlowCacheProviderConstants.KEY_LIFETIME_POINTS,0)
    val rxLifetimePoints: Single<Int>
        get() = Single.defer { Single.just(lifetimePoints) }.subscribeOn(Schedulers.io())
    /**
     * Opens and applies its own editor. Updating lifetimePoints and pointBalance through the two
     * set methods therefore gives two separate writes, not one batch.
     */
    fun setLifetimePoints(value: Int?): GlowCacheProviderPrefs{
        edit().setLifetimePoints(value).apply()
        return this
    }
    fun putLifetimePoints(value: Int?): GlowCacheProviderPrefs{
        edit().putLifetimePoints(value).apply()
        return this
    }
    fun setRxLifetimePoints(value: Int?): Completable{
        return edit().setRxLifetimePoints(value)
    }
    fun putRxLifetimePoints(value: Int?): Completable{
        return edit().putRxLifetimePoints(value)
    }
    fun removeLifetimePoints(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_LIFETIME_POINTS).apply()
        return this
    }
    fun removeRxLifetimePoints(): Completable{
        return edit().removeRxLifetimePoints()
    }
    fun observeRxLifetimePoints(): Flowable<Int> {
        return edit().observeRxLifetimePoints()
    }

    /**
     * Read as a Float through getFloat. With 1.5f stored this returns 1.5f, and with no key it
     * returns DEFAULT_MULTIPLIER.
     */
    val multiplier: Float
        get() = if (!contains(GlowCacheProviderConstants.KEY_MULTIPLIER)) GlowCacheProviderConstants.DEFAULT_MULTIPLIER else getFloat(GlowCacheProviderConstants.KEY_MULTIPLIER,0f)
    val rxMultiplier: Single<Float>
        get() = Single.defer { Single.just(multiplier) }.subscribeOn(Schedulers.io())
    /**
     * The nullable Float goes unchanged to the editor's setMultiplier, which decides how a null is
     * handled.
     */
    fun setMultiplier(value: Float?): GlowCacheProviderPrefs{
        edit().setMultiplier(value).apply()
        return this
    }
    fun putMultiplier(value: Float?): GlowCacheProviderPrefs{
        edit().putMultiplier(value).apply()
        return this
    }
    fun setRxMultiplier(value: Float?): Completable{
        return edit().setRxMultiplier(value)
    }
    fun putRxMultiplier(value: Float?): Completable{
        return edit().putRxMultiplier(value)
    }
    fun removeMultiplier(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_MULTIPLIER).apply()
        return this
    }
    fun removeRxMultiplier(): Completable{
        return edit().removeRxMultiplier()
    }
    fun observeRxMultiplier(): Flowable<Float> {
        return edit().observeRxMultiplier()
    }

    /**
     * Missing KEY_PLATFORM_ID gives DEFAULT_PLATFORM_ID. Otherwise the stored string is returned.
     */
    val platform_id: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_PLATFORM_ID)) GlowCacheProviderConstants.DEFAULT_PLATFORM_ID else getString(GlowCacheProviderConstants.KEY_PLATFORM_ID,"")
    val rxPlatform_id: Single<String>
        get() = Single.defer { Single.just(platform_id) }.subscribeOn(Schedulers.io())
    fun setPlatform_id(value: String?): GlowCacheProviderPrefs{
        edit().setPlatform_id(value).apply()
        return this
    }
    fun putPlatform_id(value: String?): GlowCacheProviderPrefs{
        edit().putPlatform_id(value).apply()
        return this
    }
    fun setRxPlatform_id(value: String?): Completable{
        return edit().setRxPlatform_id(value)
    }
    fun putRxPlatform_id(value: String?): Completable{
        return edit().putRxPlatform_id(value)
    }
    fun removePlatform_id(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_PLATFORM_ID).apply()
        return this
    }
    fun removeRxPlatform_id(): Completable{
        return edit().removeRxPlatform_id()
    }
    fun observeRxPlatform_id(): Flowable<String> {
        return edit().observeRxPlatform_id()
    }

    /**
     * Read as an Int through getInt. It is stored under its own key, KEY_POINT_BALANCE,
     * independently of lifetimePoints.
     */
    val pointBalance: Int
        get() = if (!contains(GlowCacheProviderConstants.KEY_POINT_BALANCE)) GlowCacheProviderConstants.DEFAULT_POINT_BALANCE else getInt(GlowCacheProviderConstants.KEY_POINT_BALANCE,0)
    val rxPointBalance: Single<Int>
        get() = Single.defer { Single.just(pointBalance) }.subscribeOn(Schedulers.io())
    fun setPointBalance(value: Int?): GlowCacheProviderPrefs{
        edit().setPointBalance(value).apply()
        return this
    }
    fun putPointBalance(value: Int?): GlowCacheProviderPrefs{
        edit().putPointBalance(value).apply()
        return this
    }
    fun setRxPointBalance(value: Int?): Completable{
        return edit().setRxPointBalance(value)
    }
    fun putRxPointBalance(value: Int?): Completable{
        return edit().putRxPointBalance(value)
    }
    /**
     * After this apply, the pointBalance getter returns DEFAULT_POINT_BALANCE until a new value is
     * written.
     */
    fun removePointBalance(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_POINT_BALANCE).apply()
        return this
    }
    fun removeRxPointBalance(): Completable{
        return edit().removeRxPointBalance()
    }
    fun observeRxPointBalance(): Flowable<Int> {
        return edit().observeRxPointBalance()
    }

    /**
     * Missing KEY_REFERRAL_CODE gives DEFAULT_REFERRAL_CODE.
     */
    val referralCode: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_REFERRAL_CODE)) GlowCacheProviderConstants.DEFAULT_REFERRAL_CODE else getString(GlowCacheProviderConstants.KEY_REFERRAL_CODE,"")
    val rxReferralCode: Single<String>
        get() = Single.defer { Single.just(referralCode) }.subscribeOn(Schedulers.io())
    fun setReferralCode(value: String?): GlowCacheProviderPrefs{
        edit().setReferralCode(value).apply()
        return this
    }
    fun putReferralCode(value: String?): GlowCacheProviderPrefs{
        edit().putReferralCode(value).apply()
        return this
    }
    fun setRxReferralCode(value: String?): Completable{
        return edit().setRxReferralCode(value)
    }
    fun putRxReferralCode(value: String?): Completable{
        return edit().putRxReferralCode(value)
    }
    fun removeReferralCode(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_REFERRAL_CODE).apply()
        return this
    }
    fun removeRxReferralCode(): Completable{
        return edit().removeRxReferralCode()
    }
    fun observeRxReferralCode(): Flowable<String> {
        return edit().observeRxReferralCode()
    }

    /**
     * Missing KEY_REFERRED_BY gives DEFAULT_REFERRED_BY.
     */
    val referred_by: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_REFERRED_BY)) GlowCacheProviderConstants.DEFAULT_REFERRED_BY else getString(GlowCacheProviderConstants.KEY_REFERRED_BY,"")
    val rxReferred_by: Single<String>
        get() = Single.defer { Single.just(referred_by) }.subscribeOn(Schedulers.io())
    fun setReferred_by(value: String?): GlowCacheProviderPrefs{
        edit().setReferred_by(value).apply()
        return this
    }
    fun putReferred_by(value: String?): GlowCacheProviderPrefs{
        edit().putReferred_by(value).apply()
        return this
    }
    fun setRxReferred_by(value: String?): Completable{
        return edit().setRxReferred_by(value)
    }
    fun putRxReferred_by(value: String?): Completable{
        return edit().putRxReferred_by(value)
    }
    fun removeReferred_by(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_REFERRED_BY).apply()
        return this
    }
    fun removeRxReferred_by(): Completable{
        return edit().removeRxReferred_by()
    }
    fun observeRxReferred_by(): Flowable<String> {
        return edit().observeRxReferred_by()
    }

    /**
     * Missing KEY_UPDATED_AT gives DEFAULT_UPDATED_AT.
     */
    val updatedAt: String
        get() = if (!contains(GlowCacheProviderConstants.KEY_UPDATED_AT)) GlowCacheProviderConstants.DEFAULT_UPDATED_AT else getString(GlowCacheProviderConstants.KEY_UPDATED_AT,"")
    val rxUpdatedAt: Single<String>
        get() = Single.defer { Single.just(updatedAt) }.subscribeOn(Schedulers.io())
    fun setUpdatedAt(value: String?): GlowCacheProviderPrefs{
        edit().setUpdatedAt(value).apply()
        return this
    }
    fun putUpdatedAt(value: String?): GlowCacheProviderPrefs{
        edit().putUpdatedAt(value).apply()
        return this
    }
    fun setRxUpdatedAt(value: String?): Completable{
        return edit().setRxUpdatedAt(value)
    }
    fun putRxUpdatedAt(value: String?): Completable{
        return edit().putRxUpdatedAt(value)
    }
    fun removeUpdatedAt(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_UPDATED_AT).apply()
        return this
    }
    fun removeRxUpdatedAt(): Completable{
        return edit().removeRxUpdatedAt()
    }
    fun observeRxUpdatedAt(): Flowable<String> {
        return edit().observeRxUpdatedAt()
    }

    /**
     * Stored under KEY_USER_ID, a different key from KEY_ID. The two Long values are read, written
     * and removed independently of each other.
     */
    val userId: Long
        get() = if (!contains(GlowCacheProviderConstants.KEY_USER_ID)) GlowCacheProviderConstants.DEFAULT_USER_ID else getLong(GlowCacheProviderConstants.KEY_USER_ID,0L)
    val rxUserId: Single<Long>
        get() = Single.defer { Single.just(userId) }.subscribeOn(Schedulers.io())
    /**
     * Returns this after applying, so it can be chained with the other setters. Each chained call
     * is still its own write.
     */
    fun setUserId(value: Long?): GlowCacheProviderPrefs{
        edit().setUserId(value).apply()
        return this
    }
    fun putUserId(value: Long?): GlowCacheProviderPrefs{
        edit().putUserId(value).apply()
        return this
    }
    fun setRxUserId(value: Long?): Completable{
        return edit().setRxUserId(value)
    }
    fun putRxUserId(value: Long?): Completable{
        return edit().putRxUserId(value)
    }
    /**
     * Removes only KEY_USER_ID. The id value stored under KEY_ID is left untouched.
     */
    fun removeUserId(): GlowCacheProviderPrefs{
        edit().remove(GlowCacheProviderConstants.KEY_USER_ID).apply()
        return this
    }
    fun removeRxUserId(): Completable{
        return edit().removeRxUserId()
    }
    /**
     * This is the last of the fifteen observe methods. Like the others, it gets its stream from a
     * fresh editor that holds this instance's shared subject.
     */
    fun observeRxUserId(): Flowable<Long> {
        return edit().observeRxUserId()
    }

    /**
     * Holds the single shared instance. Code that uses only get() works with one set of subjects.
     */
    companion object {
        /**
         * The context is used only when no instance exists yet. Later calls ignore the context
         * they pass and return the instance that already exists.
         */
        fun get(context: Context): GlowCacheProviderPrefs{
            // The first null check reads the volatile field without locking, so calls after
            // creation never wait for the lock.
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances. Two instances would mean two sets of subjects, and
                // observers would be split between them.
                instance ?: GlowCacheProviderPrefs(getWrapped(context)).also { instance = it }
            }
        }
        @Volatile
        private var instance: GlowCacheProviderPrefs? = null
        /**
         * Always opens the same file name. Android hands back the same SharedPreferences object
         * for a given name within a process.
         */
        private fun getWrapped(context: Context): SharedPreferences{
            // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
            return context.getSharedPreferences("GlowCache", 0)
        }
    }

}
