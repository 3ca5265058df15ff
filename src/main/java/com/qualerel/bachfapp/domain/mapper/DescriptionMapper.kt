/*
 * Splits a description page's HTML into one DescriptionEntity for each element that has an id,
 * each tagged with the given handle. One more entity for the page image is appended last. A null
 * page yields an empty list.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.DescriptionQuery
import co.jalratec.limbo.utility.primitives.EMPTY
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.mapstruct.Mapper
import java.util.regex.Pattern

@Mapper
abstract class DescriptionMapper {
	
	fun mapDtoToEntity(dto: DescriptionQuery.Node1?, handle: String): List<DescriptionEntity> {
		val list = mutableListOf<DescriptionEntity>()
		dto?.let {
			val doc = Jsoup.parse(dto.contentHtml.toString())
			// Each entity gets the element id, an order parsed from that id, the tag name as its
			// type, and content whose form depends on the tag.
			list.addAll(doc.allElements.filter { it.id().isNotEmpty() }.map {
				DescriptionEntity(handle,
					it.id(),
					it.id().parseOrder(),
					it.tagName(),
					it.mapContent())
			})
			list.add(DescriptionEntity(handle, IMAGE, type = IMAGE, content = "${dto.image?.transformedSrc}"))
		}
		return list
	}
	
	abstract fun mapEntityToDomain(entity: DescriptionEntity): DescriptionModel
	
	/**
	 * The order is the digits after the first "_id_", so "intro_id_3" gives 3, and any id without
	 * that part gets order 0.
	 */
	private fun String.parseOrder(): Int {
		val matcher = pattern.matcher(this)
		return if (matcher.find()) requireNotNull(matcher.group(2)).toInt()
		else 0
	}
	
	/**
	 * For example, a list with items "a" and "b" becomes "a|**|b".
	 */
	private fun Element.mapContent(): String =
		when (tagName()) {
			// The first element is the list itself, the rest are its items
			"ul" -> allElements.map { it.text() }.toList().drop(1)
				.joinToString(separator = "|**|")
			"p" -> text()
			else -> String.EMPTY
		}
	
	companion object {
		private const val orderString = "(.*?)_id_([0-9]+)"
		private val pattern: Pattern = Pattern.compile(orderString)
		private const val IMAGE = "image"
	}
}
