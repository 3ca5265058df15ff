/*
 * Stores cart contents in Room's "cart" table, with one row per product handle holding its
 * quantity.
 */
package com.qualerel.bachfapp.persistence.database.entity.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import co.jalratec.limbo.utility.primitives.EMPTY

@Entity(
    tableName = "cart",
    indices = [Index("product_handle", unique = true)]
)
/**
 * Built without arguments, a row gets an empty handle and a count of 1.
 */
data class CartEntity(

    @PrimaryKey
    @ColumnInfo(name = "product_handle")
    var handle: String = String.EMPTY,

    @ColumnInfo(name = "count")
    var count: Int = 1
)
