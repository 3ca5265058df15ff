/*
 * Wraps customer sign-in and account calls for reactive callers. Four methods send a GraphQL
 * mutation through the Apollo client, turn the call into an RxJava Single and pass the response to
 * ErrorHandler.handleError, whose Single becomes the result. Facebook sign-in instead goes through
 * the separate FacebookAuthApi. No state is kept between calls beyond the two injected clients.
 */
package app.repository

import app.network.api.FacebookAuthApi
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.dto.base.BaseResponseDto
import com.qualerel.bachfapp.network.dto.facebook.FacebookAuthResponse
import com.qualerel.bachfapp.network.dto.facebook.FacebookAuthenticateBody
import com.qualerel.bachfapp.network.error.ErrorHandler
import com.qualerel.bachfapp.network.type.CustomerAccessTokenCreateInput
import io.reactivex.Completable
import io.reactivex.Single
import app.blog.query.CustomerAccessTokenCreateMutation
import app.blog.query.CustomerCreateMutation
import app.blog.query.PasswordMutation
import app.blog.query.PasswordResetMutation

class AuthRepository(private val apolloClient: ApolloClient, private val api: FacebookAuthApi) {

  fun createAccessToken(
    username: String,
    password: String
  ): Single<CustomerAccessTokenCreateMutation.Data> {
    // The mutation object is built when this method runs, but Rx2Apollo sends nothing until the
    // Single is subscribed. singleOrError fails the Single if the stream ends without a response
    // or emits more than one.
    return Rx2Apollo.from(apolloClient.mutate(
      CustomerAccessTokenCreateMutation(
        CustomerAccessTokenCreateInput(
          email = username,
          password = password
        )
      )
    )).singleOrError()
      .flatMap {
        // The raw Apollo response is replaced by the Single that handleError returns for it, so
        // the caller sees only what that handler produces.
        ErrorHandler.handleError(it)
      }
  }

  fun register(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    email: String,
    password: String
  ): Single<CustomerCreateMutation.Data> {
    return Rx2Apollo.from(apolloClient.mutate(
      CustomerCreateMutation(
        email = email,
        firstName = firstName,
        lastName = lastName,
        password = password,
        phone = phoneNumber
      )
    ))
      .singleOrError()
      .flatMap {
        ErrorHandler.handleError(it)
      }

  }

  fun requestPasswordReset(email: String): Single<PasswordResetMutation.Data> {
    return Rx2Apollo.from(
      apolloClient.mutate(PasswordResetMutation(email = email))
    ).singleOrError()
      .flatMap { ErrorHandler.handleError(it) }
  }

  fun resetPassword(password: String, token: String): Single<PasswordMutation.Data> {
    return Rx2Apollo.from(
      apolloClient.mutate(PasswordMutation(password = password, token = token))
    ).singleOrError()
      .flatMap { ErrorHandler.handleError(it) }
  }

  /**
   * Unlike the other methods, this result comes straight from FacebookAuthApi with no ErrorHandler
   * step, so the BaseResponseDto reaches the caller as the API returns it.
   */
  fun authenticateFacebook(accessToken: String): Single<BaseResponseDto<FacebookAuthResponse>> {
    return api.authenticateFacebook(FacebookAuthenticateBody(code = accessToken))
  }

  // Does no work and completes right away.
  fun completeImmediately(): Completable {
    return Completable.complete()
  }
}
