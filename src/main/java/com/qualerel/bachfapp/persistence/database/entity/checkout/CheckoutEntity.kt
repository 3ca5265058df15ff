/*
 * Room entity for the checkout table, storing one checkout row keyed by a string id. It holds a
 * web URL and monetary totals as Float values.
 */
package com.qualerel.bachfapp.persistence.database.entity.checkout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * Some column names differ from property names: shippingLineHandle is stored as
 * shippingLaneHandle, and raw queries must use the column name.
 */
@Entity(tableName = "checkout")
data class CheckoutEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = String.EMPTY,
    @ColumnInfo(name = "shippingLaneHandle")
    var shippingLineHandle: String = String.EMPTY,
    @ColumnInfo(name = "shippingLanePrice")
    var shippingLanePrice: Float = Float.ZERO,
    @ColumnInfo(name = "webUrl")
    var webUrl: String = String.EMPTY,
    @ColumnInfo(name = "totalTaxV2")
    var totalTaxV2: Float = Float.ZERO,
    @ColumnInfo(name = "totalPriceV2")
    var totalPriceV2: Float = Float.ZERO,
    @ColumnInfo(name = "lineItemsSubtotalPrice")
    var lineItemsSubtotalPrice: Float = Float.ZERO
)
