/*
 * Reads collections and related collections through their DAOs and writes the whole catalog in one
 * call on the DAO held as productCollectionsDao. Reads are Flowables and writes are Completables,
 * and all but clearRelatedCollections are subscribed on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import app.persistence.dao.CollectionDao
import app.persistence.dao.OrderDao
import app.persistence.dao.RelatedCollectionDao
import io.reactivex.Completable
import io.reactivex.Flowable

class CollectionRepository(
    private val productCollectionsDao: OrderDao,
    private val collectionDao: CollectionDao,
    private val relatedCollectionDao: RelatedCollectionDao
) {

    fun getCollectionByHandle(handle: String): Flowable<CollectionEntity> = collectionDao
        .observeCollectionByHandle(handle)
        .subscribeOnIo()

    fun getAllCollections(): Flowable<List<CollectionEntity>> = collectionDao
        .observeFeaturedCollections()
        .subscribeOnIo()

    fun getAllCollectionsList(): Flowable<List<CollectionEntity>> = collectionDao
        .observeOpenCollections()
        .subscribeOnIo()

    fun observeRelatedCollections(collection: Int): Flowable<List<RelatedCollectionEntity>> = relatedCollectionDao
        .observeRelatedCollections(collection)
        .subscribeOnIo()


    /**
     * Returned without subscribeOnIo, so the delete runs on the subscriber's scheduler.
     */
    fun clearRelatedCollections(collection: Int): Completable = relatedCollectionDao
        .deleteRelatedCollections(collection)

    /**
     * replaceCatalog runs inside Completable.fromCallable, so nothing is written until
     * subscription and any exception it throws arrives as onError. The type argument is passed on
     * as deleteHandler, and what it selects is decided by the DAO.
     */
    fun saveCollectionsWithProducts(
        collections: List<CollectionEntity>,
        products: List<ProductEntity>,
        type: Long,
        orderList: Map<String, List<ProductEntity>>
    ): Completable = Completable.fromCallable {
        productCollectionsDao.replaceCatalog(
            collections = collections,
            products = products,
            deleteHandler = type,
            orderList = orderList
        )
    }
        .subscribeOnIo()


    fun saveRelatedCollections(entity: List<RelatedCollectionEntity>): Completable = relatedCollectionDao
        .insertAll(entity)
        .subscribeOnIo()
}
