/*
 * Mutable data holder for one description entry; every field defaults to String.EMPTY or Int.ZERO.
 */
package com.qualerel.bachfapp.domain.model.description

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

data class DescriptionModel(
    var handle: String = String.EMPTY,
    var id: String = String.EMPTY,
    var order: Int = Int.ZERO,
    var type: String = String.EMPTY,
    var content: String = String.EMPTY
)
