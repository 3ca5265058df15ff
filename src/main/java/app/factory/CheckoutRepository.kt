/*
 * Forwards clearing, observing and saving the checkout record to the checkout DAO, each subscribed
 * on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import app.persistence.dao.CheckoutDao
import io.reactivex.Completable
import io.reactivex.Flowable

class CheckoutRepository(private val checkoutDao: CheckoutDao) {

    fun clearCheckout(): Completable = checkoutDao.clearCheckout()
        .subscribeOnIo()

    fun observeCheckout(): Flowable<CheckoutEntity> = checkoutDao.observeCheckout()
        .subscribeOnIo()

    /**
     * The id returned by the insert is discarded, so callers learn only whether the save succeeded
     * or failed.
     */
    fun saveCheckout(entity: CheckoutEntity): Completable = checkoutDao.insertReturningId(entity)
        .ignoreElement()
        .subscribeOnIo()
}
