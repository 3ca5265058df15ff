/*
 * Builds a GraphQL mutation that sets a checkout's shipping line from a checkout id and a shipping
 * rate handle, then turns the server's JSON reply into a tree of immutable response classes. The
 * mutation object holds the two arguments and exposes them through an inner Variables object for
 * request encoding. It also hands the minified query text and operation name to the request body
 * composer. Every parse overload funnels into one parser, which calls responseFieldMapper and so
 * Data.read; each nested class's read pulls its fields in the order of its FIELDS array and calls
 * the next class's read for object fields. Each marshaller writes the same fields back in that
 * same order, so the FIELDS arrays, the read and marshal steps and the query text must change
 * together.
 */
package app.blog.query

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CheckoutErrorCode
import com.qualerel.bachfapp.network.type.CurrencyCode
import com.qualerel.bachfapp.network.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The same Data class serves as both the raw and the wrapped result type. Instances are compared,
 * hashed and printed only by checkoutId and shippingRateHandle, so two mutations built with the
 * same arguments are equal.
 */
class ShippingRateCreateMutation(
    checkoutId: String,
    shippingRateHandle: String
) : Mutation<ShippingRateCreateMutation.Data, ShippingRateCreateMutation.Data, Operation.Variables> {
    /**
     * Sent as the GraphQL ID variable named checkoutId; Variables.marshaller writes it through the
     * ID custom scalar type rather than as a plain string.
     */
    private val checkoutId: String

    /**
     * Sent as the non-null String variable named shippingRateHandle and written as a plain string.
     */
    private val shippingRateHandle: String

    /**
     * Marked transient, so Java serialization of the mutation skips this field while still writing
     * the two argument fields above.
     */
    @Transient
    private val variables: Operation.Variables

    /**
     * The fields are assigned before Variables is created. Variables is an inner class that reads
     * checkoutId and shippingRateHandle from this object each time valueMap or marshaller runs,
     * not when it is constructed, so it always reports the values set here.
     */
    init {
        this@ShippingRateCreateMutation.checkoutId = checkoutId
        this@ShippingRateCreateMutation.shippingRateHandle = shippingRateHandle
        variables = Variables()
    }

    /**
     * Returns one fixed identifier for the operation. It does not depend on the argument values,
     * so every instance returns the same string.
     */
    override fun operationId(): String {
        return "6612a4c7e00f4f3f684fd8e8a87062db04cc133949f1ac8535ceea2f37ba5388"
    }

    /**
     * Returns the text minified once when the companion object is initialised; no minifying
     * happens per call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    fun checkoutId(): String {
        return checkoutId
    }

    fun shippingRateHandle(): String {
        return shippingRateHandle
    }

    /**
     * Returns the single Variables instance made in init, so repeated calls give the same object.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from
     * source and uses this operation's responseFieldMapper to build Data. The method is declared
     * to throw IOException for input that cannot be read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so the custom scalars in the reply (the ID, the
     * URL and the DECIMAL amounts) are decoded with the default adapters. Use the two-argument
     * overload to supply other adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Applies the same default adapters as the ByteString overload, then goes straight to the main
     * parse.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Writes the bytes into a new okio Buffer, which is a BufferedSource, so the main parse can
     * read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Fixes both flags: false for autoPersistQueries and true for withQueryDocument, with the
     * default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Uses the same two fixed flags as the no-argument version. The given adapters are used for
     * custom scalars in the body, such as checkoutId written as an ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Passes both flags through unchanged to OperationRequestBodyComposer; the other two overloads
     * pin them at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The operation's raw and wrapped types are both Data, so no conversion is needed. The value
     * is returned as given, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Each call builds a new stateless mapper; its map method starts reading the reply at the top
     * level through Data.read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.read(responseReader)
            }
        }
    }

    /**
     * The comparison ignores the variables field and looks only at the two arguments. The class
     * check rejects subclasses and other types before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShippingRateCreateMutation

        if (checkoutId != other.checkoutId) return false
        if (shippingRateHandle != other.shippingRateHandle) return false

        return true
    }

    /**
     * This is the usual 31-multiplier mix, consistent with equals. With h1 for checkoutId and h2
     * for shippingRateHandle the result is 31*h1 + h2, computed in Int arithmetic that wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = checkoutId.hashCode()
        result = 31 * result + shippingRateHandle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShippingRateCreateMutation(checkoutId=$checkoutId, shippingRateHandle=$shippingRateHandle)"
    }

    /**
     * This is the root of the reply tree. checkoutShippingLineUpdate is null when the reply
     * carries null for that field, which FIELDS marks as allowed.
     */
    class Data(val checkoutShippingLineUpdate: CheckoutShippingLineUpdate?) :
        Operation.Data {
        /**
         * Writes the one field. When checkoutShippingLineUpdate is null, the safe call passes a
         * null marshaller in its place.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        FIELDS[0],
                        checkoutShippingLineUpdate?.marshaller()
                    )
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Data

            if (checkoutShippingLineUpdate != other.checkoutShippingLineUpdate) return false

            return true
        }

        /**
         * A null field hashes to 0, which matches equals treating two null fields as equal.
         */
        override fun hashCode(): Int {
            return checkoutShippingLineUpdate?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(checkoutShippingLineUpdate=$checkoutShippingLineUpdate)"
        }

        /**
         * FIELDS is shared by read and marshaller, and index 0 is its only entry. The fourth
         * argument, true, matches the nullable Kotlin property.
         */
        companion object {
            // The field's arguments are bound to the operation variables of the same names
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "checkoutShippingLineUpdate",
                    "checkoutShippingLineUpdate",
                    mapOf(
                        "checkoutId" to mapOf("kind" to "Variable", "variableName" to "checkoutId"),
                        "shippingRateHandle" to mapOf("kind" to "Variable", "variableName" to "shippingRateHandle")
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the single object field and hands the nested reader to
             * CheckoutShippingLineUpdate.read. When the field is null the result is Data(null).
             */
            fun read(reader: ResponseReader): Data {
                val checkoutShippingLineUpdate = reader.readObject<CheckoutShippingLineUpdate>(FIELDS[0]) { reader ->
                    CheckoutShippingLineUpdate.read(reader)
                }
                return Data(checkoutShippingLineUpdate)
            }
        }
    }

    /**
     * Payload of the mutation: the updated checkout, which may be null, and the user-error list.
     * The list property is non-null but can hold zero entries.
     */
    class CheckoutShippingLineUpdate(
        val __typename: String,
        val checkout: Checkout?,
        val checkoutUserErrors: List<CheckoutUserError>
    ) {
        /**
         * Writes __typename, checkout and the error list in FIELDS order, and each error goes
         * through its own marshaller. A null checkout passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], checkout?.marshaller())
                    writer.writeList(
                        FIELDS[2],
                        checkoutUserErrors
                    ) { value, listItemWriter ->
                        if (value != null) {
                            // The loop runs only when the lambda receives a list; each element is
                            // written as an object, one per error, in list order.
                            for (item in value) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CheckoutShippingLineUpdate

            if (__typename != other.__typename) return false
            if (checkout != other.checkout) return false
            if (checkoutUserErrors != other.checkoutUserErrors) return false

            return true
        }

        /**
         * checkout adds 0 when it is null. The list's hash depends on every element's hashCode, in
         * order, so two payloads with the same errors in a different order usually hash apart.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (checkout?.hashCode() ?: 0)
            result = 31 * result + checkoutUserErrors.hashCode()
            return result
        }

        override fun toString(): String {
            return "CheckoutShippingLineUpdate(__typename=$__typename, checkout=$checkout, checkoutUserErrors=$checkoutUserErrors)"
        }

        companion object {
            /**
             * Indices 0 to 2 line up with the three marshal writes and the three reads below.
             * Reordering one of them without the others would pair values with the wrong field
             * descriptions. Only checkout is marked nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "checkout",
                    "checkout",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "checkoutUserErrors",
                    "checkoutUserErrors",
                    null,
                    false,
                    null
                )
            )

            /**
             * __typename must be present, or !! throws NullPointerException. checkout is read next
             * and may stay null.
             */
            fun read(reader: ResponseReader): CheckoutShippingLineUpdate {
                val __typename = reader.readString(FIELDS[0])!!
                val checkout = reader.readObject<Checkout>(FIELDS[1]) { reader ->
                    Checkout.read(reader)
                }
                // Each list element is read as an object through CheckoutUserError.read. The first
                // !! requires the list itself, and map { it!! } requires every element, to be
                // non-null. For example, a reply with two errors yields a two-entry list, while a
                // null entry throws NullPointerException.
                val checkoutUserErrors = reader.readList<CheckoutUserError>(FIELDS[2]) { reader ->
                    reader.readObject<CheckoutUserError> { reader ->
                        CheckoutUserError.read(reader)
                    }
                }!!.map { it!! }
                return CheckoutShippingLineUpdate(
                    __typename,
                    checkout,
                    checkoutUserErrors
                )
            }
        }
    }

    /**
     * Checkout state after the update. id and webUrl are custom scalars, so their runtime values
     * come from the adapters in use, and webUrl is therefore typed Any. Only shippingLine and
     * availableShippingRates may be null.
     */
    class Checkout(
        val __typename: String,
        val shippingLine: ShippingLine?,
        val id: String,
        val webUrl: Any,
        val totalTaxV2: TotalTaxV2,
        val totalPriceV2: TotalPriceV2,
        val lineItemsSubtotalPrice: LineItemsSubtotalPrice,
        val availableShippingRates: AvailableShippingRates?
    ) {
        /**
         * Writes all eight fields in FIELDS order. Custom scalars go through writeCustom, and
         * nested objects through their own marshallers; a null shippingLine or
         * availableShippingRates passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], shippingLine?.marshaller())
                    // The casts to CustomTypeField hold because FIELDS[2] and FIELDS[3] are built
                    // with forCustomType; changing either entry's kind breaks both this cast and
                    // the one in read.
                    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
                    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, webUrl)
                    writer.writeObject(FIELDS[4], totalTaxV2.marshaller())
                    writer.writeObject(FIELDS[5], totalPriceV2.marshaller())
                    writer.writeObject(
                        FIELDS[6],
                        lineItemsSubtotalPrice.marshaller()
                    )
                    writer.writeObject(
                        FIELDS[7],
                        availableShippingRates?.marshaller()
                    )
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Checkout

            if (__typename != other.__typename) return false
            if (shippingLine != other.shippingLine) return false
            if (id != other.id) return false
            if (webUrl != other.webUrl) return false
            if (totalTaxV2 != other.totalTaxV2) return false
            if (totalPriceV2 != other.totalPriceV2) return false
            if (lineItemsSubtotalPrice != other.lineItemsSubtotalPrice) return false
            if (availableShippingRates != other.availableShippingRates) return false

            return true
        }

        /**
         * Folds the eight fields in declaration order with the 31 multiplier. Each of the two
         * nullable fields adds 0 when it is null.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (shippingLine?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            result = 31 * result + webUrl.hashCode()
            result = 31 * result + totalTaxV2.hashCode()
            result = 31 * result + totalPriceV2.hashCode()
            result = 31 * result + lineItemsSubtotalPrice.hashCode()
            result = 31 * result + (availableShippingRates?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Checkout(__typename=$__typename, shippingLine=$shippingLine, id=$id, webUrl=$webUrl, totalTaxV2=$totalTaxV2, totalPriceV2=$totalPriceV2, lineItemsSubtotalPrice=$lineItemsSubtotalPrice, availableShippingRates=$availableShippingRates)"
        }

        companion object {
            /**
             * The order here is also the read and write order: __typename, shippingLine, id,
             * webUrl, the three price objects, then availableShippingRates. id carries the ID
             * scalar type and webUrl the URL scalar type. The two entries marked true are the two
             * nullable properties.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "shippingLine",
                    "shippingLine",
                    null,
                    true,
                    null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "webUrl",
                    "webUrl",
                    null,
                    false,
                    CustomType.URL,
                    null
                ),
                ResponseField.forObject(
                    "totalTaxV2",
                    "totalTaxV2",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "totalPriceV2",
                    "totalPriceV2",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "lineItemsSubtotalPrice",
                    "lineItemsSubtotalPrice",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "availableShippingRates",
                    "availableShippingRates",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads the fields in FIELDS order. Every non-null property is forced with !!, so a
             * missing id, webUrl or any of the three price objects throws NullPointerException
             * instead of building a partial Checkout.
             */
            fun read(reader: ResponseReader): Checkout {
                val __typename = reader.readString(FIELDS[0])!!
                val shippingLine = reader.readObject<ShippingLine>(FIELDS[1]) { reader ->
                    ShippingLine.read(reader)
                }
                // id is read as String through the ID adapter. webUrl is read as Any, so whatever
                // object the URL adapter returns is stored as it is.
                val id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
                val webUrl = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
                val totalTaxV2 = reader.readObject<TotalTaxV2>(FIELDS[4]) { reader ->
                    TotalTaxV2.read(reader)
                }!!
                val totalPriceV2 = reader.readObject<TotalPriceV2>(FIELDS[5]) { reader ->
                    TotalPriceV2.read(reader)
                }!!
                val lineItemsSubtotalPrice = reader.readObject<LineItemsSubtotalPrice>(FIELDS[6]) { reader ->
                    LineItemsSubtotalPrice.read(reader)
                }!!
                // There is no !! here, so a null availableShippingRates is kept as null.
                val availableShippingRates = reader.readObject<AvailableShippingRates>(FIELDS[7]) { reader ->
                    AvailableShippingRates.read(reader)
                }
                return Checkout(
                    __typename,
                    shippingLine,
                    id,
                    webUrl,
                    totalTaxV2,
                    totalPriceV2,
                    lineItemsSubtotalPrice,
                    availableShippingRates
                )
            }
        }
    }

    /**
     * Holds the rates the checkout can choose from. A null shippingRates and an empty list stay
     * distinct, because read maps only a present list.
     */
    class AvailableShippingRates(
        val __typename: String,
        val shippingRates: List<ShippingRate>?
    ) {
        /**
         * Writes __typename, then the list. The null check in the lambda covers the case where
         * shippingRates is null, and each rate is written through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeList(
                        FIELDS[1],
                        shippingRates
                    ) { value, listItemWriter ->
                        if (value != null) {
                            for (item in value) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as AvailableShippingRates

            if (__typename != other.__typename) return false
            if (shippingRates != other.shippingRates) return false

            return true
        }

        /**
         * A null rate list adds 0, so an absent list and an empty list hash differently, because
         * an empty list's own hash is not 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (shippingRates?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AvailableShippingRates(__typename=$__typename, shippingRates=$shippingRates)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "shippingRates",
                    "shippingRates",
                    null,
                    true,
                    null
                )
            )

            /**
             * readList gives null for a null field, and map { it!! } runs only on a present list.
             * It throws NullPointerException on a null rate entry. Example: two rates in the reply
             * give a two-element list of ShippingRate, in reply order.
             */
            fun read(reader: ResponseReader): AvailableShippingRates {
                val __typename = reader.readString(FIELDS[0])!!
                val shippingRates = reader.readList<ShippingRate>(FIELDS[1]) { reader ->
                    reader.readObject<ShippingRate> { reader ->
                        ShippingRate.read(reader)
                    }
                }
                return AvailableShippingRates(
                    __typename,
                    shippingRates?.map { it!! }
                )
            }
        }
    }

    /**
     * amount comes from the DECIMAL custom scalar and is kept as Any, so its runtime type depends
     * on the adapter. currencyCode is an enum value converted from its string form.
     */
    class LineItemsSubtotalPrice(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        /**
         * currencyCode is written back as its rawValue string, the same form that read converts
         * from.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                    writer.writeString(FIELDS[2], currencyCode.rawValue)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as LineItemsSubtotalPrice

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false

            return true
        }

        /**
         * Mixes the three fields with the 31 multiplier. amount's hash is whatever the adapter's
         * value type defines.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "LineItemsSubtotalPrice(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        /**
         * amount is a DECIMAL custom scalar. currencyCode is declared with forEnum but read and
         * written as a string.
         */
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forEnum(
                    "currencyCode",
                    "currencyCode",
                    null,
                    false,
                    null
                )
            )

            /**
             * Both the amount and the currency string must be present (!!). The string is then
             * converted by CurrencyCode.safeValueOf.
             */
            fun read(reader: ResponseReader): LineItemsSubtotalPrice {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return LineItemsSubtotalPrice(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Shipping line currently set on the checkout. All four properties are required, and its price
     * uses PriceV2.
     */
    class ShippingLine(
        val __typename: String,
        val handle: String,
        val title: String,
        val priceV2: PriceV2
    ) {
        /**
         * Writes __typename, handle and title, then the nested price, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], handle)
                    writer.writeString(FIELDS[2], title)
                    writer.writeObject(FIELDS[3], priceV2.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ShippingLine

            if (__typename != other.__typename) return false
            if (handle != other.handle) return false
            if (title != other.title) return false
            if (priceV2 != other.priceV2) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + handle.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + priceV2.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShippingLine(__typename=$__typename, handle=$handle, title=$title, priceV2=$priceV2)"
        }

        companion object {
            /**
             * Index 3 is the nested price object; it is non-null, matching the non-null priceV2
             * property.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("handle", "handle", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forObject(
                    "priceV2",
                    "priceV2",
                    null,
                    false,
                    null
                )
            )

            /**
             * Every field is forced with !!, so any missing value throws NullPointerException. The
             * price is read through PriceV2.read.
             */
            fun read(reader: ResponseReader): ShippingLine {
                val __typename = reader.readString(FIELDS[0])!!
                val handle = reader.readString(FIELDS[1])!!
                val title = reader.readString(FIELDS[2])!!
                val priceV2 = reader.readObject<PriceV2>(FIELDS[3]) { reader ->
                    PriceV2.read(reader)
                }!!
                return ShippingLine(__typename, handle, title, priceV2)
            }
        }
    }

    /**
     * Price of the shipping line. It has the same shape as PriceV21, TotalTaxV2, TotalPriceV2 and
     * LineItemsSubtotalPrice but is a distinct class, so the class check in equals keeps two of
     * them unequal even with the same amount and currency.
     */
    class PriceV2(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        /**
         * Writes __typename, the amount through its DECIMAL field, and the currency as its
         * rawValue string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                    writer.writeString(FIELDS[2], currencyCode.rawValue)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PriceV2

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriceV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forEnum(
                    "currencyCode",
                    "currencyCode",
                    null,
                    false,
                    null
                )
            )

            /**
             * Makes the same three required reads as the other price classes: __typename, the
             * DECIMAL amount, then the currency string through CurrencyCode.safeValueOf.
             */
            fun read(reader: ResponseReader): PriceV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return PriceV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * One rate inside availableShippingRates. Its price is a PriceV21 rather than a PriceV2
     * because it sits at a different place in the query.
     */
    class ShippingRate(
        val __typename: String,
        val priceV2: PriceV21,
        val handle: String,
        val title: String
    ) {
        /**
         * The order here puts the price first, then handle and title. This matches the query and
         * FIELDS, not the ShippingLine order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], priceV2.marshaller())
                    writer.writeString(FIELDS[2], handle)
                    writer.writeString(FIELDS[3], title)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ShippingRate

            if (__typename != other.__typename) return false
            if (priceV2 != other.priceV2) return false
            if (handle != other.handle) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Hashes in constructor order: __typename, price, handle, then title.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + priceV2.hashCode()
            result = 31 * result + handle.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShippingRate(__typename=$__typename, priceV2=$priceV2, handle=$handle, title=$title)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "priceV2",
                    "priceV2",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("handle", "handle", null, false, null),
                ResponseField.forString("title", "title", null, false, null)
            )

            /**
             * All four fields are required and forced with !!. They are read in the same
             * price-first order as FIELDS.
             */
            fun read(reader: ResponseReader): ShippingRate {
                val __typename = reader.readString(FIELDS[0])!!
                val priceV2 = reader.readObject<PriceV21>(FIELDS[1]) { reader ->
                    PriceV21.read(reader)
                }!!
                val handle = reader.readString(FIELDS[2])!!
                val title = reader.readString(FIELDS[3])!!
                return ShippingRate(__typename, priceV2, handle, title)
            }
        }
    }

    /**
     * Price of one available shipping rate, read and written exactly like PriceV2.
     */
    class PriceV21(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                    writer.writeString(FIELDS[2], currencyCode.rawValue)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PriceV21

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriceV21(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forEnum(
                    "currencyCode",
                    "currencyCode",
                    null,
                    false,
                    null
                )
            )

            /**
             * Every field is forced with !!, so a missing amount or currency code throws
             * NullPointerException.
             */
            fun read(reader: ResponseReader): PriceV21 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return PriceV21(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Tax total of the checkout. Checkout.read requires it to be present.
     */
    class TotalTaxV2(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                    writer.writeString(FIELDS[2], currencyCode.rawValue)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as TotalTaxV2

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "TotalTaxV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forEnum(
                    "currencyCode",
                    "currencyCode",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename, then the DECIMAL amount, then the currency string through
             * CurrencyCode.safeValueOf; all three are required.
             */
            fun read(reader: ResponseReader): TotalTaxV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return TotalTaxV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Total price of the checkout. Checkout.read requires it to be present.
     */
    class TotalPriceV2(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                    writer.writeString(FIELDS[2], currencyCode.rawValue)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as TotalPriceV2

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "TotalPriceV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forEnum(
                    "currencyCode",
                    "currencyCode",
                    null,
                    false,
                    null
                )
            )

            /**
             * Follows the same three-step read as TotalTaxV2; a missing field throws
             * NullPointerException.
             */
            fun read(reader: ResponseReader): TotalPriceV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return TotalPriceV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * One user error from the mutation. code is optional and stored as an enum value. field_ holds
     * the response field named field: it is optional, but its elements are non-null. message is
     * required.
     */
    class CheckoutUserError(
        val __typename: String,
        val code: CheckoutErrorCode?,
        val field_: List<String>?,
        val message: String
    ) {
        /**
         * code is written as its rawValue, or as null when absent. field_ strings are written one
         * by one, and the loop is skipped for a null list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], code?.rawValue)
                    writer.writeList(
                        FIELDS[2],
                        field_
                    ) { value, listItemWriter ->
                        if (value != null) {
                            for (item in value) {
                                listItemWriter.writeString(item)
                            }
                        }
                    }
                    writer.writeString(FIELDS[3], message)
                }
            }
        }

        /**
         * Uses the same four fields as equals. A null code or a null field_ list adds 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (field_?.hashCode() ?: 0)
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "CheckoutUserError(__typename=$__typename, code=$code, field_=$field_, message=$message)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CheckoutUserError

            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (field_ != other.field_) return false
            if (message != other.message) return false

            return true
        }

        companion object {
            /**
             * Index 2 uses the response name field, while the Kotlin property is field_. Only code
             * and field are marked nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("code", "code", null, true, null),
                ResponseField.forList("field", "field", null, true, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Reads __typename first. message is read last and must be present (!!).
             */
            fun read(reader: ResponseReader): CheckoutUserError {
                val __typename = reader.readString(FIELDS[0])!!
                // A null code stays null; only a present string goes through
                // CheckoutErrorCode.safeValueOf.
                val code = reader.readString(FIELDS[1])?.let { CheckoutErrorCode.safeValueOf(it) }

                // Each element is read as a plain string. The list may be null, but any null
                // element throws NullPointerException in map { it!! }. Example: a reply list of
                // two strings gives a two-element list.
                val field_ = reader.readList<String>(FIELDS[2]) { reader ->
                    reader.readString()
                }?.map { it!! }
                val message = reader.readString(FIELDS[3])!!
                return CheckoutUserError(__typename, code, field_, message)
            }
        }
    }

    /**
     * This is an inner class so it reads the enclosing mutation's current arguments. Being
     * private, only the enclosing mutation can create it.
     */
    private inner class Variables internal constructor() : Operation.Variables() {
        /**
         * Builds a new LinkedHashMap on each call, so keys come out in insertion order, checkoutId
         * first. Changing the returned map does not touch the mutation.
         */
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["checkoutId"] = checkoutId
            result["shippingRateHandle"] = shippingRateHandle
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // checkoutId is written with the ID custom type, so it goes through the ID adapter;
            // shippingRateHandle is written as a plain string. Both names must match the variable
            // names in QUERY_DOCUMENT and the variableName entries in Data.FIELDS.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("checkoutId", CustomType.ID, checkoutId)
                writer.writeString("shippingRateHandle", shippingRateHandle)
            }
        }
    }

    companion object {
        /**
         * The name returned here must match the one after the mutation keyword in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ShippingRateCreate"
            }
        }

        /**
         * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a
         * Kotlin template. trimIndent strips the shared indentation, then
         * QueryDocumentMinifier.minify compacts the text once, at class initialisation. Each
         * selection set lists its fields in the same order as the matching class's FIELDS array.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation ShippingRateCreate(${'$'}checkoutId: ID!, ${'$'}shippingRateHandle: String!) {
              checkoutShippingLineUpdate(checkoutId: ${'$'}checkoutId, shippingRateHandle: ${'$'}shippingRateHandle) {
                __typename
                checkout {
                  __typename
                  shippingLine {
                    __typename
                    handle
                    title
                    priceV2 {
                      __typename
                      amount
                      currencyCode
                    }
                  }
                  id
                  webUrl
                  totalTaxV2 {
                    __typename
                    amount
                    currencyCode
                  }
                  totalPriceV2 {
                    __typename
                    amount
                    currencyCode
                  }
                  lineItemsSubtotalPrice {
                    __typename
                    amount
                    currencyCode
                  }
                  availableShippingRates {
                    __typename
                    shippingRates {
                      __typename
                      priceV2 {
                        __typename
                        amount
                        currencyCode
                      }
                      handle
                      title
                    }
                  }
                }
                checkoutUserErrors {
                  __typename
                  code
                  field
                  message
                }
              }
            }
            """.trimIndent()
        )
    }
}
