/*
 * Maps rows of the Room table "description", each holding one typed piece of content for a handle.
 */
package com.qualerel.bachfapp.persistence.database.entity.description

import androidx.room.ColumnInfo
import androidx.room.Entity
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * Keying on handle and id lets one handle own many rows; order is a plain column, so the key keeps
 * it neither unique nor sorted.
 */
@Entity(
    tableName = "description",
    primaryKeys = ["handle", "id"]
)
data class DescriptionEntity(
    @ColumnInfo(name = "handle")
    var handle: String = String.EMPTY,

    @ColumnInfo(name = "id")
    var id: String = String.EMPTY,

    @ColumnInfo(name = "order")
    var order: Int = Int.ZERO,

    @ColumnInfo(name = "type")
    var type: String = String.EMPTY,

    @ColumnInfo(name = "content")
    var content: String = String.EMPTY
)
