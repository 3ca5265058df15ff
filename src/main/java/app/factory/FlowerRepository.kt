/*
 * Looks up flowers by handle or number, and observes or saves flower lists, through the flower
 * DAO, all subscribed on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import app.persistence.dao.FlowerDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class FlowerRepository(
    private val flowerDao: FlowerDao
) {

    fun observeFlowerByHandle(handle: String): Single<FlowerEntity> = flowerDao
        .getFlowerByHandle(handle)
        .subscribeOnIo()

    /**
     * The int goes to getFlowerByNumber, so the id here is the flower number.
     */
    fun observeFlowerById(number: Int): Single<FlowerEntity> = flowerDao
        .getFlowerByNumber(number)
        .subscribeOnIo()

    fun observeFlowers(): Flowable<List<FlowerEntity>> = flowerDao
        .observeFlowers()
        .subscribeOnIo()

    /**
     * The ids list goes to observeFlowersByNumbers, so it also matches on flower number.
     */
    fun observeFlowersByIds(ids: List<Int>): Flowable<List<FlowerEntity>> = flowerDao
        .observeFlowersByNumbers(ids)
        .subscribeOnIo()

    fun saveFlowers(entity: List<FlowerEntity>): Completable = flowerDao
        .insertAll(entity)
        .subscribeOnIo()
}
