/*
 * Keeps seven string values of the app's account (id, email, first name, last name, auth method,
 * phone and access token) as user data on the account from AccountScheme. Each value is also
 * mirrored in a BehaviorSubject so callers can watch it change. The plain getters, savers and
 * removers work synchronously, and each Rx variant wraps the matching plain call in a deferred
 * Single or Completable that runs on the io scheduler. Every save and remove writes storage first
 * and then pushes the resulting value into that field's subject, which the retrieve...Subject
 * methods create lazily. saveAccount seeds or refreshes all subjects after the account is stored,
 * and removeAccount drops them after it is removed, so the next retrieve builds fresh ones.
 */
package com.qualerel.bachfapp.utility.account

import android.content.Context

import co.jalratec.ktxaccount.runtime.scheme.AccountScheme

import java.util.NoSuchElementException

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Account Definition Scheme
 * - Defines the values (data) for this app's account and provides the interface for its storage and retrieval.
 */
abstract class AccountDefinitionScheme(context: Context) : AccountScheme(context) {

    // Lifecycle section
    // Creates and destroys account related subjects
    protected var accessTokenSubject: BehaviorSubject<String>? = null
    /**
     * Each subject holds the last value emitted for one account field. Null means it has not been
     * created yet or was dropped by clearSubjects, and the matching retrieve...Subject method
     * rebuilds it on demand.
     */
    protected var authMethodSubject: BehaviorSubject<String>? = null
    protected var emailSubject: BehaviorSubject<String>? = null
    protected var firstNameSubject: BehaviorSubject<String>? = null
    protected var idSubject: BehaviorSubject<String>? = null
    protected var lastNameSubject: BehaviorSubject<String>? = null
    protected var phoneSubject: BehaviorSubject<String>? = null

