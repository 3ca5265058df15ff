/*
 * Holds one key/value pair as a GraphQL input object, written by an enclosing input's list
 * marshaller.
 */
package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AttributeInput(
        val key: String,
        val value: String
) : InputType {
    /**
     * Both properties are non-null, so each call writes exactly two string fields, key first.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("key", key)
        writer.writeString("value", value)
    }
}
