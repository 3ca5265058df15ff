/*
 * Reads and deletes the related-collection rows of one flower, keyed by flower number; inserts are
 * inherited from BaseDao.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class RelatedCollectionDao : BaseDao<RelatedCollectionEntity>() {

  @Query(
    """
    SELECT * FROM related_collection WHERE flower_number = :flowerNumber
  """
  )
  abstract fun observeRelatedCollections(flowerNumber: Int): Flowable<List<RelatedCollectionEntity>>

  @Query(
    """
    DELETE from related_collection WHERE flower_number = :flowerNumber
  """
  )
  /**
   * The Completable runs the delete only when it is subscribed.
   */
  abstract fun deleteRelatedCollections(flowerNumber: Int): Completable
}
