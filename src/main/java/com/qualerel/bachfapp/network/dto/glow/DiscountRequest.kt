package com.qualerel.bachfapp.network.dto.glow

import d5.c

/**
 * ---------------------------------------------------------------------------------------------
 * A data class that represents a discount request body.
 *
 * @property glowUserId The identifier of the Glow user the discount is requested for.
 * @property customerId The identifier of the customer.
 * @property points The number of points being applied as a discount.
 * ---------------------------------------------------------------------------------------------
 */
data class DiscountRequest(
    @c("glowUserId")
    var glowUserId: String = "",

    @c("customerId")
    var customerId: String = "",

    @c("points")
    var points: Long = 0
)
