package localisation

import java.util.Locale

/**
 * Maps the country names shown in the address forms to ISO country codes and back. [provinces]
 * holds the shown (localised) names and [countries] the English names at the same positions.
 */
class Localiser {

    var countries: List<String> = emptyList()

    var provinces: List<String> = emptyList()

    /** The code of a shown name, e.g. "Germany" gives "DE"; an unknown name gives "". */
    fun toCountryCode(localisedValue: String): String {
        val english = countries.getOrNull(provinces.indexOf(localisedValue)) ?: return ""
        return Locale.getISOCountries()
            .firstOrNull { Locale("", it).getDisplayCountry(Locale.ENGLISH) == english }
            .orEmpty()
    }

    /** The shown name of a code, e.g. "DE" gives "Germany"; an unknown code gives "". */
    fun getCountryName(key: String): String {
        val english = Locale("", key).getDisplayCountry(Locale.ENGLISH)
        return provinces.getOrNull(countries.indexOf(english)).orEmpty()
    }
}
