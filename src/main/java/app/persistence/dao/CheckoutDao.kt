package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import va.b_2
import va.h_2

@Dao
abstract class CheckoutDao : BaseDao<CheckoutEntity>() {

  @Query(
    """
    SELECT * FROM checkout
  """
  )
  /**
   * The result is nullable because the checkout table may hold no row.
   */
  abstract fun observeCheckout(): h_2<CheckoutEntity?>

  @Query(
    """
    DELETE FROM checkout
  """
  )
  abstract fun clearCheckout(): b_2
}
