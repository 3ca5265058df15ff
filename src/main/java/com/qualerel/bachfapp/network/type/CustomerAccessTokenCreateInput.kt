package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The input fields to generate a new customer access token.
 */
data class CustomerAccessTokenCreateInput(
        /**
         * The email to associate to the customer.
         */
        val email: String,
        /**
         * The password to associate to the customer.
         */
        val password: String
) : InputType {
    /**
     * Both fields are required and are always written, in this order, as plain strings. The
     * password is sent as given, without trimming or other changes.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("email", email)
        writer.writeString("password", password)
    }
}
