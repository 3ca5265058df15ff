/*
 * Builds a RelatedCollectionModel from a RelatedCollectionEntity by copying only its flower
 * number, handle, title, marketing name and bottle image; a null entity gives null rather than an
 * empty model.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel;
import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity;

public class RelatedCollectionMapperImpl extends RelatedCollectionMapper {

    @Override
    public RelatedCollectionModel mapEntityToDomain(RelatedCollectionEntity relatedCollectionEntity) {
        if ( relatedCollectionEntity == null ) {
            return null;
        }

        RelatedCollectionModel relatedCollectionModel = new RelatedCollectionModel();

        // Values go to the setters as they are, with no null checks, so a null field in the entity
        // is passed on as null.
        relatedCollectionModel.setFlowerNumber( relatedCollectionEntity.getFlowerNumber() );
        relatedCollectionModel.setHandle( relatedCollectionEntity.getHandle() );
        relatedCollectionModel.setTitle( relatedCollectionEntity.getTitle() );
        relatedCollectionModel.setMarketingName( relatedCollectionEntity.getMarketingName() );
        relatedCollectionModel.setBottleImage( relatedCollectionEntity.getBottleImage() );

        return relatedCollectionModel;
    }
}
