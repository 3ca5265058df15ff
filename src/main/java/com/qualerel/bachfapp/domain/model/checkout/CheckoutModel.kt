/*
 * Holds a checkout's id, web URL, chosen shipping line and price totals, with each amount a Float
 * defaulting to Float.ZERO.
 */
package com.qualerel.bachfapp.domain.model.checkout

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

data class CheckoutModel(
    var id: String = String.EMPTY,
    var shippingLineHandle: String = String.EMPTY,
    var shippingLanePrice: Float = Float.ZERO,
    var webUrl: String = String.EMPTY,
    var totalTaxV2: Float = Float.ZERO,
    var totalPriceV2: Float = Float.ZERO,
    var lineItemsSubtotalPrice: Float = Float.ZERO
)
