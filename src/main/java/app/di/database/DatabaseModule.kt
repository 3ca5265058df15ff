/*
 * Builds the Room database stored in the file "Remedies.db" and exposes each of its DAOs to
 * Dagger. Each DAO provider takes AndroidDatabase as a parameter, so Dagger calls provideDatabase
 * first and then the matching accessor on the result. Adding a DAO means adding its accessor to
 * AndroidDatabase and a provider here.
 */
package app.di.database

import android.content.Context
import androidx.room.Room
import app.persistence.dao.AddressDao
import app.persistence.dao.CartDao
import app.persistence.dao.CheckoutDao
import app.persistence.dao.CollectionDao
import app.persistence.dao.DescriptionDao
import app.persistence.dao.FlowerDao
import app.persistence.dao.OrderDao
import app.persistence.dao.ProductDao
import app.persistence.dao.RelatedCollectionDao
import com.qualerel.bachfapp.persistence.database.AndroidDatabase
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @Provides
    fun provideDatabase(context: Context): AndroidDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate all tables when the schema
        // version changes without a matching migration, so locally stored data such as cart and
        // order rows is lost on such an upgrade.
        return Room.databaseBuilder(context, AndroidDatabase::class.java, "Remedies.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideAddressDao(database: AndroidDatabase): AddressDao = database.addressDao()

    @Provides
    fun provideCartDao(database: AndroidDatabase): CartDao = database.cartDao()

    @Provides
    fun provideCheckoutDao(database: AndroidDatabase): CheckoutDao = database.checkoutDao()

    @Provides
    fun provideCollectionDao(database: AndroidDatabase): CollectionDao = database.collectionDao()

    @Provides
    fun provideDescriptionDao(database: AndroidDatabase): DescriptionDao = database.descriptionDao()

    @Provides
    fun provideFlowerDao(database: AndroidDatabase): FlowerDao = database.flowerDao()

    @Provides
    fun provideProductDao(database: AndroidDatabase): ProductDao = database.productDao()

    @Provides
    fun provideOrderDao(database: AndroidDatabase): OrderDao = database.orderDao()

    @Provides
    fun provideRelatedCollectionDao(database: AndroidDatabase): RelatedCollectionDao = database.relatedCollectionDao()

}
