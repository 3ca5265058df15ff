/*
 * Downloads product collections from a network search repository and stores them, with their
 * products, under a numeric collection type; it also exposes database-backed Flowables that map
 * stored entities to domain models. Each download reads the language variant, turns the returned
 * edges into entities and writes them through the collection repository on the IO scheduler via
 * subscribeOnIo. Observers read from the repositories and map each emission to domain models.
 * Downloads and observers share no state here and meet only through the repositories.
 */
package com.qualerel.bachfapp.domain.manager

import app.blog.query.ProductListQuery
import app.factory.CollectionRepository
import app.factory.ProductRepository
import app.repository.ProductSearchRepository
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.mapper.CollectionMapper
import com.qualerel.bachfapp.domain.mapper.ProductMapper
import com.qualerel.bachfapp.domain.mapper.RelatedCollectionMapper
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.domain.model.collection.ProductsCollection
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import io.reactivex.Completable
import io.reactivex.Flowable

class CollectionDomainManager(
    private val featuredMapper: CollectionMapper,
    private val relatedMapper: RelatedCollectionMapper,
    val productMapper: ProductMapper,
    private val network: ProductSearchRepository,
    private val persistence: CollectionRepository,
    private val productPersistence: ProductRepository,
    private val languageManager: LanguageDomainManager
) {

    /**
     * Saves the collections with their products under one collection type. Products without a
     * variant in the chosen language are dropped. Each product is linked to its collection through parentHandle and
     * crossRefs.
     */
    private fun saveCollectionAndProducts(
        collections: List<ProductListQuery.Edge>,
        collectionType: Long
    ): Completable {
        val collectionsEntities = collections.map { featuredMapper.mapDtoToEntity(it) }
        // Keyed by product handle, so a product in several collections is saved once; the entity
        // kept is the one mapped last. For example, product "p" in collections A then B is stored
        // once with parentHandle B.
        val uniqueProducts = mutableMapOf<String, ProductEntity>()
        // Keyed by collection handle, holding each collection's products in response order. A
        // product shared by A and B still appears in both lists, even though only one entity is
        // saved.
        val crossRefs = mutableMapOf<String, List<ProductEntity>>()
        collections.forEach { collection ->
            val products = collection.node.products.edges
                .filter { it.node.variantBySelectedOptions != null }
                .map { productMapper.mapDtoToEntity(it.node) }
                .map { it.apply { parentHandle = collection.node.handle } }
            products.forEach { uniqueProducts[it.handle] = it }
            // A repeated collection handle replaces the earlier product list.
            crossRefs[collection.node.handle] = products
        }

        return persistence.saveCollectionsWithProducts(
            collections = collectionsEntities,
            products = uniqueProducts.values.toList(),
            type = collectionType,
            orderList = crossRefs
        )
    }

    fun downloadFeaturedCollections(): Completable {
        // getVariant is evaluated when this method is called, not when the Completable is
        // subscribed, so a later language change needs a new call.
        return network.searchFeaturedProducts(languageManager.getVariant())
            .map { it.collections.edges }
            .flatMapCompletable { collections ->
                // collection type 0: featured
                saveCollectionAndProducts(collections, 0L)
            }
            .subscribeOnIo()
    }

    fun downloadProductCollections(): Completable {
        return network.searchProducts(languageManager.getVariant())
            .map { it.collections.edges }
            .flatMapCompletable { collections ->
                // collection type 1: product
                saveCollectionAndProducts(collections, 1L)
            }
            .subscribeOnIo()
    }

    /**
     * Unlike featured and product downloads, collections with no product that has a variant in the chosen language
     * are left out, so no empty questionnaire collection is saved.
     */
    fun downloadQuestionnaireCollections(ids: List<Int>): Completable {
        // The filter runs before saving, so a dropped collection writes no collection entity,
        // product or cross reference.
        return network.searchProductsByIds(ids, languageManager.getVariant())
            .map { data ->
                data.collections.edges
                    .filter { collection ->
                        collection.node.products.edges.any { it.node.variantBySelectedOptions != null }
                    }
            }
            .flatMapCompletable { collections ->
                // collection type 2: questionnaire
                saveCollectionAndProducts(collections, 2L)
            }
            .subscribeOnIo()
    }

    fun downloadRelatedCollections(flowerNumber: Int): Completable {
        // first() throws NoSuchElementException when the response has no collections, and the
        // Completable then ends with that error.
        return network.searchRelatedProducts(flowerNumber, languageManager.getVariant())
            .map { it.collections.edges }
            .map { it.first() }
            .map { it.node.products.edges }
            .map { edges ->
                edges.filter { it.node.variantBySelectedOptions != null }
            }
            .map { edges ->
                edges.map {
                    // Products without the variant were filtered out above.
                    relatedMapper.mapDtoToEntity(
                        it,
                        flowerNumber
                    )
                }
            }
            .flatMapCompletable { products ->
                persistence.clearRelatedCollections(flowerNumber)
                    .andThen(persistence.saveRelatedCollections(products))
            }
            .subscribeOnIo()
    }

    fun observeAllProductCollections(): Flowable<List<ProductsCollection>> {
        // switchMap drops the previous combined subscription whenever the collection list emits
        // again, so product streams of removed collections stop being observed.
        return persistence.getAllCollectionsList()
            .map { entities -> entities.map { featuredMapper.mapEntityToDomain(it) } }
            .switchMap { collections ->
                if (collections.isEmpty()) {
                    // combineLatest over an empty source list completes without emitting, so
                    // without this branch subscribers would receive no list when there are no
                    // collections.
                    return@switchMap Flowable.just(emptyList<ProductsCollection>())
                }

                // Builds one product stream per collection, looked up by the collection handle.
                val flowableList = collections.map { collection ->
                    productPersistence.searchProductsByHandle(collection.handle)
                        .map { products -> products.map { productMapper.mapEntityToDomain(it) } }
                        .map { products -> ProductsCollection(collection, products.toMutableList()) }
                }

                // errors are delayed; buffer size is the number of collections
                Flowable.combineLatestDelayError(flowableList, { args ->
                    args.map { it as ProductsCollection }
                }, collections.size)
            }
    }

    fun observeCollectionByHandle(handle: String): Flowable<CollectionModel> {
        // Every emission from the repository is mapped, so the model follows later database
        // changes.
        return persistence.getCollectionByHandle(handle)
            .map(featuredMapper::mapEntityToDomain)
    }

    fun observeFeaturedCollections(): Flowable<List<CollectionModel>> {
        // Reads getAllCollections, while the other list observers here read getAllCollectionsList.
        return persistence.getAllCollections()
            .map { collections -> collections.map { featuredMapper.mapEntityToDomain(it) } }
    }

    fun observeNotFeaturedCollections(): Flowable<List<CollectionModel>> {
        return persistence.getAllCollectionsList()
            .map { collections -> collections.map { featuredMapper.mapEntityToDomain(it) } }
    }

    fun observeRelatedCollection(flowerNumber: Int): Flowable<List<RelatedCollectionModel>> {
        // Each emitted list of related entities is mapped element by element, and an empty list
        // maps to an empty list.
        return persistence.observeRelatedCollections(flowerNumber)
            .map { collections -> collections.map { relatedMapper.mapEntityToDomain(it) } }
    }
}
