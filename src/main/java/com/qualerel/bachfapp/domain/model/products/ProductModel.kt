/*
 * Holds one product's catalog data as a mutable data class. Every property has a default from
 * String.EMPTY, Float.ZERO or a new empty list, so an instance can be built with no arguments and
 * filled in field by field.
 */
package com.qualerel.bachfapp.domain.model.products

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable lists. Copy
 * is shallow: a copied instance shares the same list objects, so changing one copy's list also
 * changes the other's.
 */
data class ProductModel(
    var handle: String = String.EMPTY,
    var id: String = String.EMPTY,
    var sku: String = String.EMPTY,
    var title: String = String.EMPTY,
    var bottleImage: String = String.EMPTY,
    var flowerImage: String = String.EMPTY,
    var empoweringPhrase: String = String.EMPTY,
    var nutrition: String = String.EMPTY,
    var ingredients: String = String.EMPTY,
    var priceAmount: Float = Float.ZERO,
    var currencyCode: String = String.EMPTY,
    var productType: String = String.EMPTY,
    var marketingName: String = String.EMPTY,
    var content: String = String.EMPTY,
    var consumption: String = String.EMPTY,
    var affirmation: MutableList<String> = mutableListOf(),
    var collections: MutableList<String> = mutableListOf(),
    var collectionHandles: MutableList<String> = mutableListOf(),
    var tags: MutableList<String> = mutableListOf(),
    var productId: String = String.EMPTY,
    var type: String = String.EMPTY,
    var description: String = String.EMPTY,
    var composition: MutableList<Int> = mutableListOf(),
    var tagsDescription: String = String.EMPTY,
)
