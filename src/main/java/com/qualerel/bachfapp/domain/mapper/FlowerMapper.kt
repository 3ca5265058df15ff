/*
 * Builds flower entities from either a flower list edge or a product fetched by handle, using the
 * same field rules for both sources. MapStruct generates the entity-to-domain step.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.FlowerListQuery
import app.blog.query.ProductByHandleQuery
import co.jalratec.limbo.utility.primitives.EMPTY
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity
import org.mapstruct.Mapper

@Mapper
abstract class FlowerMapper {
	
	fun mapDtoToEntity(edge: FlowerListQuery.Edge): FlowerEntity =
		FlowerEntity().apply {
			title = edge.node.title
			handle = edge.node.handle
			// Reads the alt text of the first image, so the product needs at least one image.
			altText = edge.node.images.edges[0].node.altText.toString()
			marketingName = edge.node.variantBySelectedOptions?.marketingName?.value ?: String.EMPTY
			// A flower counts as featured when its tags contain "featured".
			featured = edge.node.tags.contains(FEATURED)
			tags = edge.node.tags
			// The bottle and flower images are the first images whose alt text is exactly "bottle"
			// or "flower", and empty strings when none match.
			bottleImage =
				edge.node.images.edges.find { it.node.altText == BOTTLE_IMAGE }?.node?.transformedSrc?.toString() ?: ""
			flowerImage =
				edge.node.images.edges.find { it.node.altText == FLOWER_IMAGE }?.node?.transformedSrc?.toString() ?: ""
			sku = edge.node.variantBySelectedOptions?.sku ?: ""
			// Called last, after every other field of the entity has been assigned.
			findAndSetFlowerNumber()
		}
	
	fun mapDtoToEntity(edge: ProductByHandleQuery.ProductByHandle): FlowerEntity =
		FlowerEntity().apply {
			title = edge.title
			handle = edge.handle
			altText = edge.images.edges[0].node.altText.toString()
			marketingName = edge.variantBySelectedOptions?.marketingName?.value ?: String.EMPTY
			featured = edge.tags.contains(FEATURED)
			tags = edge.tags
			bottleImage =
				edge.images.edges.find { it.node.altText == BOTTLE_IMAGE }?.node?.transformedSrc?.toString() ?: ""
			flowerImage =
				edge.images.edges.find { it.node.altText == FLOWER_IMAGE }?.node?.transformedSrc?.toString() ?: ""
			sku = edge.variantBySelectedOptions?.sku ?: ""
			findAndSetFlowerNumber()
		}
	
	abstract fun mapEntityToDomain(entity: FlowerEntity): FlowerModel
	
	companion object {
		private const val BOTTLE_IMAGE = "bottle"
		private const val FLOWER_IMAGE = "flower"
		private const val FEATURED = "featured"
	}
}
