/*
 * Room type converter storing a string list as one delimited string; an empty stored string reads
 * back as an empty list.
 */
package app.converter

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun fromList(value: List<String>): String {
        return value.joinToString(separator = "|***|")
    }

    @TypeConverter
    fun toList(csv: String): List<String> {
        return if (csv.isNotEmpty()) csv.split("|***|") else emptyList()
    }
}
