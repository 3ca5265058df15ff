/*
 * Maps each row of the Room table "collection" to a mutable data class keyed by handle, so a
 * handle holds at most one collection.
 */
package com.qualerel.bachfapp.persistence.database.entity.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY

/**
 * Every property has a default, so the class can be built with no arguments; featured starts as
 * false.
 */
@Entity(tableName = "collection")
data class CollectionEntity(
    @PrimaryKey
    @ColumnInfo(name = "handle")
    var handle: String = String.EMPTY,

    @ColumnInfo(name = "title")
    var title: String = String.EMPTY,

    @ColumnInfo(name = "color")
    var color: String = String.EMPTY,

    @ColumnInfo(name = "image")
    var image: String = String.EMPTY,

    @ColumnInfo(name = "description")
    var description: String = String.EMPTY,

    @ColumnInfo(name = "featured")
    var featured: Boolean = false
)
