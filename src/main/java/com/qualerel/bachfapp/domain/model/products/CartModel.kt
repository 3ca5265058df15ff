/*
 * Pairs one product with how many of it the cart holds.
 */
package com.qualerel.bachfapp.domain.model.products

data class CartModel(
    var product: ProductModel,
    var count: Int,
)
