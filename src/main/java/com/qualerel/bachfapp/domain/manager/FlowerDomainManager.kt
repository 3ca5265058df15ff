/*
 * Connects a remote product source with a local flower store and turns their records into
 * FlowerModel domain objects through the mapper. The observe and get methods read only from local
 * storage and map each stored entity to a model. The download methods fetch data for the variant
 * returned by languageManager, map the network records to entities and save them. Callers
 * therefore see new downloads only by reading them back from storage or by using the model that
 * downloadFlowerByHandle returns.
 */
package com.qualerel.bachfapp.domain.manager

import app.blog.query.FlowerListQuery
import app.blog.query.ProductByHandleQuery
import app.factory.FlowerRepository
import app.repository.ProductRepository
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.mapper.FlowerMapper
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class FlowerDomainManager(
    private val mapper: FlowerMapper,
    private val network: ProductRepository,
    private val persistence: FlowerRepository,
    private val languageManager: LanguageDomainManager
) {

    fun observeFlowers(): Flowable<List<FlowerModel>> {
        return persistence
            .observeFlowers()
            .map { entityList ->
                entityList.map(mapper::mapEntityToDomain)
            }
    }

    fun observeFlowers(ids: List<Int>): Flowable<List<FlowerModel>> {
        return persistence.observeFlowersByIds(ids).map { entityList ->
            entityList.map(mapper::mapEntityToDomain)
        }
    }

    /**
     * Builds the same chain as getFlowerByHandle, so the two methods give the same result for a
     * handle.
     */
    fun observeFlowerByHandle(handle: String): Single<FlowerModel> {
        return persistence
            .observeFlowerByHandle(handle)
            .map(mapper::mapEntityToDomain)
    }

    fun getFlowerByNumber(id: Int): Single<FlowerModel> {
        return persistence.observeFlowerById(id).map(mapper::mapEntityToDomain)
    }

    fun getFlowerByHandle(handle: String): Single<FlowerModel> {
        return persistence
            .observeFlowerByHandle(handle)
            .map(mapper::mapEntityToDomain)
    }

    /**
     * Completes once every kept product has been saved, and fails if the fetch, the mapping or the
     * save fails; scheduling is set by subscribeOnIo.
     */
    fun downloadFlowers(): Completable {
        return network.getCollection(languageManager.getVariant())
            .map { data: FlowerListQuery.Data -> data.products.edges }
            // Products without a handle are skipped.
            .map { edge: List<FlowerListQuery.Edge> ->
                edge.filterNot { it.node.handle == null }
            }
            .map { flowerDtoList ->
                flowerDtoList.map(mapper::mapDtoToEntity)
            }
            .flatMapCompletable { flowerEntityList: List<FlowerEntity> ->
                persistence.saveFlowers(flowerEntityList)
            }
            .subscribeOnIo()
    }

    /**
     * Unlike downloadFlowers, this method sets no scheduler, so the caller chooses one.
     */
    fun downloadFlowerByHandle(handle: String): Maybe<FlowerModel> {
        return network
            .getProduct(handle, languageManager.getVariant())
            .flatMapMaybe { data: ProductByHandleQuery.Data ->
                val handleDto = data.productByHandle
                // A null productByHandle ends in an empty Maybe, not an error, and nothing is
                // saved.
                if (handleDto != null) {
                    val flowerEntity = mapper.mapDtoToEntity(handleDto)
                    // The model is emitted only after the save completes, and it is mapped from
                    // the entity that was saved rather than read back from storage.
                    persistence.saveFlowers(listOf(flowerEntity))
                        .andThen(Maybe.just(mapper.mapEntityToDomain(flowerEntity)))
                } else {
                    Maybe.empty<FlowerModel>()
                }
            }
    }

}
