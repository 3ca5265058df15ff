/*
 * Reads flowers sorted by number: all of them, a chosen set of numbers, or one flower by number or
 * by handle.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FlowerDao : BaseDao<FlowerEntity>() {

  @Query(
    """
    SELECT * FROM flower ORDER BY number ASC
  """
  )
  abstract fun observeFlowers(): Flowable<List<FlowerEntity>>

  /**
   * Numbers with no matching flower are simply absent, so the list can be shorter than ids.
   */
  @Query(
    """SELECT * FROM flower WHERE number IN (:ids) ORDER BY number ASC"""
  )
  abstract fun observeFlowersByNumbers(ids: List<Int>): Flowable<List<FlowerEntity>>

  @Query(
    """SELECT * FROM flower WHERE number == :id"""
  )
  /**
   * If no row matches, the Single fails instead of emitting.
   */
  abstract fun getFlowerByNumber(id: Int): Single<FlowerEntity>

  @Query(
    """SELECT * FROM flower WHERE handle == :handle"""
  )
  abstract fun getFlowerByHandle(handle: String): Single<FlowerEntity>
}
