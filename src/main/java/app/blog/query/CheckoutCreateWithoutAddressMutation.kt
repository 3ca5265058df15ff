/*
 * Describes one GraphQL mutation that creates a checkout from a list of line items, and maps the
 * JSON response into typed Kotlin objects. The outer class holds the lines variable and exposes
 * the query text, operation id and name. It hands request-body building to
 * OperationRequestBodyComposer and response parsing to SimpleOperationResponseParser. Parsing runs
 * top-down: responseFieldMapper builds Data, Data builds CheckoutCreate, and that builds Checkout
 * with its money objects plus the CheckoutUserError list. Each nested class keeps a companion
 * FIELDS array whose index order is shared by its invoke reader, its marshaller and the selection
 * set in QUERY_DOCUMENT, so adding or moving a field means changing all three together.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CheckoutErrorCode
import com.qualerel.bachfapp.network.type.CheckoutLineItemInput
import com.qualerel.bachfapp.network.type.CurrencyCode
import com.qualerel.bachfapp.network.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only input is lines, which becomes the $lines variable; equals and hashCode use it alone, so
 * two instances with equal line lists count as the same operation.
 */
class CheckoutCreateWithoutAddressMutation(
        val lines: List<CheckoutLineItemInput>
) : Mutation<CheckoutCreateWithoutAddressMutation.Data, CheckoutCreateWithoutAddressMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips it; it is an anonymous object that reads the
     * outer lines on each call, so it always reflects the current list rather than a snapshot.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call with the single key "lines", which must match the
        // variable name declared in QUERY_DOCUMENT and referenced from Data.FIELDS.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["lines"] = lines
            return result
        }

        // Writes lines as a JSON list under "lines" and delegates each item to its own marshaller;
        // an empty list still writes an empty array, never null.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
        writer.writeList("lines") { listItemWriter ->  
                    lines.forEach { lines_item ->
                        listItemWriter.writeObject(lines_item.marshaller())
                    }
                }
    }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped result type, so the data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: CheckoutCreateWithoutAddressMutation.Data?): CheckoutCreateWithoutAddressMutation.Data? = data

    /**
     * Entry point for response parsing: the parser calls this mapper with a reader positioned at
     * the top-level data object, and Data.invoke takes over from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<CheckoutCreateWithoutAddressMutation.Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Main parse path; the other three overloads funnel into this one, and it returns a Response
     * carrying the Data built through responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the runtime class of custom-typed values such as amount
     * and webUrl is whatever those default adapters produce.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, matching the named
     * parameters of the three-argument overload below, so the full query text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query mode and whether to include the document; the two
     * shorter overloads are fixed cases of this one.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "CheckoutCreateWithoutAddressMutation(lines=$lines)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutCreateWithoutAddressMutation) return false
        if (lines != other.lines) return false
        return true
    }

    override fun hashCode(): Int {
        return lines.hashCode()
    }

    /**
     * Root of the parsed result; checkoutCreate is nullable, matching the optional flag set to
     * true in its FIELDS entry.
     */
    class Data(
            val checkoutCreate: CheckoutCreate?
    ) : Operation.Data {
        /**
         * Writes only FIELDS[0]; when checkoutCreate is null a null object is written in place of
         * a nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(FIELDS[0], checkoutCreate?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (checkoutCreate != other.checkoutCreate) return false
            return true
        }

        override fun hashCode(): Int {
            // A null checkoutCreate hashes to 0, so two Data objects that both lack the result
            // compare and hash equal.
            return checkoutCreate?.hashCode() ?: 0
        }

        override fun toString(): String = "Data(checkoutCreate=$checkoutCreate)"

        companion object {
            /**
             * The nested arguments map mirrors input: {lineItems: $lines} from the query; the
             * kind/variableName pair marks lineItems as a reference to the lines variable rather
             * than a literal value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("checkoutCreate", "checkoutCreate", mapOf<String, Any>("input" to mapOf<String, Any>("lineItems" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lines"))), true, null))

            /**
             * Reads the single root field; readObject yields null when the field is null, which
             * Data accepts because checkoutCreate is nullable.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val checkoutCreate = reader.readObject<CheckoutCreate>(FIELDS[0]) { reader ->
                    CheckoutCreate.invoke(reader)
                }
                return Data(checkoutCreate)
            }
        }
    }

    /**
     * Result of the create call: checkout may be null, but checkoutUserErrors is required and must
     * be read even when empty.
     */
    class CheckoutCreate(
            val __typename: String,
            val checkout: Checkout?,
            val checkoutUserErrors: List<CheckoutUserError>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], checkout?.marshaller())
                // value is the list handed to writeList; each error is written through its own
                // marshaller in list order.
                writer.writeList(FIELDS[2], checkoutUserErrors) { value, listItemWriter ->
                  value?.forEach { it ->
                    listItemWriter.writeObject(it.marshaller())
                  }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckoutCreate) return false
            if (__typename != other.__typename) return false
            if (checkout != other.checkout) return false
            if (checkoutUserErrors != other.checkoutUserErrors) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (checkout?.hashCode() ?: 0)
            result = result * 31 + checkoutUserErrors.hashCode()
            return result
        }

        override fun toString(): String = "CheckoutCreate(__typename=$__typename, checkout=$checkout, checkoutUserErrors=$checkoutUserErrors)"

        companion object {
            /**
             * Order here is __typename, checkout, checkoutUserErrors; the reader and marshaller
             * address entries by index, so reordering this array without them would pair values
             * with the wrong fields.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("checkout", "checkout", null, true, null), ResponseField.forList("checkoutUserErrors", "checkoutUserErrors", null, false, null))

            operator fun invoke(reader: ResponseReader): CheckoutCreate {
                // The double-bang throws NullPointerException if __typename is null or missing,
                // since the field is declared non-optional.
                val __typename = reader.readString(FIELDS[0])!!
                val checkout = reader.readObject<Checkout>(FIELDS[1]) { reader ->
                    Checkout.invoke(reader)
                }
                // Two levels of non-null are enforced: the list itself (the !! after readList) and
                // each element (the map that applies !! to every item); a null at either level
                // throws NullPointerException instead of producing a partial list.
                val checkoutUserErrors = reader.readList<CheckoutUserError>(FIELDS[2]) { reader ->
                    reader.readObject<CheckoutUserError> { reader ->
                        CheckoutUserError.invoke(reader)
                    }!!
                }!!.map { it!! }
                return CheckoutCreate(__typename, checkout, checkoutUserErrors)
            }
        }
    }

    /**
     * Parsed checkout: only shippingLine may be null, while id, webUrl and the three money objects
     * are required and make parsing fail when absent.
     */
    class Checkout(
            val __typename: String,
            val shippingLine: ShippingLine?,
            val id: String,
            val webUrl: Any,
            val totalTaxV2: TotalTaxV2,
            val totalPriceV2: TotalPriceV2,
            val lineItemsSubtotalPrice: LineItemsSubtotalPrice
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], shippingLine?.marshaller())
                // The casts to CustomTypeField hold only while FIELDS[2] and FIELDS[3] are built
                // with forCustomType; swapping them for plain fields would raise
                // ClassCastException here and in invoke.
                writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
                writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, webUrl)
                writer.writeObject(FIELDS[4], totalTaxV2.marshaller())
                writer.writeObject(FIELDS[5], totalPriceV2.marshaller())
                writer.writeObject(FIELDS[6], lineItemsSubtotalPrice.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Checkout) return false
            if (__typename != other.__typename) return false
            if (shippingLine != other.shippingLine) return false
            if (id != other.id) return false
            if (webUrl != other.webUrl) return false
            if (totalTaxV2 != other.totalTaxV2) return false
            if (totalPriceV2 != other.totalPriceV2) return false
            if (lineItemsSubtotalPrice != other.lineItemsSubtotalPrice) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (shippingLine?.hashCode() ?: 0)
            result = result * 31 + id.hashCode()
            result = result * 31 + webUrl.hashCode()
            result = result * 31 + totalTaxV2.hashCode()
            result = result * 31 + totalPriceV2.hashCode()
            result = result * 31 + lineItemsSubtotalPrice.hashCode()
            return result
        }

        override fun toString(): String = "Checkout(__typename=$__typename, shippingLine=$shippingLine, id=$id, webUrl=$webUrl, totalTaxV2=$totalTaxV2, totalPriceV2=$totalPriceV2, lineItemsSubtotalPrice=$lineItemsSubtotalPrice)"

        companion object {
            /**
             * Custom-type entries carry CustomType.ID and CustomType.URL, which pick the scalar
             * adapter used for id and webUrl during reading and writing.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("shippingLine", "shippingLine", null, true, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forCustomType("webUrl", "webUrl", null, false, CustomType.URL, null), ResponseField.forObject("totalTaxV2", "totalTaxV2", null, false, null), ResponseField.forObject("totalPriceV2", "totalPriceV2", null, false, null), ResponseField.forObject("lineItemsSubtotalPrice", "lineItemsSubtotalPrice", null, false, null))

            operator fun invoke(reader: ResponseReader): Checkout {
                val __typename = reader.readString(FIELDS[0])!!
                val shippingLine = reader.readObject<ShippingLine>(FIELDS[1]) { reader ->
                    ShippingLine.invoke(reader)
                }
                // id is read as String through the ID scalar adapter, and the !! makes a missing
                // id fail parsing.
                val id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
                // webUrl is typed Any, so equals and hashCode on Checkout rely on the equality of
                // whatever class the URL adapter returns.
                val webUrl = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
                val totalTaxV2 = reader.readObject<TotalTaxV2>(FIELDS[4]) { reader ->
                    TotalTaxV2.invoke(reader)
                }!!
                val totalPriceV2 = reader.readObject<TotalPriceV2>(FIELDS[5]) { reader ->
                    TotalPriceV2.invoke(reader)
                }!!
                val lineItemsSubtotalPrice = reader.readObject<LineItemsSubtotalPrice>(FIELDS[6]) { reader ->
                    LineItemsSubtotalPrice.invoke(reader)
                }!!
                return Checkout(__typename, shippingLine, id, webUrl, totalTaxV2, totalPriceV2, lineItemsSubtotalPrice)
            }
        }
    }

    /**
     * Nullable inside Checkout; when present, handle, title and priceV2 are all required.
     */
    class ShippingLine(
            val __typename: String,
            val handle: String,
            val title: String,
            val priceV2: PriceV2
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], handle)
                writer.writeString(FIELDS[2], title)
                writer.writeObject(FIELDS[3], priceV2.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShippingLine) return false
            if (__typename != other.__typename) return false
            if (handle != other.handle) return false
            if (title != other.title) return false
            if (priceV2 != other.priceV2) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + handle.hashCode()
            result = result * 31 + title.hashCode()
            result = result * 31 + priceV2.hashCode()
            return result
        }

        override fun toString(): String = "ShippingLine(__typename=$__typename, handle=$handle, title=$title, priceV2=$priceV2)"

        companion object {
            /**
             * The index order __typename, handle, title, priceV2 matches the order of the reads in
             * invoke and the writes in marshaller.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("handle", "handle", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forObject("priceV2", "priceV2", null, false, null))

            operator fun invoke(reader: ResponseReader): ShippingLine {
                val __typename = reader.readString(FIELDS[0])!!
                val handle = reader.readString(FIELDS[1])!!
                val title = reader.readString(FIELDS[2])!!
                val priceV2 = reader.readObject<PriceV2>(FIELDS[3]) { reader ->
                    PriceV2.invoke(reader)
                }!!
                return ShippingLine(__typename, handle, title, priceV2)
            }
        }
    }

    /**
     * PriceV2, TotalTaxV2, TotalPriceV2 and LineItemsSubtotalPrice share the same shape and code;
     * a change to one money type usually has to be repeated in the other three.
     */
    class PriceV2(
            val __typename: String,
            val amount: Any,
            val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // amount goes through the DECIMAL scalar adapter, while currencyCode is written as
                // its rawValue string rather than the enum itself.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(FIELDS[2], currencyCode.rawValue)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceV2) return false
            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + currencyCode.hashCode()
            return result
        }

        override fun toString(): String = "PriceV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"

        companion object {
            /**
             * currencyCode is declared with forEnum, but it is read and written as a string and
             * converted separately.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null), ResponseField.forEnum("currencyCode", "currencyCode", null, false, null))

            operator fun invoke(reader: ResponseReader): PriceV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                // The raw string must be non-null, then CurrencyCode.safeValueOf maps it to the
                // enum; mapping unknown codes is left to that function.
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return PriceV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Tax total for the checkout, parsed and written exactly like PriceV2.
     */
    class TotalTaxV2(
            val __typename: String,
            val amount: Any,
            val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(FIELDS[2], currencyCode.rawValue)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TotalTaxV2) return false
            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + currencyCode.hashCode()
            return result
        }

        override fun toString(): String = "TotalTaxV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null), ResponseField.forEnum("currencyCode", "currencyCode", null, false, null))

            operator fun invoke(reader: ResponseReader): TotalTaxV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return TotalTaxV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Overall price for the checkout, parsed and written exactly like PriceV2.
     */
    class TotalPriceV2(
            val __typename: String,
            val amount: Any,
            val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(FIELDS[2], currencyCode.rawValue)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TotalPriceV2) return false
            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + currencyCode.hashCode()
            return result
        }

        override fun toString(): String = "TotalPriceV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null), ResponseField.forEnum("currencyCode", "currencyCode", null, false, null))

            operator fun invoke(reader: ResponseReader): TotalPriceV2 {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return TotalPriceV2(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * Subtotal of the line items, parsed and written exactly like PriceV2.
     */
    class LineItemsSubtotalPrice(
            val __typename: String,
            val amount: Any,
            val currencyCode: CurrencyCode
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(FIELDS[2], currencyCode.rawValue)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LineItemsSubtotalPrice) return false
            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            if (currencyCode != other.currencyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + amount.hashCode()
            result = result * 31 + currencyCode.hashCode()
            return result
        }

        override fun toString(): String = "LineItemsSubtotalPrice(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null), ResponseField.forEnum("currencyCode", "currencyCode", null, false, null))

            operator fun invoke(reader: ResponseReader): LineItemsSubtotalPrice {
                val __typename = reader.readString(FIELDS[0])!!
                val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val currencyCode = CurrencyCode.safeValueOf(reader.readString(FIELDS[2])!!)
                return LineItemsSubtotalPrice(__typename, amount, currencyCode)
            }
        }
    }

    /**
     * One validation error from the create call: code and field may be null, message is required,
     * and field, when present, holds non-null strings.
     */
    class CheckoutUserError(
            val __typename: String,
            val code: CheckoutErrorCode?,
            val field: List<String>?,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // A null code writes a null string; otherwise the enum's rawValue is written.
                writer.writeString(FIELDS[1], code?.rawValue)
                // A null field list is passed to writeList as value, and the safe call then writes
                // no items for it.
                writer.writeList(FIELDS[2], field) { value, listItemWriter ->
                  value?.forEach { it ->
                    listItemWriter.writeString(it)
                  }
                }
                writer.writeString(FIELDS[3], message)
            }
        }

        /**
         * Standard 31-multiplier hash; for example, a __typename hash of 2, null code and field
         * (each 0) and a message hash of 5 give ((2*31+0)*31+0)*31+5 = 59587. Int overflow wraps
         * silently.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (code?.hashCode() ?: 0)
            result = result * 31 + (field?.hashCode() ?: 0)
            result = result * 31 + message.hashCode()
            return result
        }

        override fun toString(): String = "CheckoutUserError(__typename=$__typename, code=$code, field_=$field, message=$message)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckoutUserError) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (field != other.field) return false
            if (message != other.message) return false
            return true
        }

        companion object {
            /**
             * code and field are marked optional (true) while __typename and message are not,
             * which matches where invoke uses !! and where it does not.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("code", "code", null, true, null), ResponseField.forList("field", "field", null, true, null), ResponseField.forString("message", "message", null, false, null))

            operator fun invoke(reader: ResponseReader): CheckoutUserError {
                val __typename = reader.readString(FIELDS[0])!!
                // The let runs only for a non-null string, so a null code stays null and never
                // reaches CheckoutErrorCode.safeValueOf.
                val code = reader.readString(FIELDS[1])?.let { CheckoutErrorCode.safeValueOf(it) }
                // A null list is allowed because of the ?. before map, but any null string inside
                // a present list throws NullPointerException.
                val field = reader.readList<String>(FIELDS[2]) { reader ->
                    reader.readString()!!
                }?.map { it!! }
                val message = reader.readString(FIELDS[3])!!
                return CheckoutUserError(__typename, code, field, message)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to the request composer together with the document.
         */
        const val OPERATION_ID: String = "cd2548d6d47345d493d8cf2d445f8eb64fe69f5cb7a690fe1d64e8ae75401193"

        /**
         * The dollar sign is written as ${'$'} so the raw string holds a literal $lines instead of
         * a Kotlin template, and trimMargin drops everything up to each pipe before the minifier
         * compacts the text. Every object selection asks for __typename, which is why each nested
         * class reads it first as a required string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
          |mutation CheckoutCreateWithoutAddress(${'$'}lines: [CheckoutLineItemInput!]!) {
          |  checkoutCreate(input: {lineItems: ${'$'}lines}) {
          |    __typename
          |    checkout {
          |      __typename
          |      shippingLine {
          |        __typename
          |        handle
          |        title
          |        priceV2 {
          |          __typename
          |          amount
          |          currencyCode
          |        }
          |      }
          |      id
          |      webUrl
          |      totalTaxV2 {
          |        __typename
          |        amount
          |        currencyCode
          |      }
          |      totalPriceV2 {
          |        __typename
          |        amount
          |        currencyCode
          |      }
          |      lineItemsSubtotalPrice {
          |        __typename
          |        amount
          |        currencyCode
          |      }
          |    }
          |    checkoutUserErrors {
          |      __typename
          |      code
          |      field
          |      message
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Must match the operation name in QUERY_DOCUMENT, since the request body carries both.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CheckoutCreateWithoutAddress"
        }
    }
}
