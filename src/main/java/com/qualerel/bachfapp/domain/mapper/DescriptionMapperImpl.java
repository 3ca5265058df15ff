/*
 * Converts a stored DescriptionEntity into a DescriptionModel by copying handle, id, order, type
 * and content.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.description.DescriptionModel;
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity;

public class DescriptionMapperImpl extends DescriptionMapper {
  @Override
  public DescriptionModel mapEntityToDomain(DescriptionEntity descriptionEntityEntity) {
    // Null input gives null output. Each field goes to its setter unchecked, unlike the address
    // mapper, which skips nulls.
    if ( descriptionEntityEntity == null ) {
      return null;
    }

    DescriptionModel descriptionModel = new DescriptionModel();

    descriptionModel.setHandle( descriptionEntityEntity.getHandle() );
    descriptionModel.setId( descriptionEntityEntity.getId() );
    descriptionModel.setOrder( descriptionEntityEntity.getOrder() );
    descriptionModel.setType( descriptionEntityEntity.getType() );
    descriptionModel.setContent( descriptionEntityEntity.getContent() );

    return descriptionModel;
  }
}
