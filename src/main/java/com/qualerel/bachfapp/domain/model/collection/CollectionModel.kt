/*
 * Mutable display fields for a collection, each defaulting to String.EMPTY or false, so an
 * instance can start empty.
 */
package com.qualerel.bachfapp.domain.model.collection

import co.jalratec.limbo.utility.primitives.EMPTY

data class CollectionModel(
    var title: String = String.EMPTY,
    var color: String = String.EMPTY,
    var image: String = String.EMPTY,
    var handle: String = String.EMPTY,
    var description: String = String.EMPTY,
    var featured: Boolean = false
)
