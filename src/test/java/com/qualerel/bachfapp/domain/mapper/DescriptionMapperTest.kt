/*
 * Checks that DescriptionMapperImpl turns one article's HTML and image into DescriptionEntity rows
 * for a given handle.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.DescriptionQuery
import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class DescriptionMapperTest {

    @Test
    fun articleSectionsBecomeOrderedEntitiesFollowedByTheImage() {
        val article = DescriptionQuery.Node1(
            "Article",
            "<h2 id=\"intro_id_1\">Intro</h2><p id=\"effect_id_2\">Calm mind</p>" +
                "<ul id=\"use_id_3\"><li>Four drops</li><li>Twice a day</li></ul><p>no id</p>",
            DescriptionQuery.Image("Image", "http://localhost/label.png")
        )

        // Each element with an id becomes a row numbered 1, 2, 3 in document order with its tag
        // and text, and list items are joined by '|**|'. The h2 row's text is expected empty, the
        // <p> without an id is dropped, and the image comes last with position 0.
        assertEquals(
            listOf(
                DescriptionEntity("rescue", "intro_id_1", 1, "h2", ""),
                DescriptionEntity("rescue", "effect_id_2", 2, "p", "Calm mind"),
                DescriptionEntity("rescue", "use_id_3", 3, "ul", "Four drops|**|Twice a day"),
                DescriptionEntity("rescue", "image", 0, "image", "http://localhost/label.png")
            ),
            DescriptionMapperImpl().mapDtoToEntity(article, "rescue")
        )
    }
}
