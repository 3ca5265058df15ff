package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.EnumValue

/**
 * Possible error codes that can be returned by `CheckoutUserError`.
 */
enum class CheckoutErrorCode(
        override val rawValue: String
) : EnumValue {
  /**
   * The input value is blank.
   */
  BLANK("BLANK"),
  /**
   * The input value is invalid.
   */
  INVALID("INVALID"),
  /**
   * The input value is too long.
   */
  TOO_LONG("TOO_LONG"),
  /**
   * The input value should be blank.
   */
  PRESENT("PRESENT"),
  /**
   * The input value should be less than the maximum value allowed.
   */
  LESS_THAN("LESS_THAN"),
  /**
   * The input value should be greater than or equal to the minimum value allowed.
   */
  GREATER_THAN_OR_EQUAL_TO("GREATER_THAN_OR_EQUAL_TO"),
  /**
   * The input value should be less than or equal to the maximum value allowed.
   */
  LESS_THAN_OR_EQUAL_TO("LESS_THAN_OR_EQUAL_TO"),
  /**
   * Checkout is already completed.
   */
  ALREADY_COMPLETED("ALREADY_COMPLETED"),
  /**
   * Checkout is locked.
   */
  LOCKED("LOCKED"),
  /**
   * Creating using this input value is not supported.
   */
  NOT_SUPPORTED("NOT_SUPPORTED"),
  /**
   * The input value needs to be of a valid domain.
   */
  BAD_DOMAIN("BAD_DOMAIN"),
  /**
   * The input value needs to be a supported country.
   */
  INVALID_FOR_COUNTRY("INVALID_FOR_COUNTRY"),
  /**
   * The input value needs to be a supported country and province.
   */
  INVALID_FOR_COUNTRY_AND_PROVINCE("INVALID_FOR_COUNTRY_AND_PROVINCE"),
  /**
   * The input value needs to be a supported state in the country.
   */
  INVALID_STATE_IN_COUNTRY("INVALID_STATE_IN_COUNTRY"),
  /**
   * The input value needs to be a supported province in the country.
   */
  INVALID_PROVINCE_IN_COUNTRY("INVALID_PROVINCE_IN_COUNTRY"),
  /**
   * The input value needs to be a supported region in the country.
   */
  INVALID_REGION_IN_COUNTRY("INVALID_REGION_IN_COUNTRY"),
  /**
   * The shipping rate has expired.
   */
  SHIPPING_RATE_EXPIRED("SHIPPING_RATE_EXPIRED"),
  /**
   * Gift card is unusable.
   */
  GIFT_CARD_UNUSABLE("GIFT_CARD_UNUSABLE"),
  /**
   * Gift card is disabled.
   */
  GIFT_CARD_DISABLED("GIFT_CARD_DISABLED"),
  /**
   * Gift card code is invalid.
   */
  GIFT_CARD_CODE_INVALID("GIFT_CARD_CODE_INVALID"),
  /**
   * Gift card has already been applied.
   */
  GIFT_CARD_ALREADY_APPLIED("GIFT_CARD_ALREADY_APPLIED"),
  /**
   * Gift card currency does not match checkout currency.
   */
  GIFT_CARD_CURRENCY_MISMATCH("GIFT_CARD_CURRENCY_MISMATCH"),
  /**
   * Gift card has expired.
   */
  GIFT_CARD_EXPIRED("GIFT_CARD_EXPIRED"),
  /**
   * Gift card has no remaining balance.
   */
  GIFT_CARD_DEPLETED("GIFT_CARD_DEPLETED"),
  /**
   * Gift card cannot be found.
   */
  GIFT_CARD_NOT_FOUND("GIFT_CARD_NOT_FOUND"),
  /**
   * Cart does not meet discount requirements notice.
   */
  CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE("CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE"),
  /**
   * Discount has expired.
   */
  DISCOUNT_EXPIRED("DISCOUNT_EXPIRED"),
  /**
   * Discount is disabled.
   */
  DISCOUNT_DISABLED("DISCOUNT_DISABLED"),
  /**
   * Discount limit has been reached.
   */
  DISCOUNT_LIMIT_REACHED("DISCOUNT_LIMIT_REACHED"),
  /**
   * Discount cannot be found.
   */
  DISCOUNT_NOT_FOUND("DISCOUNT_NOT_FOUND"),
  /**
   * Buyer already used once per customer discount notice.
   */
  CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE("CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE"),
  /**
   * Checkout is empty.
   */
  EMPTY("EMPTY"),
  /**
   * Not enough in stock.
   */
  NOT_ENOUGH_IN_STOCK("NOT_ENOUGH_IN_STOCK"),
  /**
   * Missing payment input.
   */
  MISSING_PAYMENT_INPUT("MISSING_PAYMENT_INPUT"),
  /**
   * Total price mismatch.
   */
  TOTAL_PRICE_MISMATCH("TOTAL_PRICE_MISMATCH"),
  /**
   * Line item not found in checkout.
   */
  LINE_ITEM_NOT_FOUND("LINE_ITEM_NOT_FOUND"),
  /**
   * A value this binding does not understand.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Use safeValueOf rather than valueOf when reading codes from a response. valueOf throws on
   * names it doesn't know, and a server can add error codes that this enum doesn't list.
   */
  companion object {
    /**
     * Matching is exact and case-sensitive on rawValue, scanning every constant in order. Any
     * string that matches none of them becomes UNKNOWN__, so callers never get an exception and
     * must handle UNKNOWN__ as a normal case. For example, "LOCKED" gives LOCKED, while "locked"
     * or a newly added code gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
