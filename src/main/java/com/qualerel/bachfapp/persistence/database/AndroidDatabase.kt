/*
 * Defines the app's Room database, which holds ten entity tables and hands out nine DAO interfaces
 * through abstract accessors that Room implements at build time. Callers get data access only
 * through these DAOs. Every entity and DAO shares the one StringListConverter registered here.
 */
package com.qualerel.bachfapp.persistence.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity
import com.qualerel.bachfapp.persistence.database.entity.address.ProvinceEntity
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import com.qualerel.bachfapp.persistence.database.entity.product.CartEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductOrderEntity
import app.converter.StringListConverter
import app.persistence.dao.AddressDao
import app.persistence.dao.CartDao
import app.persistence.dao.CheckoutDao
import app.persistence.dao.CollectionDao
import app.persistence.dao.DescriptionDao
import app.persistence.dao.FlowerDao
import app.persistence.dao.OrderDao
import app.persistence.dao.ProductDao
import app.persistence.dao.RelatedCollectionDao

/**
 * Room compares the stored schema identity with this version, so any column or table change in
 * these entities needs the number raised. With exportSchema false, no schema file is written at
 * build time.
 */
@Database(
    entities = [AddressEntity::class,
        CartEntity::class,
        CheckoutEntity::class,
        CollectionEntity::class,
        DescriptionEntity::class,
        FlowerEntity::class,
        ProductEntity::class,
        ProvinceEntity::class,
        ProductOrderEntity::class,
        RelatedCollectionEntity::class],
    version = 41,
    exportSchema = false
)
/**
 * Registered at database level, so the converter applies to every entity and DAO listed here.
 */
@TypeConverters(StringListConverter::class)
abstract class AndroidDatabase : RoomDatabase() {

    /**
     * Each accessor is abstract; Room's generated subclass supplies the implementation.
     */
    abstract fun addressDao(): AddressDao

    abstract fun cartDao(): CartDao

    abstract fun checkoutDao(): CheckoutDao

    abstract fun collectionDao(): CollectionDao

    abstract fun descriptionDao(): DescriptionDao

    abstract fun flowerDao(): FlowerDao

    abstract fun productDao(): ProductDao

    abstract fun orderDao(): OrderDao

    abstract fun relatedCollectionDao(): RelatedCollectionDao

}
