/*
 * Reads and updates customer data over GraphQL. Each method turns an Apollo call into a Single and
 * passes the response through ErrorHandler.handleError.
 */
package app.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.qualerel.bachfapp.network.error.ErrorHandler
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import io.reactivex.Single
import app.blog.query.CustomerUpdateMutation
import app.blog.query.UserQuery

class CustomerRepository(
  private val apolloClient: ApolloClient,
  private val authUtilityManager: AccountUtilityManager
) {

  fun fetchCustomer(): Single<UserQuery.Data> {
    // The token is read from AccountUtilityManager when fetchCustomer is called, not when the
    // Single is subscribed. Single.fromObservable fails if the stream is empty or emits more than
    // one response.
    return Rx2Apollo.from(apolloClient.query(UserQuery(first = Input.optional(250), token = authUtilityManager.accessToken)))
      .let { Single.fromObservable(it) }
      .flatMap {
        ErrorHandler.handleError(it)
      }
  }

  fun updateCustomer(
    firstName: String,
    lastName: String,
    phone: String,
    token: String
  ): Single<CustomerUpdateMutation.Data> {
    // Here the token comes from the caller rather than from AccountUtilityManager.
    return Rx2Apollo.from(
      apolloClient.mutate(
        CustomerUpdateMutation(
          firstName = firstName,
          lastName = lastName,
          phone = phone,
          token = token
        )
      )
    ).singleOrError()
      .flatMap { ErrorHandler.handleError(it) }
  }
}
