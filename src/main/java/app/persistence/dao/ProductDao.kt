/*
 * Queries cached products by collection membership, search filters, type and handle. Reads return
 * Flowables that re-emit on table changes, while searches return a Single for one-off use.
 * Membership is a substring match of a collection handle within the product's collectionsHandles
 * text.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ProductDao : BaseDao<ProductEntity>() {

  @Query(
    """
    SELECT DISTINCT p.* FROM product p, 
    (SELECT * FROM collection WHERE handle IN (:collections)) c WHERE 
    (p.collectionsHandles LIKE '%' || c.handle || '%')
  """
  )
  abstract fun observeProductsByCollections(collections: Set<String>): Flowable<List<ProductEntity>>

  /**
   * A product must belong to one of emotionFilters, match phrase in its title or type, and have a
   * type in productFilters. phrase is used as a LIKE pattern exactly as passed, so the caller
   * supplies any wildcards.
   */
  @Query(
    """
    SELECT DISTINCT p.* FROM product p, 
    (SELECT * FROM collection WHERE handle IN (:emotionFilters)) c WHERE 
    (p.collectionsHandles LIKE '%' || c.handle || '%') AND 
      (p.title LIKE :phrase OR p.type LIKE :phrase) AND
        p.type IN (:productFilters)
  """
  )
  abstract fun searchProducts(
    phrase: String,
    emotionFilters: Set<String>,
    productFilters: Set<String>
  ): Single<List<ProductEntity>>

  @Query(
    """
    SELECT DISTINCT type FROM product ORDER BY type 
  """
  )
  abstract fun observeProductTypes(): Flowable<List<String>>

  @Query(
    """
    SELECT * FROM product WHERE handle = :handle AND product_type = 'flower essence'
  """
  )
  abstract fun observeFlowerEssenceByHandle(handle: String): Flowable<ProductEntity>

  @Query(
    """
    SELECT * FROM product WHERE handle = :handle AND product_type = 'mixture'
  """
  )
  abstract fun observeMixtureByHandle(handle: String): Flowable<ProductEntity>

  /**
   * handle is a LIKE pattern that both preselects products and picks product_order rows. Results
   * follow the order numbers written by OrderDao.replaceCatalog.
   */
  @Query(
    """
    SELECT P.* FROM (SELECT * FROM product WHERE
      collectionsHandles LIKE :handle) AS P
      INNER JOIN product_order AS O
      ON O.product_handle = P.handle AND O.collection_handle LIKE :handle
      ORDER BY O.`order` ASC
  """
  )
  abstract fun observeOrderedProducts(handle: String): Flowable<List<ProductEntity>>
}
