/*
 * Copies the signed-in customer from the network into local storage and sends profile edits back.
 * downloadUser saves the customer's details, then replaces the stored addresses; the auth-checked
 * variant completes at once when the user is not authenticated. Profile reads come from
 * persistence, while updateUser maps the update response to errors and completes or fails.
 */
package com.qualerel.bachfapp.domain.manager

import app.repository.CustomerRepository
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.error.DomainErrorHandler
import com.qualerel.bachfapp.domain.mapper.AddressMapper
import com.qualerel.bachfapp.domain.mapper.UserMapper
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import io.reactivex.Completable
import app.blog.query.UserQuery
import app.factory.AccountRepository
import app.factory.AddressRepository

class UserDomainManager(
    private val mapper: UserMapper,
    private val network: CustomerRepository,
    private val persistence: AccountRepository,
    private val addressMapper: AddressMapper,
    private val addressPersistence: AddressRepository,
    private val authUtilityManager: AccountUtilityManager,
) {

    /**
     * andThen runs the save only after the clear completes, so stored addresses are replaced
     * rather than merged, and a failed clear skips the save.
     */
    private fun saveAddresses(customer: UserQuery.Customer) =
        addressPersistence.clearAddresses().andThen(
            addressPersistence.saveAddresses(
                customer.addresses.edges.map(addressMapper::mapDtoToEntity)
            )
        )

    private fun saveCustomerDetails(customer: UserQuery.Customer) =
        persistence.saveDetails(mapper.mapDtoToEntity(customer))

    fun downloadUser() =
        network.fetchCustomer().map { data -> data.customer }.flatMapCompletable { customer ->
            saveCustomerDetails(customer).andThen(saveAddresses(customer))
        }

    /**
     * isAuthenticated is read when this method is called, not when the returned Completable is
     * subscribed.
     */
    fun downloadUserWithAuthCheck() =
        if (authUtilityManager.isAuthenticated) downloadUser() else Completable.complete()

    fun getEmail() = persistence.getEmail()

    fun getUserProfile() = persistence.loadAccountDetails().map(mapper::mapEntityToDomain)

    fun updateUser(
        firstName: String,
        lastName: String,
        phone: String,
    ) = network.updateCustomer(
        firstName,
        lastName,
        phone,
        authUtilityManager.accessToken,
    ).map { data ->
        mapper.mapToCustomerError(data.customerUpdate)
    }.flatMap { data ->
        DomainErrorHandler.checkCustomerErrors(data)
    }.ignoreElement().subscribeOnIo()

}
