/*
 * Room query result that pairs a product's embedded columns with the cart's "count" column.
 */
package com.qualerel.bachfapp.persistence.database.entity.product

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class CartView(

    @Embedded
    var product: ProductEntity,

    @ColumnInfo(name = "count")
    var count: Int
)
