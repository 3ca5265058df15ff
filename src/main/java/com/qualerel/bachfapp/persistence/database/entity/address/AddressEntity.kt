/*
 * Room entity for the address table, with one row per address keyed by a caller-supplied string
 * id. All other columns are plain strings.
 */
package com.qualerel.bachfapp.persistence.database.entity.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY

@Entity(tableName = "address")
data class AddressEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = String.EMPTY,
    @ColumnInfo(name = "city")
    var city: String = String.EMPTY,
    @ColumnInfo(name = "street")
    var street: String = String.EMPTY,
    @ColumnInfo(name = "company")
    var company: String = String.EMPTY,
    @ColumnInfo(name = "postal_code")
    var postalCode: String = String.EMPTY,
    @ColumnInfo(name = "country")
    var country: String = String.EMPTY,
    @ColumnInfo(name = "province")
    var province: String = String.EMPTY
)
