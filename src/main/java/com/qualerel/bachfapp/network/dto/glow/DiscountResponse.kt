package com.qualerel.bachfapp.network.dto.glow

import d5.c

/**
 * ---------------------------------------------------------------------------------------------
 * A data class that represents a discount response body.
 *
 * @property discountCode The generated discount code.
 * ---------------------------------------------------------------------------------------------
 */
data class DiscountResponse(
    @c("discountCode")
    var discountCode: String = ""
)
