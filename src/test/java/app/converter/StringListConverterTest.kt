/*
 * Checks that fromList then toList gives back the same list, even with a comma inside an entry and
 * an empty entry.
 */
package app.converter

import org.junit.Assert.assertEquals
import org.junit.Test

class StringListConverterTest {
    private val converter = StringListConverter()

    @Test
    fun listSurvivesTheRoundTripAndEmptyTextIsAnEmptyList() {
        val tags = listOf("calm", "joy, hope", "")
        assertEquals(tags, converter.toList(converter.fromList(tags)))
        assertEquals(emptyList<String>(), converter.toList(""))
    }
}
