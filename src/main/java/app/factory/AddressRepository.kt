/*
 * Exposes the address and province tables through the address DAO and returns RxJava streams,
 * mostly subscribed on the IO scheduler.
 */
package app.factory

import app.persistence.dao.AddressDao
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity
import com.qualerel.bachfapp.persistence.database.entity.address.ProvinceEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AddressRepository(
    private val addressDao: AddressDao
) {

    /**
     * Returns the DAO Completable as it is, without subscribeOnIo, so it runs on whatever
     * scheduler the subscriber brings.
     */
    fun clearAddresses(): Completable = addressDao.deleteAllAddresses()

    /**
     * toSingle turns an empty result into a blank AddressEntity() rather than an error.
     */
    fun getDefaultAddress(): Single<AddressEntity> = addressDao
        .getAddresses()
        .toSingle(AddressEntity())
        .subscribeOnIo()

    fun getAllAddresses(): Flowable<List<AddressEntity>> = addressDao
        .observeAddresses()
        .subscribeOnIo()

    fun getProvincesByCountry(country: String): Flowable<List<ProvinceEntity>> = addressDao
        .observeProvincesByCountry(country)
        .subscribeOnIo()

    fun saveAddresses(entity: List<AddressEntity>): Completable = addressDao
        .insertAll(entity)
        .subscribeOnIo()

    /**
     * Both the mapping of names to ProvinceEntity rows and the replaceProvinces call run lazily on
     * subscription. For country "X" and ["A", "B"], two rows are passed, each tagged with country
     * X.
     */
    fun saveProvinces(country: String, provinces: List<String>): Completable = Single
        .fromCallable { provinces.map { province -> ProvinceEntity(country = country, province = province) } }
        .flatMapCompletable { provinces ->
            Completable.fromCallable {
                addressDao.replaceProvinces(country, provinces)
            }
        }
        .subscribeOnIo()
}
