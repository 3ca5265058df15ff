/*
 * Holds one postal address as mutable text fields, all defaulting to String.EMPTY.
 */
package com.qualerel.bachfapp.domain.model.address

import co.jalratec.limbo.utility.primitives.EMPTY

/**
 * ShippingModel requires city, postalCode, street and country, but not the rest.
 */
data class AddressModel(
    var id: String = String.EMPTY,
    var city: String = String.EMPTY,
    var street: String = String.EMPTY,
    var company: String = String.EMPTY,
    var postalCode: String = String.EMPTY,
    var country: String = String.EMPTY,
    var province: String = String.EMPTY
)
