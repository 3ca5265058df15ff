package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity
import va.b_2
import va.h_2

@Dao
abstract class RelatedCollectionDao : BaseDao<RelatedCollectionEntity>() {

  @Query(
    """
    SELECT * FROM related_collection WHERE flower_number = :flowerNumber
  """
  )
  /**
   * Returns every related collection for one flower number, in no set order.
   */
  abstract fun observeRelatedCollections(flowerNumber: Int): h_2<List<RelatedCollectionEntity>>

  @Query(
    """
    DELETE from related_collection WHERE flower_number = :flowerNumber
  """
  )
  abstract fun deleteRelatedCollections(flowerNumber: Int): b_2
}
