/*
 * Reads collections in three views: one by handle, the featured ones, and the remaining ones
 * sorted by title.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import io.reactivex.Flowable

@Dao
abstract class CollectionDao : BaseDao<CollectionEntity>() {

  @Query(
    """
    SELECT * FROM collection WHERE handle = :handle
  """
  )
  abstract fun observeCollectionByHandle(handle: String): Flowable<CollectionEntity>

  @Query(
    """
    SELECT * FROM collection WHERE featured = 1
  """
  )
  abstract fun observeFeaturedCollections(): Flowable<List<CollectionEntity>>

  /**
   * Handles containing questionnaire are left out, which matches the rows that
   * OrderDao.deleteNonFeaturedCollections removes.
   */
  @Query(
    """
    SELECT * FROM collection WHERE featured = 0 AND handle NOT LIKE '%questionnaire%' ORDER BY title ASC
  """
  )
  abstract fun observeOpenCollections(): Flowable<List<CollectionEntity>>
}
