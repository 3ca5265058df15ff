package com.qualerel.bachfapp.utility.account

import android.content.Context

import co.jalratec.ktxaccount.runtime.scheme.b_2

import java.util.NoSuchElementException

import io.reactivex.subjects.BehaviorSubject

/**
 * Account Definition Scheme
 * - Defines the values (data) for this app's account and provides the interface for its storage and retrieval.
 */
abstract class AccountDefinitionScheme(context: Context) : b_2(context) {

    // Lifecycle section
    // Creates and destroys account related subjects
    protected var accessTokenSubject: BehaviorSubject<String>? = null
    protected var authMethodSubject: BehaviorSubject<String>? = null
    protected var emailSubject: BehaviorSubject<String>? = null
    protected var firstNameSubject: BehaviorSubject<String>? = null
    protected var idSubject: BehaviorSubject<String>? = null
    protected var lastNameSubject: BehaviorSubject<String>? = null
    protected var phoneSubject: BehaviorSubject<String>? = null

    /**
     * Only the references are dropped; stored account data is left as it is. The next retrieve
     * call for a field builds a fresh instance, so anything still holding an old one gets no
     * further values from this class.
     */
    private fun clearSubjects(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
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
     * An existing subject is kept and handed the current stored value, so whatever is attached to
     * it stays attached across a save. A missing one is created and seeded with that value. Values
     * come from the getters, so an unset or blank key arrives as its default.
     */
    private fun initializeSubjects(): va.b_2 {
        return va.b_2
            .n {
                if (idSubject == null) {
                    idSubject = BehaviorSubject.Q(id)
                }
                else idSubject?.c(id)
                if (emailSubject == null) {
                    emailSubject = BehaviorSubject.Q(email)
                }
                else emailSubject?.c(email)
                if (firstNameSubject == null) {
                    firstNameSubject = BehaviorSubject.Q(firstName)
                }
                else firstNameSubject?.c(firstName)
                if (lastNameSubject == null) {
                    lastNameSubject = BehaviorSubject.Q(lastName)
                }
                else lastNameSubject?.c(lastName)
                if (authMethodSubject == null) {
                    authMethodSubject = BehaviorSubject.Q(authMethod)
                }
                else authMethodSubject?.c(authMethod)
                if (phoneSubject == null) {
                    phoneSubject = BehaviorSubject.Q(phone)
                }
                else phoneSubject?.c(phone)
                if (accessTokenSubject == null) {
                    accessTokenSubject = BehaviorSubject.Q(accessToken)
                }
                else accessTokenSubject?.c(accessToken)
            }
    }

    /**
     * Clear Account Values section
     */
    open fun clear() {
        // Fields are reset one at a time in this order. If a step throws, the fields before it
        // stay removed and the rest keep their values.
        removeId()
        // Each remove call above has already pushed this same default to the subject.
        retrieveIdSubject()
            .c(AccountDefinitionConstants.DEFAULT_ID)
        removeEmail()
        retrieveEmailSubject()
            .c(AccountDefinitionConstants.DEFAULT_EMAIL)
        removeFirstName()
        retrieveFirstNameSubject()
            .c(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
        removeLastName()
        retrieveLastNameSubject()
            .c(AccountDefinitionConstants.DEFAULT_LAST_NAME)
        removeAuthMethod()
        retrieveAuthMethodSubject()
            .c(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
        removePhone()
        retrievePhoneSubject()
            .c(AccountDefinitionConstants.DEFAULT_PHONE)
        removeAccessToken()
        retrieveAccessTokenSubject()
            .c(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
    }

    /**
     * Does the same work as clear(), including its step-by-step reset order.
     */
    open fun clearRx(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    clear()
                }
            }
            .x(ub.a_2.c())
    }

    /**
     * Get Account Values section
     */
    open val accessToken: String
        get() {
            // Unset and blank values both read as the default. For example, a stored "   " returns
            // DEFAULT_ACCESS_TOKEN. Every getter below follows the same rule.
            val account = retrieveAccount()
            var accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN)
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
    open val rxAccessToken: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                // Unlike the plain getter, a missing account ends in a NoSuchElementException with
                // a fixed message, not a lookup through retrieveAccount.
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN)
                    // Blank counts as unset here too, matching the plain accessToken getter.
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxAuthMethod: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxEmail: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_EMAIL)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_EMAIL)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxFirstName: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxId: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_ID)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_ID)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxLastName: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_LAST_NAME)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_LAST_NAME)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())
    open val rxPhone: va.u_2<String>
        get() = va.u_2.e<String> {
            va.u_2.o<String> { emitter ->
                val account = retrieveNullableAccount()
                if (account == null) {
                    emitter.onError(NoSuchElementException("Account does not exist."))
                    emitter.a()
                } else {
                    val accountValue = manager.getUserData(account, AccountDefinitionConstants.KEY_PHONE)
                    if (accountValue == null || accountValue.isBlank()) {
                        emitter.c(AccountDefinitionConstants.DEFAULT_PHONE)
                        emitter.a()
                    } else {
                        emitter.c(accountValue.toString())
                        emitter.a()
                    }
                }
            }
        }.z(ub.a_2.c())

    /**
     * Observe Account Values section
     */
    open fun observeRxAccessToken(): va.h_2<String> {
        return va.h_2
            .i<String> {
                // Goes through the same subject that save and remove update, so every change made
                // through this class reaches observers of this stream.
                retrieveAccessTokenSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxAuthMethod(): va.h_2<String> {
        return va.h_2
            .i<String> {
                // Shares the subject used by saveAuthMethod and removeAuthMethod.
                retrieveAuthMethodSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxEmail(): va.h_2<String> {
        return va.h_2
            .i<String> {
                // Shares the subject used by saveEmail and removeEmail.
                retrieveEmailSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxFirstName(): va.h_2<String> {
        return va.h_2
            .i<String> {
                retrieveFirstNameSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxId(): va.h_2<String> {
        return va.h_2
            .i<String> {
                // Shares the subject used by saveId and removeId.
                retrieveIdSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxLastName(): va.h_2<String> {
        return va.h_2
            .i<String> {
                retrieveLastNameSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    open fun observeRxPhone(): va.h_2<String> {
        return va.h_2
            .i<String> {
                retrievePhoneSubject()
                    .K(va.a_2.LATEST)
                    .j()
            }
            .P(ub.a_2.c())
    }

    /**
     * Remove Account Values section
     */
    open fun removeAccessToken() {
        val account = retrieveAccount()
        // Storage is written before the subject is updated, so if the write throws, observers
        // never see the change.
        manager.setUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN, null)
        retrieveAccessTokenSubject()
            .c(AccountDefinitionConstants.DEFAULT_ACCESS_TOKEN)
    }

    /**
     * Create account interface implementation section
     * - Note: remove/create the necessary subjects in the methods extended by this implementation.
     */
    override fun removeAccount(): va.b_2 {
        // Subject references are dropped along with the base account removal, so the next retrieve
        // starts from the state of whatever account exists then.
        return super.removeAccount()
            .b(clearSubjects())
    }

    open fun removeAuthMethod() {
        // Same steps as removeAccessToken, for the auth method key.
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD, null)
        retrieveAuthMethodSubject()
            .c(AccountDefinitionConstants.DEFAULT_AUTH_METHOD)
    }

    open fun removeEmail() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_EMAIL, null)
        retrieveEmailSubject()
            .c(AccountDefinitionConstants.DEFAULT_EMAIL)
    }

    open fun removeFirstName() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME, null)
        retrieveFirstNameSubject()
            .c(AccountDefinitionConstants.DEFAULT_FIRST_NAME)
    }

    /**
     * Same steps as removeAccessToken, for the id key.
     */
    open fun removeId() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ID, null)
        retrieveIdSubject()
            .c(AccountDefinitionConstants.DEFAULT_ID)
    }

    open fun removeLastName() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_LAST_NAME, null)
        retrieveLastNameSubject()
            .c(AccountDefinitionConstants.DEFAULT_LAST_NAME)
    }

    open fun removePhone() {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_PHONE, null)
        retrievePhoneSubject()
            .c(AccountDefinitionConstants.DEFAULT_PHONE)
    }

    /**
     * Wraps removeAccessToken(), so storage is cleared before the subject gets the default.
     */
    open fun removeRxAccessToken(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeAccessToken()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxAuthMethod(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeAuthMethod()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxEmail(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeEmail()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxFirstName(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeFirstName()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxId(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeId()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxLastName(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removeLastName()
                }
            }
            .x(ub.a_2.c())
    }

    open fun removeRxPhone(): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    removePhone()
                }
            }
            .x(ub.a_2.c())
    }

    /**
     * Retrieve subject section
     * - Without an account, a subject is created without an initial value.
     */
    protected fun retrieveAccessTokenSubject(): BehaviorSubject<String> {
        // The account is looked up on every call but only matters when the subject is first
        // created. An existing subject is returned as it is, even if it was built while no account
        // existed.
        val account = retrieveNullableAccount()
        if (accessTokenSubject == null) {
            if (account == null) {
                accessTokenSubject = BehaviorSubject.P()
            }
            else {
                // Seeded through the getter, so the first value follows the blank-to-default rule.
                accessTokenSubject = BehaviorSubject.Q(accessToken)
            }
        }
        return requireNotNull(accessTokenSubject)
    }

    protected fun retrieveAuthMethodSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (authMethodSubject == null) {
            if (account == null) {
                authMethodSubject = BehaviorSubject.P()
            }
            else {
                authMethodSubject = BehaviorSubject.Q(authMethod)
            }
        }
        return requireNotNull(authMethodSubject)
    }

    protected fun retrieveEmailSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (emailSubject == null) {
            if (account == null) {
                emailSubject = BehaviorSubject.P()
            }
            else {
                emailSubject = BehaviorSubject.Q(email)
            }
        }
        return requireNotNull(emailSubject)
    }

    protected fun retrieveFirstNameSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (firstNameSubject == null) {
            if (account == null) {
                firstNameSubject = BehaviorSubject.P()
            }
            else {
                firstNameSubject = BehaviorSubject.Q(firstName)
            }
        }
        return requireNotNull(firstNameSubject)
    }

    /**
     * Same creation rule as the access token subject: seeded from the id getter when an account
     * exists.
     */
    protected fun retrieveIdSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (idSubject == null) {
            if (account == null) {
                idSubject = BehaviorSubject.P()
            }
            else {
                idSubject = BehaviorSubject.Q(id)
            }
        }
        return requireNotNull(idSubject)
    }

    protected fun retrieveLastNameSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (lastNameSubject == null) {
            if (account == null) {
                lastNameSubject = BehaviorSubject.P()
            }
            else {
                lastNameSubject = BehaviorSubject.Q(lastName)
            }
        }
        return requireNotNull(lastNameSubject)
    }

    protected fun retrievePhoneSubject(): BehaviorSubject<String> {
        val account = retrieveNullableAccount()
        if (phoneSubject == null) {
            if (account == null) {
                phoneSubject = BehaviorSubject.P()
            }
            else {
                phoneSubject = BehaviorSubject.Q(phone)
            }
        }
        return requireNotNull(phoneSubject)
    }

    /**
     * Save Account Values section
     */
    open fun saveAccessToken(accessToken: String) {
        val account = retrieveAccount()
        // Storage first, then the subject. The subject gets the argument exactly as passed,
        // without the blank-to-default rule the getters apply.
        manager.setUserData(account, AccountDefinitionConstants.KEY_ACCESS_TOKEN, accessToken)
        retrieveAccessTokenSubject()
            .c(accessToken)
    }

    override fun saveAccount(name: String): va.b_2 {
        // Subjects are refreshed along with the base save, so observers pick up the stored values
        // of the saved account.
        return super.saveAccount(name)
            .b(initializeSubjects())
    }

    override fun saveAccount(name: String, password: String): va.b_2 {
        // Same subject refresh as the single-argument save.
        return super.saveAccount(name, password)
            .b(initializeSubjects())
    }

    open fun saveAuthMethod(authMethod: String) {
        val account = retrieveAccount()
        // Same order as saveAccessToken: storage, then the subject with the value as passed.
        manager.setUserData(account, AccountDefinitionConstants.KEY_AUTH_METHOD, authMethod)
        retrieveAuthMethodSubject()
            .c(authMethod)
    }

    open fun saveEmail(email: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_EMAIL, email)
        retrieveEmailSubject()
            .c(email)
    }

    open fun saveFirstName(firstName: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_FIRST_NAME, firstName)
        retrieveFirstNameSubject()
            .c(firstName)
    }

    /**
     * Same order as saveAccessToken: storage, then the subject with the value as passed.
     */
    open fun saveId(id: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_ID, id)
        retrieveIdSubject()
            .c(id)
    }

    open fun saveLastName(lastName: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_LAST_NAME, lastName)
        retrieveLastNameSubject()
            .c(lastName)
    }

    open fun savePhone(phone: String) {
        val account = retrieveAccount()
        manager.setUserData(account, AccountDefinitionConstants.KEY_PHONE, phone)
        retrievePhoneSubject()
            .c(phone)
    }

    /**
     * Wraps saveAccessToken(), keeping its storage-then-subject order.
     */
    open fun saveRxAccessToken(accessToken: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveAccessToken(accessToken)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxAuthMethod(authMethod: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveAuthMethod(authMethod)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxEmail(email: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveEmail(email)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxFirstName(firstName: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveFirstName(firstName)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxId(id: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveId(id)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxLastName(lastName: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    saveLastName(lastName)
                }
            }
            .x(ub.a_2.c())
    }

    open fun saveRxPhone(phone: String): va.b_2 {
        return va.b_2
            .g {
                va.b_2.n {
                    savePhone(phone)
                }
            }
            .x(ub.a_2.c())
    }
}
