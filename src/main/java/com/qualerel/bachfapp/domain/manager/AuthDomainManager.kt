/*
 * Runs sign-in, registration, password changes, sign-out and push-token registration as RxJava
 * chains that combine remote repository calls with local persistence. Email and Facebook logins
 * both go through persistSessionDetails, which stores the account, access token and auth method.
 * After that, each login re-uploads the last stored FCM token so the server links it to the
 * account's email. Customer responses are mapped and passed through
 * DomainErrorHandler.checkCustomerErrors before anything is saved. The stream built in init is
 * handed to the language manager, so a language change sends the token again with the new
 * language.
 */
package com.qualerel.bachfapp.domain.manager

import co.jalratec.limbo.utility.reactive.io
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.facebook.login.LoginManager
import com.qualerel.bachfapp.domain.error.DomainErrorHandler
import com.qualerel.bachfapp.domain.mapper.AuthMapper
import com.qualerel.bachfapp.domain.model.auth.login.AuthenticateData
import com.qualerel.bachfapp.domain.model.auth.login.CustomerAccessToken
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import io.reactivex.Completable
import io.reactivex.Single
import app.repository.AuthRepository
import app.repository.PushTokenRepository
import app.factory.AccountRepository
import app.factory.AddressRepository
import app.factory.CloudMessagingRepository
import app.factory.GlowRepository

