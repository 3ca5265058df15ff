package com.qualerel.bachfapp.persistence.database.entity.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import co.jalratec.limbo.utility.primitives.EMPTY

/**
 * Non-unique index for lookups by collection, then product. The same pair may still appear in more
 * than one row.
 */
@Entity(
  tableName = "product_order",
  indices = [Index(value = ["collection_handle", "product_handle"])]
)
data class ProductOrderEntity(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0L,
  @ColumnInfo(name = "collection_handle") var collectionHandle: String = String.EMPTY,
  @ColumnInfo(name = "product_handle") var productHandle: String = String.EMPTY,
  @ColumnInfo(name = "order") var order: Int = 0,
)
