/*
 * Defines a Room row for the "flower" table, keyed by handle, with tags kept as a list of strings.
 * The number field is never derived on its own. findAndSetFlowerNumber must be called after tags
 * are set, or number keeps its default.
 */
package com.qualerel.bachfapp.persistence.database.entity.flower

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO
import java.util.regex.Pattern

@Entity(tableName = "flower")
data class FlowerEntity(
    @ColumnInfo(name = "handle")
    @PrimaryKey var handle: String = String.EMPTY,
    @ColumnInfo(name = "title")
    var title: String = String.EMPTY,
    @ColumnInfo(name = "alt_text")
    var altText: String = String.EMPTY,
    @ColumnInfo(name = "bottle_image")
    var bottleImage: String = String.EMPTY,
    @ColumnInfo(name = "flower_image")
    var flowerImage: String = String.EMPTY,
    @ColumnInfo(name = "marketing_name")
    var marketingName: String = String.EMPTY,
    @ColumnInfo(name = "featured")
    var featured: Boolean = false,
    @ColumnInfo(name = "number")
    var number: Long = Long.ZERO,
    @ColumnInfo(name = "tags")
    var tags: List<String> = ArrayList(),
    @ColumnInfo(name = "sku")
    var sku: String = String.EMPTY
) {

    // Takes the number from the first tag that matches the pattern.
    fun findAndSetFlowerNumber() {
        // Tags are checked in list order. If no tag matches, number is left unchanged.
        tags.forEach { tag ->
            val matcher = pattern.matcher(tag)
            // find() matches anywhere in the tag, so "x_flower_no_7_y" yields 7.
            if (matcher.find()) {
                // Group 1 always takes part in a successful match, so this check cannot fail here.
                val num = requireNotNull(matcher.group(1))
                // toLong() throws if the digits exceed the Long range.
                this.number = num.toLong()
                // This non-local return leaves the whole method, so any later matching tags are
                // ignored.
                return
            }
        }
    }

    companion object {
        private const val patternString = "flower_no_([0-9]+)"
        private val pattern: Pattern = Pattern.compile(patternString)
    }
}
