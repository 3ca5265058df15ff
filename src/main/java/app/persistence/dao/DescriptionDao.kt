/*
 * Streams the description rows whose handle equals the given product id, and re-emits whenever the
 * description table changes.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import io.reactivex.Flowable

@Dao
abstract class DescriptionDao : BaseDao<DescriptionEntity>() {
  @Query(
    """
    SELECT * FROM description WHERE handle = :productId
  """
  )
  abstract fun observeDescriptions(productId: String): Flowable<List<DescriptionEntity>>
}
