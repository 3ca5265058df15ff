package com.qualerel.bachfapp.network.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Specifies the input
 * fields required to create a checkout line item.
 */
data class CheckoutLineItemInput(
        /**
         * Extra information in the form of an array of Key-Value pairs about
         * the line item.
         */
        val customAttributes: Input<List<AttributeInput>> = Input.absent(),
        /**
         * The quantity of the line item.
         */
        val quantity: Int,
        /**
         * The ID of the product variant for the line item.
         */
        val variantId: String
) : InputType {
    /**
     * customAttributes has three states. If it is absent, the key is left out of the request. If
     * it is defined with null, an explicit null is sent. If it is defined with a list, the list is
     * sent.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (customAttributes.defined) {
            // Each AttributeInput is written as a nested object through its own marshaller, in
            // list order. An empty list still sends the key with no items.
            writer.writeList("customAttributes", if (customAttributes.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                customAttributes.value!!.forEach { listItemWriter.writeObject(it.marshaller()) }
            } else null)
        }
        // quantity is always written as given, and no range check is made here.
        writer.writeInt("quantity", quantity)
        // This is written through the ID custom scalar rather than writeString, so any adapter
        // registered for ID handles the value.
        writer.writeCustom("variantId", CustomType.ID, variantId)
    }
}
