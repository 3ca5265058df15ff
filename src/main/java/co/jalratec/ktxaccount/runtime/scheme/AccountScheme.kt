/*
 * Lookups return the first account whose type is provideAuthenticator(), and the add and remove
 * calls are wrapped in Completables, so the AccountManager is touched only when a caller
 * subscribes, on the caller's scheduler.
 */
package co.jalratec.ktxaccount.runtime.scheme

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import io.reactivex.Completable

/**
 * Keeps the app's one account in the Android AccountManager under the type from
 * [provideAuthenticator]; subclasses store their values as the account's user data.
 */
abstract class AccountScheme(context: Context) {

    protected val manager: AccountManager = AccountManager.get(context)

    abstract fun provideAuthenticator(): String

    /**
     * Null when no account of this type exists; with several, the first one AccountManager lists.
     */
    fun retrieveNullableAccount(): Account? =
        manager.getAccountsByType(provideAuthenticator()).firstOrNull()

    fun retrieveAccount(): Account =
        retrieveNullableAccount() ?: throw NoSuchElementException("Account does not exist.")

    open fun saveAccount(name: String): Completable = Completable.fromAction {
        manager.addAccountExplicitly(Account(name, provideAuthenticator()), null, null)
    }

    open fun saveAccount(name: String, password: String): Completable = Completable.fromAction {
        manager.addAccountExplicitly(Account(name, provideAuthenticator()), password, null)
    }

    open fun removeAccount(): Completable = Completable.fromAction {
        // Completes without doing anything when no account of this type exists.
        retrieveNullableAccount()?.let { manager.removeAccountExplicitly(it) }
    }
}
