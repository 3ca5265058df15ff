/*
 * Wraps an account utility manager so callers get account reads and writes as RxJava types
 * subscribed on the IO scheduler, plus a few plain synchronous getters. Saving an account, with or
 * without a password, pushes true into a BehaviorSubject, and removing it pushes false; the
 * subject starts from the authentication state read at construction.
 */
package app.factory

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.utility.account.AccountDefinition
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class AccountRepository(
    private val utility: AccountUtilityManager
) {

    /**
     * Seeded by calling isAuthenticated() during construction, which works because the constructor
     * property utility is already assigned. Its value changes only through the doOnComplete hooks
     * below, so a failed save or remove leaves it untouched.
     */
    private val authenticatedSubject = BehaviorSubject.createDefault(isAuthenticated())

    fun getAuthMethod(): String? = utility.authMethod

    /**
     * Blocks the calling thread until the email Single emits, and turns any error into
     * String.EMPTY instead of passing it on.
     */
    fun getEmail(): String = utility.rxEmail
        .onErrorReturn { String.EMPTY }
        .blockingGet()

    fun isAuthenticated(): Boolean = utility.isAuthenticated

    fun observeAuthenticated(): Single<Boolean> = utility
        .isRxAuthenticated
        .subscribeOnIo()

    fun loadAccountDetails(): Single<AccountDefinition> = utility
        .loadDetails()
        .subscribeOnIo()

    fun removeAccount(): Completable = utility
        .removeAccount()
        .doOnComplete { authenticatedSubject.onNext(false) }
        .subscribeOnIo()

    fun saveAccessToken(token: String): Completable = utility
        .saveRxAccessToken(token)
        .subscribeOnIo()

    fun saveAccount(email: String): Completable = utility
        .saveAccount(email)
        .doOnComplete { authenticatedSubject.onNext(true) }
        .subscribeOnIo()

    fun saveAccountWithPassword(email: String, password: String): Completable = utility
        .saveAccount(email, password)
        .doOnComplete { authenticatedSubject.onNext(true) }
        .subscribeOnIo()

    fun saveAuthMethod(authMethod: String): Completable = utility
        .saveRxAuthMethod(authMethod)
        .subscribeOnIo()

    fun saveDetails(definition: AccountDefinition): Completable = utility
        .saveDetails(definition)
        .subscribeOnIo()

}
