package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Fields left as Input.absent() are left out of the written object entirely, while a defined field
 * is written even when its value is null.
 */
data class MailingAddressInput(
  /**
   * The first line of the address.
   */
  val address1: Input<String> = Input.absent(),
  /**
   * The second line of the address.
   */
  val address2: Input<String> = Input.absent(),
  /**
   * The name of the city, district, village, or town.
   */
  val city: Input<String> = Input.absent(),
  /**
   * The name of the customer's company or organization.
   */
  val company: Input<String> = Input.absent(),
  /**
   * The name of the customer's country.
   */
  val country: Input<String> = Input.absent(),
  /**
   * The customer's first name.
   */
  val firstName: Input<String> = Input.absent(),
  /**
   * The customer's last name.
   */
  val lastName: Input<String> = Input.absent(),
  /**
   * The customer's phone number at this address.
   */
  val phone: Input<String> = Input.absent(),
  /**
   * The name of the customer's region, such as province, state, or district.
   */
  val province: Input<String> = Input.absent(),
  /**
   * The customer's postal code.
   */
  val zip: Input<String> = Input.absent()
) : InputType {
  /**
   * Each field is written only when defined, so a partial update can send just the fields that
   * changed and leave the rest untouched.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (address1.defined) {
      writer.writeString("address1", address1.value)
    }
    if (address2.defined) {
      writer.writeString("address2", address2.value)
    }
    if (city.defined) {
      writer.writeString("city", city.value)
    }
    if (company.defined) {
      writer.writeString("company", company.value)
    }
    if (country.defined) {
      writer.writeString("country", country.value)
    }
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (phone.defined) {
      writer.writeString("phone", phone.value)
    }
    if (province.defined) {
      writer.writeString("province", province.value)
    }
    if (zip.defined) {
      writer.writeString("zip", zip.value)
    }
  }
}
