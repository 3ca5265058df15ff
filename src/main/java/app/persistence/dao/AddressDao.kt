/*
 * Stores provinces per country and saved addresses in Room, with address inserts inherited from
 * BaseDao. Province lists are swapped whole per country through replaceProvinces. Callers watch
 * provinces or addresses through Flowables that re-emit whenever their table changes.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity
import com.qualerel.bachfapp.persistence.database.entity.address.ProvinceEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class AddressDao : BaseDao<AddressEntity>() {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertProvinces(provinces: List<ProvinceEntity>)

  @Query(
    """
    DELETE from address_province WHERE country = :country
  """
  )
  abstract fun deleteProvincesByCountry(country: String)

  @Transaction
  open fun replaceProvinces(country: String, provinces: List<ProvinceEntity>) {
    deleteProvincesByCountry(country)
    insertProvinces(provinces)
  }

  @Query(
    """
    SELECT * FROM address_province WHERE country = :country
  """
  )
  abstract fun observeProvincesByCountry(country: String): Flowable<List<ProvinceEntity>>

  @Query(
    """
    SELECT * FROM address
  """
  )
  abstract fun observeAddresses(): Flowable<List<AddressEntity>>

  @Query(
    """
    SELECT * FROM address
  """
  )
  abstract fun getAddresses(): Maybe<AddressEntity>

  @Query(
    """
    DELETE from address
  """
  )
  abstract fun deleteAllAddresses(): Completable
}
