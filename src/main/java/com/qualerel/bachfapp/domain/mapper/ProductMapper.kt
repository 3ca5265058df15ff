/*
 * Converts product query results into ProductEntity rows, and cart rows into CartModel. Both
 * mapDtoToEntity overloads run the same sequence: they copy title, type, tags and collections,
 * then take price, currency, SKU and id from the selected variant, pick images by product type,
 * and parse descriptionHtml with Jsoup to fill the text fields from named tags. Missing values
 * become empty strings or keep the entity defaults. Turning a ProductEntity into a ProductModel is
 * left to a subclass, and the cart mapping reuses that conversion.
 */
package com.qualerel.bachfapp.domain.mapper

import co.jalratec.limbo.utility.primitives.orZero
import com.qualerel.bachfapp.domain.model.products.CartModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.qualerel.bachfapp.persistence.database.entity.product.CartView
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import org.jsoup.Jsoup
import app.blog.query.ProductDetailsQuery
import app.blog.query.ProductListQuery

/**
 * Abstract only because of the ProductEntity-to-ProductModel method; the class holds no state, so
 * one instance can serve every call.
 */
abstract class ProductMapper {

    // region Const
    companion object {
        /**
         * Each ID_ value is used as a Jsoup CSS query, and a bare name selects by tag name, so the
         * description HTML is read through custom tags with these names.
         */
        private const val ID_EMPOWERING_PHRASE = "empowering_phrase"
        private const val ID_CONTENT = "content"
        private const val ID_INGREDIENTS = "ingredients"
        private const val ID_NUTRITION = "nutrition"
        private const val ID_TAGS = "tags"
        private const val ID_TYPE = "type"
        private const val ID_DESCRIPTION = "description"
        private const val ID_CONSUMPTION = "consumption"
        private const val ID_AFFIRMATION = "affirmation"
        private const val ID_COMPOSITION = "composition"
        private const val BOTTLE_IMAGE = "bottle"
        private const val FLOWER_IMAGE = "flower"
    }
    // endregion

    // region Internal
    fun mapDtoToEntity(product: ProductDetailsQuery.ProductByHandle?): ProductEntity {
        // A new entity is built on every call; when product is null, every field keeps the
        // ProductEntity defaults.
        val entity = ProductEntity()

        product?.apply {
            entity.title = title
            entity.productType = productType
            entity.tags = tags
            // Titles and handles are mapped from the same edge list in the same order, so index i
            // of collections matches index i of collectionHandles.
            entity.collections = collections.edges.map {
                it.node.title
            }
            entity.collectionHandles = collections.edges.map {
                it.node.handle
            }
            entity.marketingName = variantBySelectedOptions?.marketingName?.value ?: ""
            // The amount goes through its string form, so one whose text is "12.50" becomes 12.5f;
            // text that is not a number makes toFloat throw NumberFormatException.
            entity.priceAmount = variantBySelectedOptions?.priceV2?.amount?.toString()?.toFloat().orZero()
            entity.currencyCode = variantBySelectedOptions?.priceV2?.currencyCode?.rawValue ?: ""
            entity.sku = variantBySelectedOptions?.sku ?: ""
            // id holds the selected variant's id, not the product's; the product's own id goes to
            // productId below.
            entity.id = variantBySelectedOptions?.id ?: ""
            entity.productId = productId?.value ?: ""

            // The match is exact and case-sensitive. Flower essences take both images from the
            // product image list by alt text; other products take only the variant's image, and
            // flowerImage keeps its default.
            if (entity.productType == "flower essence") {
                // A missing image becomes an empty string.
                entity.bottleImage =
                    images.edges.find {
                        // find returns the first edge whose alt text is exactly "bottle", so when
                        // two images share that text the earlier one wins.
                        it.node.altText == "bottle"
                    }?.node?.transformedSrc?.toString() ?: ""

                entity.flowerImage =
                    images.edges.find {
                        it.node.altText == "flower"
                    }?.node?.transformedSrc?.toString() ?: ""
            } else {

                entity.bottleImage = variantBySelectedOptions?.image?.transformedSrc?.toString() ?: ""
            }
            entity.handle = handle


            // Jsoup parses leniently and wraps the fragment in html and body, so each selectFirst
            // below searches the whole description, and an absent tag gives an empty string.
            val parsedTree = Jsoup.parse(descriptionHtml.toString())

            entity.empoweringPhrase =
                parsedTree.selectFirst(ID_EMPOWERING_PHRASE)?.text() ?: ""
            entity.content = parsedTree.selectFirst(ID_CONTENT)?.text() ?: ""

            entity.ingredients = parsedTree.selectFirst(ID_INGREDIENTS)?.text() ?: ""
            entity.nutrition = parsedTree.selectFirst(ID_NUTRITION)?.text() ?: ""
            entity.content = parsedTree.selectFirst(ID_CONTENT)?.text() ?: ""
            entity.tagsDescription = parsedTree.selectFirst(ID_TAGS)?.text() ?: ""
            entity.type = parsedTree.selectFirst(ID_TYPE)?.text() ?: ""
            entity.description = parsedTree.selectFirst(ID_DESCRIPTION)?.text() ?: ""
            entity.consumption = parsedTree.selectFirst(ID_CONSUMPTION)?.text() ?: ""

            // allElements includes the element itself, so the first entry is skipped
            val affirmationElement = parsedTree.selectFirst(ID_AFFIRMATION)
            if (affirmationElement != null) {
                // For <affirmation><p>A</p><p>B</p></affirmation>, allElements is [affirmation, p,
                // p], so the list is ["A", "B"]; nested tags add entries of their own, since
                // allElements walks every descendant. With no such tag, the field keeps its
                // default.
                entity.affirmation =
                    affirmationElement.allElements.drop(1).map { it.text() }
            }

            val compositionElement = parsedTree.selectFirst(ID_COMPOSITION)
            if (compositionElement != null) {
                // Mapping before dropping gives the same list as the affirmation order.
                entity.composition =
                    compositionElement.allElements.map { it.text() }.drop(1)
            }
        }
        return entity
    }

