/*
 * Maps rows of the Room table "related_collection", each pairing a flower number with a collection
 * handle plus its title, marketing name and bottle image.
 */
package com.qualerel.bachfapp.persistence.database.entity.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * The composite key lets one handle appear under many flower numbers and one flower number hold
 * many handles, but each pair only once.
 */
@Entity(
    tableName = "related_collection",
    primaryKeys = ["flower_number", "handle"]
)
data class RelatedCollectionEntity(
    @ColumnInfo(name = "flower_number")
    var flowerNumber: Int = Int.ZERO,

    @ColumnInfo(name = "handle")
    var handle: String = String.EMPTY,

    @ColumnInfo(name = "title")
    var title: String = String.EMPTY,

    @ColumnInfo(name = "marketing_name")
    var marketingName: String = String.EMPTY,

    @ColumnInfo(name = "bottle_image")
    var bottleImage: String = String.EMPTY
)
