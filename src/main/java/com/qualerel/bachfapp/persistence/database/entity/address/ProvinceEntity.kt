/*
 * Room entity listing provinces per country in the address_province table.
 */
package com.qualerel.bachfapp.persistence.database.entity.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY

/**
 * The country index speeds lookups by country; an id of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "address_province", indices = [Index("country")])
data class ProvinceEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "country")
    var country: String = String.EMPTY,
    @ColumnInfo(name = "province")
    var province: String = String.EMPTY
)
