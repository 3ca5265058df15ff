/*
 * Turns product list edges into collection entities. It splits the node title into a display
 * title, a colour and a featured flag, and takes the description text from the HTML. MapStruct
 * generates the entity-to-domain step.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.ProductListQuery
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity
import org.jsoup.Jsoup
import org.mapstruct.Mapper
import java.util.regex.Pattern

@Mapper
abstract class CollectionMapper {
	
	fun mapDtoToEntity(dto: ProductListQuery.Edge): CollectionEntity =
		with(CollectionEntity()) {
			val featuredMatcher = featuredPattern.matcher(dto.node.title)
			val matcher = notFeaturedPattern.matcher(dto.node.title)
			
			handle = dto.node.handle
			image = dto.node.image?.transformedSrc.toString()
			
			// The featured pattern is tried first because the plain pattern also matches featured
			// titles. For example, "Calm#1a2b3c^featured" gives title "Calm", colour "#1a2b3c" and
			// featured true. If neither pattern matches, all three fields keep the entity's
			// defaults.
			when {
				featuredMatcher.find() -> {
					title = requireNotNull(featuredMatcher.group(1))
					color = requireNotNull(featuredMatcher.group(2))
					featured = featuredMatcher.group(3) == FEATURED
				}
				matcher.find()         -> {
					title = requireNotNull(matcher.group(1))
					color = requireNotNull(matcher.group(2))
					featured = false
				}
			}
			// Only the text of the element with id description is kept, and the description is
			// empty when no such element exists.
			description = Jsoup.parse(dto.node.descriptionHtml.toString()).getElementById(ID_DESCRIPTION)?.text().orEmpty()
			this
		}
	
	abstract fun mapEntityToDomain(entity: CollectionEntity): CollectionModel
	
	
	companion object {
		// Title followed by a "#xxxxxx" colour and an optional "^featured" marker
		private const val featuredString = "(.*?)(#.{6})\\^(featured)"
		private val featuredPattern: Pattern = Pattern.compile(featuredString)
		private const val notFeaturedString = "(.*?)(#.{6})"
		private val notFeaturedPattern: Pattern = Pattern.compile(notFeaturedString)
		private const val ID_DESCRIPTION = "description"
		private const val FEATURED = "featured"
	}
}