class AuthDomainManager(
        private val authUtilityManager: AccountUtilityManager,
        private val mapper: AuthMapper,
        private val network: AuthRepository,
        private val glowManager: GlowDomainManager,
        private val userManager: UserDomainManager,
        private val glowPersistence: GlowRepository,
        private val persistence: AccountRepository,
        private val addressPersistence: AddressRepository,
        private val languageManager: LanguageDomainManager,
        private val fcmNetwork: PushTokenRepository,
        private val fcmPersistence: CloudMessagingRepository
) {

    init {
        // Register with the language manager to update the fcm token when the language changes.
        languageManager.languageChangeUpdateStream = uploadLastKnownFcmToken()
    }

    private fun logOutFromFacebook(): Completable {
        return io { LoginManager.getInstance().logOut() }
    }

    /**
     * The method string decides which account record is written. "email" also stores the password,
     * "facebook" stores only the email, and any other value writes no account but still saves the
     * token and the method. data.customerAccessToken must be non-null here.
     */
    private fun persistSessionDetails(method: String, email: String, password: String = "", data: AuthenticateData): Completable {
        val stream = when (method) {
            "email" -> persistence.saveAccountWithPassword(email, password)
            "facebook" -> persistence.saveAccount(email)
            else -> Completable.complete()
        }

        return stream.andThen(persistence.saveAccessToken(data.customerAccessToken!!.accessToken))
                .andThen(persistence.saveAuthMethod(method))
    }

    private fun removeAccountData(): Completable {
        // All three clears are started, and any error is reported only after every one has
        // finished, so one failed clear does not stop the others.
        return Completable.mergeArrayDelayError(
                persistence.removeAccount(),
                glowPersistence.clearGlowCache(),
                addressPersistence.clearAddresses()
        )
    }

    private fun saveFcmToken(fcmToken: String): Completable {
        return fcmPersistence.saveFcmToken(fcmToken)
    }

    private fun uploadFcmToken(fcmToken: String): Completable {
        // A null or blank stored email is sent as null, so a token can be registered before anyone
        // has logged in.
        return fcmNetwork.registerFcmToken(getEmail()?.takeUnless(String?::isNullOrBlank), languageManager.getLanguageOrDefault(), fcmToken)
    }

    fun uploadLastKnownFcmToken(): Completable {
        // A null or blank token completes at once; otherwise the token is saved again and uploaded
        // with the current email and language.
        return fcmPersistence.observeFcmToken()
                .flatMapCompletable { token ->
                    if (token.isNullOrBlank()) Completable.complete()
                    else updateFcmToken(token)
                }
    }

    fun authenticateViaCredentials(email: String, password: String): Completable {
        // The access token is stored before the FCM upload, so the upload sees the email just
        // saved.
        return network.createAccessToken(email, password)
                .map { mapper.map(it.customerAccessTokenCreate) }
                .flatMap(DomainErrorHandler::checkCustomerErrors)
                .flatMapCompletable { persistSessionDetails("email", email, password, it) }
                .andThen(uploadLastKnownFcmToken())
                .subscribeOnIo()
    }

    fun authenticateViaFacebook(accessToken: String): Single<Pair<Boolean, String>> {
        return network.authenticateFacebook(accessToken)
                .map { it.data }
                .flatMap {
                    // The Facebook response already carries a token and expiry, so it is wrapped
                    // in AuthenticateData to reuse persistSessionDetails with an empty password.
                    val data = AuthenticateData(CustomerAccessToken(accessToken = it.accessToken, expiresAt = it.expiresAt))
                    persistSessionDetails("facebook", it.email, data = data)
                            .andThen(uploadLastKnownFcmToken())
                            .andThen(Completable.defer { userManager.downloadUser() })
                            .toSingle { it.isNewUser to it.email }
                }.subscribeOnIo()
    }

    fun changePassword(oldPassword: String, password: String): Completable {
        // Logging in again with the old password checks it. The new token is saved before
        // resetPassword uses it, and the token returned by customerUpdate then replaces it.
        return network.createAccessToken(authUtilityManager.email, oldPassword)
                .map { mapper.map(it.customerAccessTokenCreate) }
                .flatMap(DomainErrorHandler::checkCustomerErrors)
                .flatMapCompletable { data ->
                    persistence.saveAccessToken(data.customerAccessToken!!.accessToken)
                            .andThen(network.resetPassword(password, data.customerAccessToken!!.accessToken)
                                    .map { mapper.map(it.customerUpdate) }
                                    .flatMap(DomainErrorHandler::checkCustomerErrors)
                                    .flatMapCompletable { persistence.saveAccessToken(it.customerAccessToken!!.accessToken) })
                }
    }

    fun checkIsAuthenticated(): Boolean {
        return persistence.isAuthenticated()
    }

    fun checkIsAuthenticatedRx(): Single<Boolean> {
        return persistence.observeAuthenticated()
    }

    /**
     * Returns the method string that persistSessionDetails saved, such as "email" or "facebook".
     */
    fun getAuthorizationMethod(): String? {
        return persistence.getAuthMethod()
    }

    fun getEmail(): String? = persistence.getEmail()

    fun register(firstName: String, lastName: String, phoneNumber: String, email: String, password: String, referredBy: String): Completable {
        // After registration the user is logged in, and only then, through defer, are the user
        // downloaded and referredBy passed to the glow member update.
        return network.register(firstName, lastName, phoneNumber, email, password)
                .map { mapper.map(it.customerCreate) }
                .flatMap(DomainErrorHandler::checkCustomerErrors)
                .flatMapCompletable { authenticateViaCredentials(email, password) }
                .andThen(Completable.defer { userManager.downloadUser().andThen(glowManager.tryToUpdateMember(email, referredBy)) })
    }

    fun resetPassword(email: String): Completable {
        // ignoreElement drops the mapped result, so callers see only success or the error from
        // checkCustomerErrors.
        return network.requestPasswordReset(email)
                .map { mapper.map(it.customerRecover) }
                .flatMap(DomainErrorHandler::checkCustomerErrors)
                .ignoreElement()
    }

    fun signOut(): Completable {
        // The storefront keeps no session to end; local data is cleared after the Facebook logout.
        return network.completeImmediately()
                .andThen(logOutFromFacebook())
                .andThen(removeAccountData())
                .subscribeOnIo()
    }

    /**
     * The token is saved locally before the upload, so it is kept even when the upload fails,
     * while that error still reaches the caller.
     */
    fun updateFcmToken(fcmToken: String): Completable {
        return saveFcmToken(fcmToken)
                .andThen(uploadFcmToken(fcmToken))
    }

    fun updateUser(email: String, firstName: String, lastName: String, phoneNumber: String, referredBy: String): Completable {
        // The subscriptions run in order, so the profile update finishes before the user is
        // downloaded and the glow member is updated.
        return userManager.updateUser(firstName, lastName, phoneNumber)
                .andThen(userManager.downloadUser().andThen(glowManager.tryToUpdateMember(email, referredBy)))
    }

}
