/*
 * Rebuilds the cached catalog in one transaction. replaceCatalog numbers the products of each
 * collection, clears one group of collections and all product orders, and then writes the new
 * collections, products and orders. Every insert here replaces the existing row on a key conflict.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import com.qualerel.bachfapp.persistence.database.entity.product.ProductOrderEntity
import java.util.concurrent.atomic.AtomicInteger

@Dao
abstract class OrderDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertProducts(products: Iterable<ProductEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertCollections(collections: Iterable<CollectionEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertProductOrders(productOrders: Iterable<ProductOrderEntity>)

  @Query(
    """
    DELETE from product_order
  """
  )
  abstract fun deleteProductOrders()

  @Query(
    """
    DELETE from collection WHERE featured = 1
  """
  )
  abstract fun deleteFeaturedCollections()

  @Query(
    """
    DELETE from collection WHERE featured = 0 AND handle NOT LIKE '%questionnaire%'
  """
  )
  abstract fun deleteNonFeaturedCollections()

  @Query(
    """
    DELETE from collection WHERE handle LIKE '%questionnaire%'
  """
  )
  abstract fun deleteQuestionnaireCollections()

  /**
   * deleteHandler picks which collections to delete: 0 deletes the featured ones, 1 the
   * non-featured ones except questionnaire handles, and 2 the questionnaire ones; any other value
   * deletes none. All product orders are always deleted, so orderList must hold every collection
   * whose ordering should remain.
   */
  @Transaction
  open fun replaceCatalog(
    collections: List<CollectionEntity>,
    products: List<ProductEntity>,
    deleteHandler: Long,
    orderList: Map<String, List<ProductEntity>>
  ) {

    // Compile product order entities
    val productOrders = mutableListOf<ProductOrderEntity>()
    orderList.entries.forEach { entry ->
      val order = AtomicInteger(0)
      productOrders.addAll(entry.value.map {
        ProductOrderEntity(
          collectionHandle = entry.key, productHandle = it.handle,
          order = order.incrementAndGet()
        )
      })
    }

    // Delete the collections selected by deleteHandler and all product orders
    when (deleteHandler) {
      0L -> {
        deleteFeaturedCollections()
      }
      1L -> {
        deleteNonFeaturedCollections()
      }
      2L -> {
        deleteQuestionnaireCollections()
      }
    }
    deleteProductOrders()

    // Insert collections and products
    insertCollections(collections)
    insertProducts(products)
    insertProductOrders(productOrders)
  }
}
