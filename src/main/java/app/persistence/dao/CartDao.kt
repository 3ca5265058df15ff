/*
 * Keeps the shopping cart as one row per product handle with a count, and joins it to products for
 * display. Each add first calls insertIgnore and then incrementCount, so a repeated handle raises
 * the existing count instead of resetting it. The public add methods wrap this synchronous work in
 * Completables that run only when subscribed.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.qualerel.bachfapp.persistence.database.entity.product.CartEntity
import com.qualerel.bachfapp.persistence.database.entity.product.CartView
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class CartDao : BaseDao<CartEntity>() {

  /**
   * This only changes a row that already exists, so it is called only after insertIgnore reports a
   * conflict.
   */
  @Query("UPDATE cart SET count = count + :addCount WHERE product_handle = :handle")
  abstract fun incrementCount(handle: String, addCount: Int)

  /**
   * For example, a cart holding handle A with count 2, given an entity A with count 3, ends with
   * count 5. The transaction keeps each insert and increment together.
   */
  @Transaction
  open fun upsertCartEntities(cartEntities: List<CartEntity>) {
    for (cartEntity in cartEntities) {
      val response = insertIgnore(cartEntity)
      // -1 means the row already exists, so add to its count instead
      if (response == -1L) {
        incrementCount(cartEntity.handle, cartEntity.count)
      }
    }
  }

  fun addToCart(productHandle: String): Completable {
    return Completable.fromAction { addToCartSync(listOf(productHandle)) }
  }

  fun addToCartWithCount(productHandle: String, count: Int): Completable {
    return Completable.fromAction { upsertCartEntities(listOf(CartEntity(productHandle, count))) }
  }

  fun addAllToCart(productHandles: List<String>): Completable {
    return Completable.fromAction { addToCartSync(productHandles) }
  }

  @Transaction
  open fun addToCartSync(productHandles: List<String>) {
    for (productHandle in productHandles) {
      val response = insertIgnore(CartEntity(productHandle))
      if (response == -1L) {
        incrementCount(productHandle, 1)
      }
    }
  }

  @Query(
    """
    DELETE from cart where product_handle = :handle
  """
  )
  abstract fun removeFromCart(handle: String): Completable

  @Query(
    """
    DELETE from cart
  """
  )
  abstract fun clearCart(): Completable

  @Query(
    """
    SELECT * FROM product P 
      INNER JOIN cart C
        ON P.handle = C.product_handle
    ORDER BY title
  """
  )
  abstract fun getCartViews(): Flowable<List<CartView>>
}
