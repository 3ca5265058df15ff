package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.EnumValue

/**
 * Possible error codes that can be returned by `CustomerUserError`.
 */
enum class CustomerErrorCode(
        override val rawValue: String
) : EnumValue {
  /**
   * Input value is blank.
   */
  BLANK("BLANK"),
  /**
   * Input value is invalid.
   */
  INVALID("INVALID"),
  /**
   * Input value has already been taken.
   */
  TAKEN("TAKEN"),
  /**
   * Input value is too long.
   */
  TOO_LONG("TOO_LONG"),
  /**
   * Input value is too short.
   */
  TOO_SHORT("TOO_SHORT"),
  /**
   * Customer is invalid.
   */
  UNIDENTIFIED_CUSTOMER("UNIDENTIFIED_CUSTOMER"),
  /**
   * Customer is not enabled.
   */
  CUSTOMER_DISABLED("CUSTOMER_DISABLED"),
  /**
   * Input value contains a leading or trailing white space.
   */
  PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE("PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE"),
  /**
   * Input contains HTML tags.
   */
  CONTAINS_HTML_TAGS("CONTAINS_HTML_TAGS"),
  /**
   * Input contains URL.
   */
  CONTAINS_URL("CONTAINS_URL"),
  /**
   * Invalid activation token.
   */
  TOKEN_INVALID("TOKEN_INVALID"),
  /**
   * Customer already enabled.
   */
  ALREADY_ENABLED("ALREADY_ENABLED"),
  /**
   * Not found.
   */
  NOT_FOUND("NOT_FOUND"),
  /**
   * A value this binding does not understand.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Unknown codes fall back to UNKNOWN__ rather than throwing, so callers must treat it as a
   * possible result.
   */
  companion object {
    /**
     * This is an exact, case-sensitive match on rawValue. For example, "TAKEN" gives TAKEN, while
     * "taken" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