    fun mapEntityToDomain(entity: CartView): CartModel {
        // The product goes through the abstract overload and the count is copied unchanged.
        return CartModel(
            product = mapEntityToDomain(entity.product),
            count = entity.count
        )
    }

    abstract fun mapEntityToDomain(entity: ProductEntity): ProductModel
    // endregion

    // region External
    fun mapDtoToEntity(product: ProductListQuery.Node1?): ProductEntity {
        // Same steps as the overload above, for a node of the list query; a change to one mapping
        // usually needs the same change in the other.
        val entity = ProductEntity()

        product?.apply {
            entity.title = title
            entity.productType = productType
            entity.tags = tags
            entity.collections = collections.edges.map {
                it.node.title
            }
            entity.collectionHandles = collections.edges.map {
                it.node.handle
            }
            entity.marketingName = variantBySelectedOptions?.marketingName?.value ?: ""
            entity.priceAmount = variantBySelectedOptions?.priceV2?.amount?.toString()?.toFloat().orZero()
            entity.currencyCode = variantBySelectedOptions?.priceV2?.currencyCode?.rawValue ?: ""
            entity.sku = variantBySelectedOptions?.sku ?: ""
            entity.id = variantBySelectedOptions?.id ?: ""
            entity.productId = productId?.value ?: ""

            if (entity.productType == "flower essence") {
                entity.bottleImage =
                    images.edges.find {
                        it.node.altText == "bottle"
                    }?.node?.transformedSrc?.toString() ?: ""

                entity.flowerImage =
                    images.edges.find {
                        it.node.altText == "flower"
                    }?.node?.transformedSrc?.toString() ?: ""
            } else {

                entity.bottleImage = variantBySelectedOptions?.image?.transformedSrc?.toString() ?: ""
            }

            entity.handle = handle

            val parsedTree = Jsoup.parse(descriptionHtml.toString())

            entity.empoweringPhrase =
                parsedTree.selectFirst(ID_EMPOWERING_PHRASE)?.text() ?: ""
            entity.content = parsedTree.selectFirst(ID_CONTENT)?.text() ?: ""

            entity.ingredients = parsedTree.selectFirst(ID_INGREDIENTS)?.text() ?: ""
            entity.nutrition = parsedTree.selectFirst(ID_NUTRITION)?.text() ?: ""
            entity.content = parsedTree.selectFirst(ID_CONTENT)?.text() ?: ""
            entity.tagsDescription = parsedTree.selectFirst(ID_TAGS)?.text() ?: ""
            entity.type = parsedTree.selectFirst(ID_TYPE)?.text() ?: ""
            entity.description = parsedTree.selectFirst(ID_DESCRIPTION)?.text() ?: ""
            entity.consumption = parsedTree.selectFirst(ID_CONSUMPTION)?.text() ?: ""

            // allElements includes the element itself, so the first entry is skipped
            val affirmationElement = parsedTree.selectFirst(ID_AFFIRMATION)
            if (affirmationElement != null) {
                entity.affirmation =
                    affirmationElement.allElements.drop(1).map { it.text() }
            }

            val compositionElement = parsedTree.selectFirst(ID_COMPOSITION)
            if (compositionElement != null) {
                entity.composition =
                    compositionElement.allElements.map { it.text() }.drop(1)
            }
        }
        return entity
    }
    // endregion

}