    /**
     * This only drops the references and does not complete the subjects. A Flowable obtained
     * earlier from an observeRx... method therefore stays on the old subject and gets no values
     * pushed into the one created later. The defer builds the inner Completable anew on each
     * subscription, so nothing is cleared until the result is subscribed.
     */
    private fun clearSubjects(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    if (idSubject != null) {
                        idSubject = null
                    }
                    if (emailSubject != null) {
                        emailSubject = null
                    }
                    if (firstNameSubject != null) {
                        firstNameSubject = null
                    }
                    if (lastNameSubject != null) {
                        lastNameSubject = null
                    }
                    if (authMethodSubject != null) {
                        authMethodSubject = null
                    }
                    if (phoneSubject != null) {
                        phoneSubject = null
                    }
                    if (accessTokenSubject != null) {
                        accessTokenSubject = null
                    }
                }
            }
    }

    /**
     * This runs after the account has been saved, so the getters read the new account's stored
     * values. A missing subject is created seeded with that value, and an existing one receives it
     * through onNext so current observers see the switch. For example, if firstNameSubject holds
     * DEFAULT_FIRST_NAME and the new account stores a name, observers get that name next.
     */
    private fun initializeSubjects(): Completable {
        return Completable
            .fromAction {
                if (idSubject == null) {
                    idSubject = BehaviorSubject.createDefault(id)
                }
                else idSubject?.onNext(id)
                if (emailSubject == null) {
                    emailSubject = BehaviorSubject.createDefault(email)
                }
                else emailSubject?.onNext(email)
                if (firstNameSubject == null) {
                    firstNameSubject = BehaviorSubject.createDefault(firstName)
                }
                else firstNameSubject?.onNext(firstName)
                if (lastNameSubject == null) {
                    lastNameSubject = BehaviorSubject.createDefault(lastName)
                }
                else lastNameSubject?.onNext(lastName)
                if (authMethodSubject == null) {
                    authMethodSubject = BehaviorSubject.createDefault(authMethod)
                }
                else authMethodSubject?.onNext(authMethod)
                if (phoneSubject == null) {
                    phoneSubject = BehaviorSubject.createDefault(phone)
                }
                else phoneSubject?.onNext(phone)
                // Subjects are updated in the order written here. By the time access token
                // observers are notified, the other six subjects already hold the new account's
                // values.
                if (accessTokenSubject == null) {
                    accessTokenSubject = BehaviorSubject.createDefault(accessToken)
                }
                else accessTokenSubject?.onNext(accessToken)
            }
    }

    /**
     * Clear Account Values section
     */
    open fun clear() {
        // Each remover already emits its default into the subject, so the onNext after it emits
        // the same default a second time. The observeRx... flows drop that repeat through
        // distinctUntilChanged, but a subclass subscribing to the subject directly sees it twice.
        // Fields are cleared in the order id, email, first name, last name, auth method, phone and
        // access token, and an exception in one remover stops the rest.
        removeId()
        retrieveIdSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_ID)
        removeEmail()
        retrieveEmailSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_EMAIL)
        removeFirstName()
        retrieveFirstNameSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
        removeLastName()
        retrieveLastNameSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_LAST_NAME)
        removeAuthMethod()
        retrieveAuthMethodSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
        removePhone()
        retrievePhoneSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_PHONE)
        removeAccessToken()
        retrieveAccessTokenSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
    }

    /**
     * Because of the defer, clear() runs only when the Completable is subscribed, once per
     * subscription, on an io thread. An exception from any remover ends it with onError.
     */
    open fun clearRx(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    clear()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Get Account Values section
     */
    open val accessToken: String
        get() {
            // Unlike rxAccessToken, this getter uses retrieveAccount and makes no null check on
            // the account before reading the key.
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN)
            // A missing or blank stored value falls back to the default, so a stored "   " reads
            // back as DEFAULT_ACCESS_TOKEN and callers never receive null. The other six getters
            // apply the same rule with their own key and default.
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN
            return accountValue
        }
    open val authMethod: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_AUTH_METHOD
            return accountValue
        }
    open val email: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_EMAIL)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_EMAIL
            return accountValue
        }
    open val firstName: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_FIRST_NAME
            return accountValue
        }
    open val id: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ID)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_ID
            return accountValue
        }
    open val lastName: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_LAST_NAME)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_LAST_NAME
            return accountValue
        }
    open val phone: String
        get() {
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_PHONE)
            if (accountValue == null || accountValue.isBlank()) accountValue = AccountDefinitionConstants.DEFAULT_PHONE
            return accountValue
        }

    // Rx based methods implementation

    /**
     * Get Account Values section
     */
    open val rxAccessToken: Single<String>
        get() = Single.defer<String> {
            // Single.create inside defer does the account lookup and the storage read at each
            // subscription, on an io thread, not when the property is read. Reading rxAccessToken
            // twice gives two independent Singles.
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    // Without an account, the Single fails with NoSuchElementException instead of
                    // emitting a default, so subscribers must handle onError. With an account, a
                    // missing or blank value still succeeds with DEFAULT_ACCESS_TOKEN.
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    open val rxAuthMethod: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    open val rxEmail: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_EMAIL)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_EMAIL)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    open val rxFirstName: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    /**
     * Success here does not mean an id was ever saved: an existing account with no stored id emits
     * DEFAULT_ID, and only the absence of the account itself produces an error.
     */
    open val rxId: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ID)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_ID)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    open val rxLastName: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_LAST_NAME)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_LAST_NAME)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    open val rxPhone: Single<String>
        get() = Single.defer<String> {
            Single.create<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_PHONE)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.onSuccess(AccountDefinitionConstants.DEFAULT_PHONE)
                    } else {
                        emitter.onSuccess(accountValue.toString())
                    }
                }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Observe Account Values section
     */
    open fun observeRxAccessToken(): Flowable<String> {
        // The subject is fetched inside defer, so each subscription gets the subject that is
        // current at that moment. That includes one rebuilt after removeAccount or saveAccount,
        // rather than one captured when this method was called.
        return Flowable
            .defer<String> {
                // LATEST keeps only the newest pending value for a slow subscriber.
                // distinctUntilChanged passes a value on only when it differs from the previous
                // one, so the repeated default from clear() reaches each subscriber once. If no
                // account existed when the subject was first made, nothing is emitted until a
                // value is saved or initializeSubjects runs.
                retrieveAccessTokenSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    open fun observeRxAuthMethod(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrieveAuthMethodSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    open fun observeRxEmail(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrieveEmailSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    open fun observeRxFirstName(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrieveFirstNameSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    open fun observeRxId(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrieveIdSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    open fun observeRxLastName(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrieveLastNameSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This has the same shape as the other observe methods, and it is the only path that applies
     * distinctUntilChanged to phone updates.
     */
    open fun observeRxPhone(): Flowable<String> {
        return Flowable
            .defer<String> {
                retrievePhoneSubject()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Remove Account Values section
     */
    open fun removeAccessToken() {
        // The key is set to null rather than to the default, so the getter then falls back to
        // DEFAULT_ACCESS_TOKEN. The subject is given that same default so observers and the getter
        // agree.
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN, null)
        retrieveAccessTokenSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
    }

    /**
     * Create account interface implementation section
     * - Note: remove/create the necessary subjects in the methods extended by this implementation.
     */
    override fun removeAccount(): Completable {
        // Subjects are dropped only after the base removal completes. If that removal fails,
        // andThen never subscribes to clearSubjects and the old subjects stay. The next
        // retrieve...Subject call then creates a subject with no initial value if no account
        // remains.
        return super.removeAccount()
            .andThen(clearSubjects())
    }

    open fun removeAuthMethod() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD, null)
        retrieveAuthMethodSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
    }

    open fun removeEmail() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_EMAIL, null)
        retrieveEmailSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_EMAIL)
    }

    open fun removeFirstName() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME, null)
        retrieveFirstNameSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
    }

    /**
     * Only the id key and idSubject change here; the other six fields keep their stored values.
     */
    open fun removeId() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ID, null)
        retrieveIdSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_ID)
    }

    open fun removeLastName() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_LAST_NAME, null)
        retrieveLastNameSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_LAST_NAME)
    }

    open fun removePhone() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_PHONE, null)
        retrievePhoneSubject()
            .onNext(AccountDefinitionConstants.DEFAULT_PHONE)
    }

    /**
     * This is the same deferred io-thread wrapper as clearRx: removeAccessToken runs once per
     * subscription, and its exceptions arrive as onError. The other removeRx methods follow this
     * pattern for their own field.
     */
    open fun removeRxAccessToken(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeAccessToken()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxAuthMethod(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeAuthMethod()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxEmail(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeEmail()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxFirstName(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeFirstName()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxId(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeId()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxLastName(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removeLastName()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun removeRxPhone(): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    removePhone()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Retrieve subject section
     * - Without an account, a subject is created without an initial value.
     */
    @Synchronized
    protected fun retrieveAccessTokenSubject(): BehaviorSubject<String> {
        // The nullable account is read on every call, even when the subject already exists, but it
        // matters only when a subject is created. With no account, the result is an empty
        // BehaviorSubject, so observers wait for the first onNext instead of seeing a default.
        // With an account, the subject starts at the accessToken getter's value.
        val account = retrieveNullableAccount()
        if (accessTokenSubject == null) {
            if (account == null) {
                accessTokenSubject = BehaviorSubject.create()
            }
            else {
                accessTokenSubject = BehaviorSubject.createDefault(accessToken)
            }
        }
        // requireNotNull turns the nullable field into the non-null return type, and it throws
        // IllegalArgumentException if the field is null at this point.
        return requireNotNull(accessTokenSubject)
    }

    @Synchronized
    protected fun retrieveAuthMethodSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (authMethodSubject == null) {
            if (account == null) {
                authMethodSubject = BehaviorSubject.create()
            }
            else {
                authMethodSubject = BehaviorSubject.createDefault(authMethod)
            }
        }
        return requireNotNull(authMethodSubject)
    }

    @Synchronized
    protected fun retrieveEmailSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (emailSubject == null) {
            if (account == null) {
                emailSubject = BehaviorSubject.create()
            }
            else {
                emailSubject = BehaviorSubject.createDefault(email)
            }
        }
        return requireNotNull(emailSubject)
    }

    @Synchronized
    protected fun retrieveFirstNameSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (firstNameSubject == null) {
            if (account == null) {
                firstNameSubject = BehaviorSubject.create()
            }
            else {
                firstNameSubject = BehaviorSubject.createDefault(firstName)
            }
        }
        return requireNotNull(firstNameSubject)
    }

    @Synchronized
    protected fun retrieveIdSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (idSubject == null) {
            if (account == null) {
                idSubject = BehaviorSubject.create()
            }
            else {
                idSubject = BehaviorSubject.createDefault(id)
            }
        }
        return requireNotNull(idSubject)
    }

    @Synchronized
    protected fun retrieveLastNameSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (lastNameSubject == null) {
            if (account == null) {
                lastNameSubject = BehaviorSubject.create()
            }
            else {
                lastNameSubject = BehaviorSubject.createDefault(lastName)
            }
        }
        return requireNotNull(lastNameSubject)
    }

    @Synchronized
    protected fun retrievePhoneSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (phoneSubject == null) {
            if (account == null) {
                phoneSubject = BehaviorSubject.create()
            }
            else {
                phoneSubject = BehaviorSubject.createDefault(phone)
            }
        }
        return requireNotNull(phoneSubject)
    }

    /**
     * Save Account Values section
     */
    open fun saveAccessToken(accessToken: String) {
        // The subject receives the argument as given. Saving a blank string therefore emits that
        // blank string, while the accessToken getter treats blank as missing and returns
        // DEFAULT_ACCESS_TOKEN.
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN, accessToken)
        retrieveAccessTokenSubject()
            .onNext(accessToken)
    }

    override fun saveAccount(name: String): Completable {
        // initializeSubjects runs only after the base save completes successfully, so the getters
        // it calls read the newly saved account. If the save fails, the subjects are left
        // untouched.
        return super.saveAccount(name)
            .andThen(initializeSubjects())
    }

    override fun saveAccount(name: String, password: String): Completable {
        // The same ordering applies to this overload, which also passes a password to the base
        // save.
        return super.saveAccount(name, password)
            .andThen(initializeSubjects())
    }

    open fun saveAuthMethod(authMethod: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD, authMethod)
        retrieveAuthMethodSubject()
            .onNext(authMethod)
    }

    open fun saveEmail(email: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_EMAIL, email)
        retrieveEmailSubject()
            .onNext(email)
    }

    open fun saveFirstName(firstName: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME, firstName)
        retrieveFirstNameSubject()
            .onNext(firstName)
    }

    open fun saveId(id: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ID, id)
        retrieveIdSubject()
            .onNext(id)
    }

    open fun saveLastName(lastName: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_LAST_NAME, lastName)
        retrieveLastNameSubject()
            .onNext(lastName)
    }

    /**
     * As with the other savers, a blank argument is emitted as-is, and a repeat of the current
     * value reaches observeRxPhone subscribers only once because of distinctUntilChanged.
     */
    open fun savePhone(phone: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_PHONE, phone)
        retrievePhoneSubject()
            .onNext(phone)
    }

    /**
     * The argument is captured by the lambda, so the value saved is the one passed now, even
     * though the write waits until subscription on an io thread.
     */
    open fun saveRxAccessToken(accessToken: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveAccessToken(accessToken)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun saveRxAuthMethod(authMethod: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveAuthMethod(authMethod)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun saveRxEmail(email: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveEmail(email)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun saveRxFirstName(firstName: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveFirstName(firstName)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun saveRxId(id: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveId(id)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    open fun saveRxLastName(lastName: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    saveLastName(lastName)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Subscribing twice writes and emits the phone twice; observeRxPhone filters the second
     * emission when the value is unchanged.
     */
    open fun saveRxPhone(phone: String): Completable {
        return Completable
            .defer {
                Completable.fromAction {
                    savePhone(phone)
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
