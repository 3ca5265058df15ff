/*
 * Builds checkout request inputs from cart lines and shipping details, and turns checkout mutation
 * responses into CheckoutEntity objects that mapEntityToDomain then maps to CheckoutModel. Money
 * amounts from responses are rendered as text and parsed as a Float, so an amount of 12.50 is
 * stored as 12.5f.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.CheckoutCreateWithoutAddressMutation
import app.blog.query.ShippingRateCreateMutation
import co.jalratec.limbo.utility.primitives.orZero
import com.apollographql.apollo.api.Input
import com.qualerel.bachfapp.domain.model.checkout.CheckoutModel
import com.qualerel.bachfapp.domain.model.checkout.ShippingModel
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.qualerel.bachfapp.network.type.CheckoutLineItemInput
import com.qualerel.bachfapp.network.type.MailingAddressInput
import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper
abstract class CheckoutMapper {

	/**
	 * Each cart line becomes one line item, with the cart product's id as the variant id and the
	 * cart count as the quantity.
	 */
	fun mapDomainToDto(model: CartModel): CheckoutLineItemInput = CheckoutLineItemInput(quantity = model.count, variantId = model.product.id)

	/**
	 * The generated mapping leaves both shipping-line fields of CheckoutModel unset.
	 */
	@Mapping(target = "shippingLineHandle", ignore = true)
	@Mapping(target = "shippingLanePrice", ignore = true)
	abstract fun mapEntityToDomain(entity: CheckoutEntity): CheckoutModel

	fun mapDtoToEntity(dto: ShippingRateCreateMutation.Checkout?): CheckoutEntity =
		CheckoutEntity().apply {
			// A null checkout yields an entity that holds only its default values.
			if (dto != null) {
				id = dto.id
				// Without a shipping line, the handle becomes an empty string and, two lines
				// below, the price becomes 0.
				shippingLineHandle = dto.shippingLine?.handle ?: ""
				webUrl = dto.webUrl.toString()
				shippingLanePrice = dto.shippingLine?.priceV2?.amount?.toString()?.toFloat() ?: 0f
				totalPriceV2 = dto.totalPriceV2.amount.toString().toFloat().orZero()
				totalTaxV2 = dto.totalTaxV2.amount.toString().toFloat().orZero()
				lineItemsSubtotalPrice = dto.lineItemsSubtotalPrice.amount.toString().toFloat().orZero()
			}
		}

	fun mapDomainToDto(model: ShippingModel): MailingAddressInput =
		MailingAddressInput(
			city = Input.optional(model.address.city),
			country = Input.optional(model.address.country),
			zip = Input.optional(model.address.postalCode),
			address1 = Input.optional(model.address.street),
			firstName = Input.optional(model.user.firstName),
			lastName = Input.optional(model.user.lastName),
			province = Input.optional(model.address.province)
		)

	/**
	 * Same conversion for a checkout created without an address, except that no shipping price is
	 * read, so shippingLanePrice keeps the entity's default.
	 */
	fun mapDtoToEntity(checkout: CheckoutCreateWithoutAddressMutation.Checkout?): CheckoutEntity =
		CheckoutEntity().apply {
			if (checkout != null) {
				id = checkout.id
				shippingLineHandle = checkout.shippingLine?.handle ?: ""
				webUrl = checkout.webUrl.toString()
				totalPriceV2 = checkout.totalPriceV2.amount.toString().toFloat().orZero()
				totalTaxV2 = checkout.totalTaxV2.amount.toString().toFloat().orZero()
				lineItemsSubtotalPrice = checkout.lineItemsSubtotalPrice.amount.toString().toFloat().orZero()
			}
		}

}
