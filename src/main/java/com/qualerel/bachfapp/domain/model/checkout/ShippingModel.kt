/*
 * Pairs a shipping address with a user profile and reports whether each one's required fields are
 * filled in.
 */
package com.qualerel.bachfapp.domain.model.checkout

import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.domain.model.user.UserProfile

data class ShippingModel(
    val address: AddressModel = AddressModel(),
    val user: UserProfile = UserProfile()
) {

    // True when every required address field is filled in
    fun isAddressNotEmpty() = listOf(address.city, address.postalCode, address.street, address.country)
        .all { it.isNotEmpty() }

    /**
     * Needs both checks to pass, so a full address alone yields false.
     */
    fun isNotEmpty() = isAddressNotEmpty() && isUserNotEmpty()

    /**
     * Only firstName and lastName are checked here.
     */
    fun isUserNotEmpty() = listOf(user.firstName, user.lastName).all { it.isNotEmpty() }
}
