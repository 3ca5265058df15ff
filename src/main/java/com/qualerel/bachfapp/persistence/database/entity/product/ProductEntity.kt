/*
 * Room maps each ProductEntity to one row of the "product" table, keyed by its handle and
 * optionally linked to a CollectionEntity row through parent_handle. The List<String> fields are
 * stored through whatever converter the database registers for that type, because Room has no
 * built-in column type for lists.
 */
package com.qualerel.bachfapp.persistence.database.entity.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity

/**
 * Deleting a collection row also deletes every product whose parent_handle equals that
 * collection's handle. SQLite does not check a null parent_handle, so a product may exist without
 * a collection. The one composite index helps queries that filter on id, or on id and title, but
 * not on product_id alone.
 */
@Entity(
    tableName = "product",
    foreignKeys = [
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = CollectionEntity::class,
            parentColumns = ["handle"],
            childColumns = ["parent_handle"]
        )
    ],
    indices = [Index("id", "title", "product_id")]
)
/**
 * Every field has a default, so an empty instance can be built and filled in later. The handle
 * also defaults to empty, so two unfilled products would share one primary key. The
 * collectionHandles property is stored in the column "collectionsHandles", and SQL queries must
 * use that column name.
 */
data class ProductEntity(
    @PrimaryKey @ColumnInfo(name = "handle") var handle: String = String.EMPTY,
    @ColumnInfo(name = "id") var id: String = String.EMPTY,
    @ColumnInfo(name = "sku") var sku: String = String.EMPTY,
    @ColumnInfo(name = "title") var title: String = String.EMPTY,
    @ColumnInfo(name = "bottle_image") var bottleImage: String = String.EMPTY,
    @ColumnInfo(name = "flower_image") var flowerImage: String = String.EMPTY,
    @ColumnInfo(name = "empowering_phrase") var empoweringPhrase: String = String.EMPTY,
    @ColumnInfo(name = "nutrition") var nutrition: String = String.EMPTY,
    @ColumnInfo(name = "ingredients") var ingredients: String = String.EMPTY,
    @ColumnInfo(name = "price_amount") var priceAmount: Float = Float.ZERO,
    @ColumnInfo(name = "currency_code") var currencyCode: String = String.EMPTY,
    @ColumnInfo(name = "product_type") var productType: String = String.EMPTY,
    @ColumnInfo(name = "marketing_name") var marketingName: String = String.EMPTY,
    @ColumnInfo(name = "content") var content: String = String.EMPTY,
    @ColumnInfo(name = "consumption") var consumption: String = String.EMPTY,
    @ColumnInfo(name = "affirmation") var affirmation: List<String> = ArrayList(),
    @ColumnInfo(name = "collections") var collections: List<String> = ArrayList(),
    @ColumnInfo(name = "collectionsHandles") var collectionHandles: List<String> = ArrayList(),
    @ColumnInfo(name = "tags") var tags: List<String> = ArrayList(),
    @ColumnInfo(name = "product_id") var productId: String = String.EMPTY,
    @ColumnInfo(name = "type") var type: String = String.EMPTY,
    @ColumnInfo(name = "description") var description: String = String.EMPTY,
    @ColumnInfo(name = "composition") var composition: List<String> = ArrayList(),
    @ColumnInfo(name = "tags_description") var tagsDescription: String = String.EMPTY,
    @ColumnInfo(name = "parent_handle") var parentHandle: String? = null
)
