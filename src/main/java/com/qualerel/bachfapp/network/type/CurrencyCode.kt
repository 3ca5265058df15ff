package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.EnumValue

/**
 * Currency codes (ISO 4217) of the shop's prices.
 */
enum class CurrencyCode(
  override val rawValue: String
) : EnumValue {
  CHF("CHF"),
  EUR("EUR"),
  GBP("GBP"),
  USD("USD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CurrencyCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
