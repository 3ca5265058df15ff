/*
 * Queries and saves products through the product DAO and turns caller input into the forms the DAO
 * expects: search terms are wrapped in % wildcards, and flower numbers become questionnaire
 * collection tags. Every public method subscribes on the IO scheduler.
 */
package app.factory

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import app.persistence.dao.ProductDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ProductRepository(
    private val productDao: ProductDao
) {
    /**
     * Pads the number to at least two digits: 5 gives questionnaire_related_05, 12 gives
     * questionnaire_related_12, and 123 stays three digits.
     */
    private fun questionnaireTag(number: Int): String {
        return "questionnaire_related_${String.format("%02d", number)}"
    }

    fun searchProductsByHandle(handle: String): Flowable<List<ProductEntity>> = productDao
        .observeOrderedProducts("%$handle%")
        .subscribeOnIo()


    fun getProductByHandle(handle: String): Flowable<ProductEntity> = productDao
        .observeFlowerEssenceByHandle(handle)
        .subscribeOnIo()

    fun getProductByUrl(handle: String): Flowable<ProductEntity> = productDao
        .observeMixtureByHandle(handle)
        .subscribeOnIo()

    fun getAllProductHandles(): Flowable<List<String>> = productDao
        .observeProductTypes()
        .subscribeOnIo()

    /**
     * Duplicate numbers collapse when the tags become a set, so [3, 3, 7] queries two tags.
     */
    fun getProductsByFlowerNumbers(flowerNumbers: List<Int>): Flowable<List<ProductEntity>> {
        val tags = flowerNumbers.map(this::questionnaireTag).toList()

        return productDao.observeProductsByCollections(tags.toSet())
            .subscribeOnIo()
    }

    fun saveProduct(entity: ProductEntity): Completable = productDao
        .insertReturningId(entity)
        .ignoreElement()
        .subscribeOnIo()

    /**
     * Only the phrase gets wildcards, and the two filter sets are passed through untouched. An
     * empty phrase becomes "%%".
     */
    fun searchProducts(
        phrase: String,
        productFilters: Set<String>,
        emotionFilters: Set<String>
    ): Single<List<ProductEntity>> = productDao
        .searchProducts(
            phrase = "%$phrase%",
            emotionFilters = emotionFilters,
            productFilters = productFilters
        )
        .subscribeOnIo()
}
