/*
 * Declares the shared write operations that the entity DAOs extend, typed by their entity through
 * a contravariant parameter.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class BaseDao<in Entity> {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAll(obj: Iterable<Entity>): Completable

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertReturningId(obj: Entity): Single<Long>

  /**
   * IGNORE leaves an existing row untouched and returns -1 instead of a row id, which the cart
   * upserts depend on.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertIgnore(obj: Entity): Long

  @Update(onConflict = OnConflictStrategy.REPLACE)
  abstract fun updateReturningCount(obj: Entity): Single<Int>
}
