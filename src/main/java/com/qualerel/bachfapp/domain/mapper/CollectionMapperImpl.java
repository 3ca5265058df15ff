/*
 * Converts a stored CollectionEntity into a CollectionModel, copying title, color, image, handle,
 * description and featured flag.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.collection.CollectionModel;
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity;

public class CollectionMapperImpl extends CollectionMapper {
  @Override
  public CollectionModel mapEntityToDomain(CollectionEntity collectionItem) {
    // Returns null for a null entity. Each field is copied without a null check, so null values
    // reach the setters unchanged.
    if ( collectionItem == null ) {
      return null;
    }

    CollectionModel collectionModel = new CollectionModel();

    collectionModel.setTitle( collectionItem.getTitle() );
    collectionModel.setColor( collectionItem.getColor() );
    collectionModel.setImage( collectionItem.getImage() );
    collectionModel.setHandle( collectionItem.getHandle() );
    collectionModel.setDescription( collectionItem.getDescription() );
    collectionModel.setFeatured( collectionItem.getFeatured() );

    return collectionModel;
  }
}
