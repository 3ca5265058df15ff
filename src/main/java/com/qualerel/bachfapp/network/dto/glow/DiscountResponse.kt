package com.qualerel.bachfapp.network.dto.glow

import com.google.gson.annotations.SerializedName

/**
 * ---------------------------------------------------------------------------------------------
 * A data class that represents a discount response body.
 *
 * @property discountCode The generated discount code.
 * ---------------------------------------------------------------------------------------------
 */
data class DiscountResponse(
    @SerializedName("discountCode")
    var discountCode: String = ""
)
