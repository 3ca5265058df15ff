/*
 * Manages customer addresses using a remote service, a local store and the account's access token.
 * createOrUpdateAddress sends the fields with the token and turns the reply into customer errors.
 * It completes only when that error list is empty. Province lists are fetched per country and
 * saved locally. The observe methods read from local storage as Flowables mapped into domain
 * values.
 */
package com.qualerel.bachfapp.domain.manager

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.error.DomainErrorHandler
import com.qualerel.bachfapp.domain.mapper.AddressMapper
import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import app.factory.AddressRepository as LocalAddressRepository
import app.repository.AddressRepository
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * accessToken is read when a request stream is built, so each request uses the token current at
 * that moment.
 */
class AddressDomainManager(
        private val mapper: AddressMapper,
        private val network: AddressRepository,
        private val persistence: LocalAddressRepository,
        private val authUtilityManager: AccountUtilityManager
) {

    // maps the response to its customer errors and fails when any are present
    private fun createAddress(model: AddressModel) = network.createAddress(
            city = model.city,
            company = model.company,
            country = model.country,
            postal = model.postalCode,
            street = model.street,
            province = model.province,
            token = authUtilityManager.accessToken
    ).map { mapper.mapToCustomerError(create = it.customerAddressCreate) }
            .flatMap { DomainErrorHandler.checkCustomerErrors(it) }
            .ignoreElement().subscribeOnIo()

    // maps the response to its customer errors and fails when any are present
    private fun updateAddress(model: AddressModel) = network.updateAddress(
            city = model.city,
            company = model.company,
            country = model.country,
            postal = model.postalCode,
            street = model.street,
            token = authUtilityManager.accessToken,
            addressId = model.id,
            province = model.province
    )
            .map { mapper.mapToCustomerError(update = it.customerAddressUpdate) }
            .flatMap { DomainErrorHandler.checkCustomerErrors(it) }
            .ignoreElement()
            .subscribeOnIo()

    fun createOrUpdateAddress(model: AddressModel): Completable =
            when {

                // A non-empty id marks an existing address. An id of "a1" updates that address,
                // while an empty id creates a new one.
                model.id.isNotEmpty() -> updateAddress(model)

                else -> createAddress(model)
            }

    /**
     * A null data field becomes an empty list, so saveProvinces is still called for the country
     * rather than the stream failing.
     */
    fun downloadProvince(country: String): Completable = network.getProvinces(country)
            .map { it.data ?: listOf() }
            .flatMapCompletable {
                persistence.saveProvinces(country, it)

            }

    /**
     * Each list emitted by storage is mapped entry by entry into AddressModel.
     */
    fun observeAddress(): Flowable<List<AddressModel>> = persistence.getAllAddresses().map { addressEntities ->
        // use kotlin extension for mapping a list of items
        @Suppress("DEPRECATION")
        addressEntities.map { mapper.mapEntityToDomain(it) }
    }

    /**
     * Keeps only the province name of each stored row, in the order storage returns them.
     */
    fun observeProvince(country: String): Flowable<List<String>> = persistence.getProvincesByCountry(country).map { it.map { it.province } }

}
