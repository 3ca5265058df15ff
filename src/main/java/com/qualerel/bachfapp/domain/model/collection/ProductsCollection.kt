/*
 * Pairs one collection with its products, which start as an empty mutable list.
 */
package com.qualerel.bachfapp.domain.model.collection

import com.qualerel.bachfapp.domain.model.products.ProductModel

data class ProductsCollection(
    var collection: CollectionModel,
    var products: MutableList<ProductModel> = arrayListOf()
)
