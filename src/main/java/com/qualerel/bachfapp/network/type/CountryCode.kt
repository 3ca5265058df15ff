package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.EnumValue

/**
 * ISO 3166-1 alpha-2 country codes of the countries the shop ships to.
 */
enum class CountryCode(
  override val rawValue: String
) : EnumValue {
  AT("AT"),
  BE("BE"),
  CH("CH"),
  DE("DE"),
  ES("ES"),
  FR("FR"),
  GB("GB"),
  IE("IE"),
  IT("IT"),
  LU("LU"),
  NL("NL"),
  PT("PT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CountryCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
