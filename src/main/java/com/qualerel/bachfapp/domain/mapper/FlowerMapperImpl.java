/*
 * Converts a stored FlowerEntity into a FlowerModel, copying its title, handle, sku, image
 * references, marketing name, tags, featured flag and number.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.flower.FlowerModel;
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity;

import java.util.ArrayList;
import java.util.List;

public class FlowerMapperImpl extends FlowerMapper {
  @Override
  public FlowerModel mapEntityToDomain(FlowerEntity flowerItem) {
    // A null entity maps to null. Scalar fields go to the setters as-is.
    if ( flowerItem == null ) {
      return null;
    }

    FlowerModel flowerModel = new FlowerModel();

    flowerModel.setTitle( flowerItem.getTitle() );
    flowerModel.setHandle( flowerItem.getHandle() );
    flowerModel.setSku( flowerItem.getSku() );
    flowerModel.setAltText( flowerItem.getAltText() );
    flowerModel.setFlowerImage( flowerItem.getFlowerImage() );
    flowerModel.setBottleImage( flowerItem.getBottleImage() );
    flowerModel.setMarketingName( flowerItem.getMarketingName() );
    List<String> list = flowerItem.getTags();
    // Tags are copied into a new list, so the model does not share the entity's list. A null tag
    // list leaves the model's tags as its constructor set them.
    if ( list != null ) {
      flowerModel.setTags( new ArrayList<String>( list ) );
    }
    flowerModel.setFeatured( flowerItem.getFeatured() );
    flowerModel.setNumber( flowerItem.getNumber() );

    return flowerModel;
  }
}
