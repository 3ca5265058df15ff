/*
 * Builds a GraphQL mutation that creates a customer address from seven string inputs, and turns
 * the JSON reply into typed Kotlin objects. The constructor values feed operationVariables, which
 * writes them into the request and also exposes them as a map. QUERY_DOCUMENT and OPERATION_NAME
 * describe the operation, and the composeRequestBody overloads pass all of this to
 * OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * CustomerAddressCreate, then each CustomerUserError. Each nested type reads and writes through
 * the same fields array by index, so that array's order must match both uses.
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
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All seven properties are non-null Strings, matching the String! declarations in QUERY_DOCUMENT,
 * and as a data class the mutation compares equal by these values.
 */
data class CustomerAddressCreateMutation(
        val city: kotlin.String,
        val company: kotlin.String,
        val country: kotlin.String,
        val postal: kotlin.String,
        val street: kotlin.String,
        val province: kotlin.String,
        val token: kotlin.String
) : Mutation<CustomerAddressCreateMutation.Data, CustomerAddressCreateMutation.Data, Operation.Variables> {
    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes each value under its variable name from QUERY_DOCUMENT. The key is "postal",
            // not the input field zip, because the query text itself maps $postal to zip.
            return InputFieldMarshaller { writer ->
                writer.writeString("city", city)
                writer.writeString("company", company)
                writer.writeString("country", country)
                writer.writeString("postal", postal)
                writer.writeString("street", street)
                writer.writeString("province", province)
                writer.writeString("token", token)
            }
        }

        // Holds the same seven keys as the marshaller. Renaming a key here without also renaming
        // it in the marshaller and QUERY_DOCUMENT would make them disagree.
        override fun valueMap(): Map<String, Any> {
            val __result = mutableMapOf<String, Any>()
            __result["city"] = city
            __result["company"] = company
            __result["country"] = country
            __result["postal"] = postal
            __result["street"] = street
            __result["province"] = province
            __result["token"] = token
            return __result
        }
    }

    override fun operationId(): String = "fff3574ac6275dc2c760ff81047cc932281be7f893a47df5e5496ddb74ac4d5d"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Both type parameters are Data, so the parsed data is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = operationVariables

    /**
     * Data.invoke is the entry point that reads the top-level response object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the ByteString path reuses the BufferedSource
     * parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next fill in ScalarTypeAdapters.DEFAULT when the caller gives no
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true ask for no automatic persisted query and include the full query
     * document. The three-argument overload below lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val customerAddressCreate: CustomerAddressCreate?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], customerAddressCreate?.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query text, with each input field naming its variable.
             * For example, address.zip points to variableName "postal" and address1 to "street".
             * The true flag marks the field as nullable, which matches Data's nullable property.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("customerAddressCreate", "customerAddressCreate", mapOf(Pair<String, Any>("address", mapOf(Pair<String, Any>("city", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "city"))),
            Pair<String, Any>("company", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "company"))),
            Pair<String, Any>("country", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "country"))),
            Pair<String, Any>("zip", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "postal"))),
            Pair<String, Any>("address1", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "street"))),
            Pair<String, Any>("province", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "province"))))),
            Pair<String, Any>("customerAccessToken", mapOf(Pair<String, Any>("kind", "Variable"),
            Pair<String, Any>("variableName", "token")))), true, null)
        )

            operator fun invoke(reader: ResponseReader): Data {
                // The result is nullable, so a null customerAddressCreate in the reply stays null
                // in Data rather than failing.
                return Data(customerAddressCreate = reader.readObject(fields[0]) { reader ->CustomerAddressCreate.invoke(reader)})
            }
        }
    }

    data class CustomerAddressCreate(
            val __typename: kotlin.String, val customerUserErrors: List<CustomerUserError>) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // Writes each error as a nested object through its own marshaller. If the list passed
            // in is null, nothing is written for its items.
            writer.writeList(fields[1], customerUserErrors) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * Both fields are declared non-null (false), which matches the !! used in invoke.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("customerUserErrors", "customerUserErrors", null, false, null))

            /**
             * The !! calls throw NullPointerException if __typename or customerUserErrors is null.
             * The map { it!! } also throws on any null element in the list. An empty list gives an
             * empty customerUserErrors.
             */
            operator fun invoke(reader: ResponseReader): CustomerAddressCreate = CustomerAddressCreate(__typename = reader.readString(fields[0])!!, customerUserErrors = reader.readList(fields[1]) { it.readObject { reader -> CustomerUserError.invoke(reader) } }!!.map { it!! })
        }
    }

    data class CustomerUserError(
            val __typename: kotlin.String, val code: CustomerErrorCode?, val field_: List<kotlin.String>?, val message: kotlin.String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // The enum is written as its rawValue, so a null code is written as null.
            writer.writeString(fields[1], code?.rawValue)
            writer.writeList(fields[2], field_) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
            writer.writeString(fields[3], message)
        }

        companion object {
            /**
             * Only code and field are nullable (true). __typename and message are required.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("code", "code", null, true, null),
                    ResponseField.forList("field", "field", null, true, null),
                    ResponseField.forString("message", "message", null, false, null))

            /**
             * code is read as a string and converted through CustomerErrorCode.safeValueOf. A null
             * field list stays null, but a null element inside it throws, because of it!!. A null
             * message also throws.
             */
            operator fun invoke(reader: ResponseReader): CustomerUserError = CustomerUserError(__typename = reader.readString(fields[0])!!, code = reader.readString(fields[1])?.let {
                CustomerErrorCode.safeValueOf(
                        it)
            }, field_ = reader.readList(fields[2]) { it.readString() }?.map { it!! }, message = reader.readString(fields[3])!!)
        }
    }

    companion object {
        /**
         * The $ signs are escaped so that Kotlin does not treat them as string templates. The
         * document is minified once, when the companion object is first used.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
                "mutation CustomerAddressCreate(\$city: String!, \$company: String!, \$country: String!, \$postal : String!, \$street: String!, \$province: String!, \$token: String!) {\n" +
                        "  customerAddressCreate(address: {city: \$city, company: \$company, country: \$country, zip: \$postal, address1: \$street, province: \$province}, customerAccessToken: \$token) {\n" +
                        "    __typename\n" +
                        "    customerUserErrors {\n" +
                        "      __typename\n" +
                        "      code\n" +
                        "      field\n" +
                        "      message\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")

        /**
         * Returns the same name that the query text gives after the mutation keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String = "CustomerAddressCreate"
        }
    }
}
