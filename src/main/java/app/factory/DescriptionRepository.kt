/*
 * Reads product descriptions by product id and stores lists of them through the description DAO,
 * both on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import app.persistence.dao.DescriptionDao
import io.reactivex.Completable
import io.reactivex.Flowable

class DescriptionRepository(
    private val descriptionDao: DescriptionDao
) {

    fun observeDescriptions(productId: String): Flowable<List<DescriptionEntity>> = descriptionDao
        .observeDescriptions(productId)
        .subscribeOnIo()

    /**
     * Hands the whole list to insertAll in a single DAO call.
     */
    fun saveDescriptions(entity: List<DescriptionEntity>): Completable = descriptionDao
        .insertAll(entity)
        .subscribeOnIo()

}
