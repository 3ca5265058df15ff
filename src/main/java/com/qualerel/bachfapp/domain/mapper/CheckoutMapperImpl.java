/*
 * Converts a stored CheckoutEntity into a CheckoutModel by copying the id, shipping line handle
 * and price, web URL, tax, total price and line-items subtotal.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.checkout.CheckoutModel;
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity;

public class CheckoutMapperImpl extends CheckoutMapper {
  @Override
  public CheckoutModel mapEntityToDomain(CheckoutEntity cartEntity) {
    // A null entity maps to null rather than to an empty model. Every value is passed to its
    // setter as-is, nulls included.
    if ( cartEntity == null ) {
      return null;
    }

    CheckoutModel checkoutModel = new CheckoutModel();

    checkoutModel.setId( cartEntity.getId() );
    checkoutModel.setShippingLineHandle( cartEntity.getShippingLineHandle() );
    checkoutModel.setShippingLanePrice( cartEntity.getShippingLanePrice() );
    checkoutModel.setWebUrl( cartEntity.getWebUrl() );
    checkoutModel.setTotalTaxV2( cartEntity.getTotalTaxV2() );
    checkoutModel.setTotalPriceV2( cartEntity.getTotalPriceV2() );
    checkoutModel.setLineItemsSubtotalPrice( cartEntity.getLineItemsSubtotalPrice() );

    return checkoutModel;
  }
}
