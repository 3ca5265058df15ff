package com.qualerel.bachfapp.network.dto.glow

import com.google.gson.annotations.SerializedName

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
    @SerializedName("glowUserId")
    var glowUserId: String = "",

    @SerializedName("customerId")
    var customerId: String = "",

    @SerializedName("points")
    var points: Long = 0
)
