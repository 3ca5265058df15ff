/*
 * Exposes the checkout table as a stream of rows, plus a way to empty it; inserts are inherited
 * from BaseDao.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class CheckoutDao : BaseDao<CheckoutEntity>() {

  @Query(
    """
    SELECT * FROM checkout
  """
  )
  /**
   * Emits nothing while the checkout table holds no row.
   */
  abstract fun observeCheckout(): Flowable<CheckoutEntity>

  @Query(
    """
    DELETE FROM checkout
  """
  )
  abstract fun clearCheckout(): Completable
}
