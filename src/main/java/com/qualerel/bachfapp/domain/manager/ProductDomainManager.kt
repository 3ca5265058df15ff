/*
 * Keeps local product storage filled from the network and reads it back as domain models. Download
 * methods fetch a product for the current language variant, map its DTO to an entity and save it,
 * returning a Completable that runs on the IO scheduler. Observe and search methods query
 * persistence and map each entity to the domain model, so they show stored data rather than fresh
 * network data.
 */
package com.qualerel.bachfapp.domain.manager

import app.repository.ProductRepository2
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.mapper.ProductMapper
import app.factory.ProductRepository

class ProductDomainManager(
    private val mapper: ProductMapper,
    private val network: ProductRepository2,
    private val persistence: ProductRepository,
    private val languageManager: LanguageDomainManager,
) {

    /**
     * The lambda parameter named network is the mapped entity, not the repository field; a fetch,
     * mapping or save error ends the Completable with that error.
     */
    fun downloadFlowerProduct(handle: String) =
        network.fetchProductVariant(handle, languageManager.getVariant()).map { data ->
            mapper.mapDtoToEntity(data.product)
        }.flatMapCompletable { network ->
            persistence.saveProduct(network)
        }.subscribeOnIo()

    fun downloadMixtureProduct(handle: String) =
        network.fetchProductVariant(handle, languageManager.getVariant()).map { data ->
            mapper.mapDtoToEntity(data.product)
        }.flatMapCompletable { network ->
            persistence.saveProduct(network)
        }.subscribeOnIo()

    fun observeFlowerProduct(handle: String) =
        persistence.getProductByHandle(handle).map { entity ->
            mapper.mapEntityToDomain(entity)
        }

    fun observeMixtureProduct(handle: String) =
        persistence.getProductByUrl(handle).map { entity ->
            mapper.mapEntityToDomain(entity)
        }

    fun observeProductForCollection(handle: String) =
        persistence.searchProductsByHandle(handle).map { it.map(mapper::mapEntityToDomain) }

    fun observeProductsTypes() = persistence.getAllProductHandles()

    fun observeQuestionnaireProducts(flowerNumbers: List<Int>) =
        persistence.getProductsByFlowerNumbers(flowerNumbers).map { it.map(mapper::mapEntityToDomain) }

    fun searchProducts(
        handle: String,
        productFilters: Set<String>,
        emotionFilters: Set<String>,
    ) = persistence.searchProducts(
        handle,
        productFilters,
        emotionFilters,
    ).map { it.map(mapper::mapEntityToDomain) }

}
