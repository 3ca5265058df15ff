/*
 * Defines a GraphQL mutation that sends one `CustomerAccessTokenCreateInput` and turns the JSON
 * reply into a tree of immutable data classes. A request is built by `composeRequestBody`, which
 * hands this object to `OperationRequestBodyComposer` together with the minified `document`, the
 * operation id and the `input` exposed through `variables()`. A reply goes through every `parse`
 * overload into `SimpleOperationResponseParser`, which calls `responseFieldMapper`, and from there
 * `Data.invoke`, `CustomerAccessTokenCreate.invoke`, `CustomerAccessToken.invoke` and
 * `CustomerUserError.invoke` read the nested objects. Each nested class keeps a private `fields`
 * array that both its reader and its `marshaller` index by position, so the two stay in the same
 * order.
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
import com.qualerel.bachfapp.network.type.CustomType
import com.qualerel.bachfapp.network.type.CustomerAccessTokenCreateInput
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances carry no state besides `input`, so two mutations built from equal inputs are equal,
 * hash alike and send the same variables.
 */
class CustomerAccessTokenCreateMutation(val input: CustomerAccessTokenCreateInput) : Mutation<CustomerAccessTokenCreateMutation.Data, CustomerAccessTokenCreateMutation.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization; the anonymous object only closes over `input`, so it holds
     * nothing that could not be rebuilt from it.
     */
    @Transient
    private val variableValues: Operation.Variables = object : Operation.Variables() {
        // Builds a new single-entry map on each call; the key "input" must match the `$input`
        // variable declared in `document`.
        public override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = mutableMapOf<String, Any>()
            result.put("input", input)
            return result
        }

        public override fun marshaller(): InputFieldMarshaller {
            // Delegates to the input's own marshaller, so the variable is written as a nested JSON
            // object, not as a scalar.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeObject("input", input.marshaller()) 
            }
        }
    }

    public override fun operationId(): String {
        // Constant string; it is not computed from `document`, so editing the query text leaves
        // this value unchanged.
        return "0ea6304fe1b4ab6fbf7add102529d4e7c8721fd81b46ed595808795299204f6e"
    }

    public override fun queryDocument(): String {
        return document
    }

    public override fun name(): OperationName {
        return operationName
    }

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Gives the root reader to `Data.invoke`, which starts the descent through the nested
        // types.
        return ResponseFieldMapper.invoke {
            Data(it) 
        }
    }

    /**
     * `Data` serves both as the parsed data and as the wrapped data type, so no conversion is
     * done.
     */
    public override fun wrapData(data: Data?): Data? {
        return data
    }

    public override fun variables(): Operation.Variables {
        return variableValues
    }

    public override fun toString(): String {
        return "CustomerAccessTokenCreateMutation(input=${ this.input })"
    }

    public override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Only `input` takes part in equality, which keeps this in step with `hashCode`.
        if(other !is CustomerAccessTokenCreateMutation) return false 
        if(input != other.input) return false 

        return true
    }

    public override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun composeRequestBody(): ByteString {
        // Uses autoPersistQueries = false and withQueryDocument = true with the default scalar
        // adapters, so the full query text is always included.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * All other `parse` overloads end here; the parser uses `responseFieldMapper` to build `Data`.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
         // Copies the bytes into a fresh okio `Buffer`, so the same `ByteString` can be parsed
         // again later.
         return parse(Buffer().write(byteString), scalarTypeAdapters) 
    }

    /**
     * Root of the reply; `customerAccessTokenCreate` is null when the server returns null for that
     * field.
     */
    public data class Data(
        public val customerAccessTokenCreate: CustomerAccessTokenCreate?,
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(fields[0], customerAccessTokenCreate?.marshaller()) 
            }
        }

        public companion object {
            /**
             * The argument map binds the field's `input` argument to the operation variable named
             * "input", and the `true` flag marks the field as nullable.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("customerAccessTokenCreate", "customerAccessTokenCreate",
                        mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "input")), true, null)
            )

            public operator fun invoke(reader: ResponseReader): Data {
                // `readObject` calls the lambda only for a non-null JSON object, so a null field
                // stays null in `Data`.
                return Data(
                    customerAccessTokenCreate = reader.readObject<CustomerAccessTokenCreate>(
                            fields[0]) { reader ->
                         CustomerAccessTokenCreate.invoke(reader) 
                    }) 
            }
        }
    }

    /**
     * One mutation payload: a token when the call succeeds, and a list of errors, which is never
     * null but may be empty.
     */
    public data class CustomerAccessTokenCreate(
        public val __typename: String,
        public val customerAccessToken: CustomerAccessToken?,
        public val customerUserErrors: List<CustomerUserError>,
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], __typename) 
                writer.writeObject(fields[1], customerAccessToken?.marshaller()) 
                // Each error is written through its own marshaller; the null check on `value` only
                // guards the callback argument.
                writer.writeList(fields[2], customerUserErrors) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller()) 
                    }
                } 
            }
        }

        public companion object {
            /**
             * Index 0 is `__typename`, index 1 is the token and index 2 is the error list;
             * `invoke` and `marshaller` both depend on this order.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                        null),
                ResponseField.forObject("customerAccessToken", "customerAccessToken", null, true,
                        null),
                ResponseField.forList("customerUserErrors", "customerUserErrors", null, false,
                        null)
            )

            public operator fun invoke(reader: ResponseReader): CustomerAccessTokenCreate {
                // The `!!` on `__typename` and on the list throws if either is missing, and `map {
                // it!! }` throws on a null element, so a reply of `customerUserErrors: []` yields
                // an empty list, while `[null]` fails.
                return CustomerAccessTokenCreate(
                    __typename = reader.readString(fields[0])!!, 
                    customerAccessToken = reader.readObject<CustomerAccessToken>(fields[1]) { reader ->
                         CustomerAccessToken.invoke(reader) 
                    }, 
                    customerUserErrors = reader.readList<CustomerUserError>(fields[2]) { reader ->
                        reader.readObject<CustomerUserError>() { reader ->
                             CustomerUserError.invoke(reader) 
                        }
                    }!!.map { it!! }) 
            }
        }
    }

    public data class CustomerAccessToken(
        public val __typename: String,
        public val accessToken: String,
        public val expiresAt: String,
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], __typename) 
                writer.writeString(fields[1], accessToken) 
                // `expiresAt` is declared as a DATETIME custom scalar, so it is written through
                // the custom-type path even though it is held here as a String.
                writer.writeCustom(fields[2] as ResponseField.CustomTypeField, expiresAt) 
            }
        }

        public companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                        null),
                ResponseField.forString("accessToken", "accessToken", null, false,
                        null),
                ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.DATETIME,
                        null)
            )

            public operator fun invoke(reader: ResponseReader): CustomerAccessToken {
                return CustomerAccessToken(
                    __typename = reader.readString(fields[0])!!, 
                    accessToken = reader.readString(fields[1])!!, 
                    expiresAt = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)!!) 
            }
        }
    }

    /**
     * `field_` is read from and written to the response key "field".
     */
    public data class CustomerUserError(
        public val __typename: String,
        public val code: CustomerErrorCode?,
        public val field_: List<String>?,
        public val message: String,
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], __typename) 
                // The enum goes out as its `rawValue`, so a null `code` is written as a null
                // string.
                writer.writeString(fields[1], code?.rawValue) 
                writer.writeList(fields[2], field_) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeString(value) 
                    }
                } 
                writer.writeString(fields[3], message) 
            }
        }

        public companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                        null),
                ResponseField.forEnum("code", "code", null, true, null),
                ResponseField.forList("field", "field", null, true, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            public operator fun invoke(reader: ResponseReader): CustomerUserError {
                return CustomerUserError(
                    __typename = reader.readString(fields[0])!!, 
                    code = reader.readString(fields[1])?.let { CustomerErrorCode.safeValueOf(it) }, 
                    field_ = reader.readList<String>(fields[2]) { reader ->
                        reader.readString()
                    }?.map { it!! }, 
                    message = reader.readString(fields[3])!!) 
            }
        }
    }

    public companion object {
        /**
         * Minified once when the class is initialized; `${'$'}` yields a literal dollar sign, so
         * `$input` reaches the server as a GraphQL variable rather than as Kotlin interpolation.
         */
        private val document: String = QueryDocumentMinifier.minify(
          """
          |mutation customerAccessTokenCreate(${'$'}input: CustomerAccessTokenCreateInput!) {
          |  customerAccessTokenCreate(input: ${'$'}input) {
          |    __typename
          |    customerAccessToken {
          |      __typename
          |      accessToken
          |      expiresAt
          |    }
          |    customerUserErrors {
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
         * Constant name that `name()` returns; it matches the operation name written in
         * `document`.
         */
        private val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "customerAccessTokenCreate"
            }
        }
    }
}
