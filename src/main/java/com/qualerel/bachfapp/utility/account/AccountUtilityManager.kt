/*
 * Adds authentication checks and Rx loading and saving of the profile on top of
 * AccountDefinitionScheme, whose inherited properties and saveRx calls hold the values. Being
 * authenticated means an account exists and the inherited access token is not blank. Loading and
 * saving cover only id, email, names and phone.
 */
package com.qualerel.bachfapp.utility.account

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single

class AccountUtilityManager(context: Context) : AccountDefinitionScheme(context) {

    private fun containsAccessToken(): Boolean {
        // The null check runs first, so the token is read only when an account exists.
        return retrieveNullableAccount() != null && accessToken.isNotBlank()
    }

    val isAuthenticated: Boolean
        get() = containsAccessToken()

    /**
     * The value is fixed when this getter runs, not when the Single is subscribed.
     */
    val isRxAuthenticated: Single<Boolean>
        get() = Single.just(containsAccessToken())

    fun loadDetails(): Single<AccountDefinition> {
        // defer reads the inherited values at subscription time, so each subscriber gets current
        // data.
        return Single.defer {
            Single.just(
                    AccountDefinition(
                            id = id,
                            email = email,
                            firstName = firstName,
                            lastName = lastName,
                            phone = phone
                    )
            )
        }
    }

    override fun provideAuthenticator(): String {
        return "com.qualerel.bachfapp"
    }

    fun saveDetails(definition: AccountDefinition): Completable {
        return Completable.defer {
            // All five saves are subscribed together; the result completes after all finish, and
            // the first error ends it.
            Completable.mergeArray(
                    saveRxId(definition.id),
                    saveRxEmail(definition.email),
                    saveRxFirstName(definition.firstName),
                    saveRxLastName(definition.lastName),
                    saveRxPhone(definition.phone)
            )
        }
    }
}
