/*
 * Builds a RelatedCollectionEntity from one edge of a related-collections query result and tags it
 * with a flower number from the caller. Conversion to the domain model is left to a subclass.
 */
package com.qualerel.bachfapp.domain.mapper

import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity
import app.blog.query.RelatedCollectionsQuery

abstract class RelatedCollectionMapper {

    // region Internal
    fun mapDtoToEntity(dto: RelatedCollectionsQuery.Edge1, flowerNumber: Int): RelatedCollectionEntity {
        val entity = RelatedCollectionEntity()
        dto.let { collection ->
            val node = collection.node

            // The flower number comes from the caller, not from the DTO.
            entity.flowerNumber = flowerNumber
            entity.handle = node.handle
            entity.title = node.title
            // A null variant or marketing name gives an empty string.
            entity.marketingName = node.variantBySelectedOptions?.marketingName?.value ?: ""
            // This takes the first image whatever its alt text. With no images, it holds an
            // empty string.
            entity.bottleImage = node.images.edges.firstOrNull()?.node?.transformedSrc?.toString() ?: ""

        }
        return entity
    }

    abstract fun mapEntityToDomain(entity: RelatedCollectionEntity): RelatedCollectionModel
    // endregion
}
