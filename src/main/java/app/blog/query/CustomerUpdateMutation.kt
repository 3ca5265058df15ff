/*
 * Builds a GraphQL mutation that updates a customer's first name, last name and phone using a
 * customer access token, and parses the server's reply into typed objects. The four constructor
 * values feed the variables object, which exposes them as a map and also writes them into the
 * request that OperationRequestBodyComposer builds from this operation. Replies go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, which reads
 * CustomerUpdate, which reads its list of CustomerUserError. Each nested type keeps a private
 * FIELDS array, and its reader and marshaller both index into it by position.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CustomerUpdateMutation(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val token: String
) : Mutation<CustomerUpdateMutation.Data, CustomerUpdateMutation.Data, Operation.Variables> {
    /**
     * Transient so Java serialization skips this anonymous object; it keeps no state of its own
     * and only reads the constructor properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the dollar-prefixed variable names in QUERY_DOCUMENT and the
            // variableName entries in Data.FIELDS; token is the value sent as the
            // customerAccessToken argument.
            return mapOf("firstName" to firstName,"lastName" to lastName,"phone" to phone,"token" to token)
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same four values under the same names; all are non-null Strings, matching
            // the String! declarations in the query.
            return InputFieldMarshaller { writer ->
               writer.writeString("firstName", firstName)
                writer.writeString("lastName", lastName)
                writer.writeString("phone", phone)
                writer.writeString("token", token)
            }
         }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Defaults to no automatic persisted query, the full query text included, and the default
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is returned unchanged, so the raw and wrapped data types are the same.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser calls this with a reader over the response data object; each call builds a new
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    override fun toString(): String = "CustomerMutation(firstName=$firstName, lastName=$lastName, phone=$phone, token=$token)"

    /**
     * Compares all four inputs, the same values that hashCode combines.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CustomerUpdateMutation && this.firstName == other.firstName && this.lastName == other.lastName && this.phone == other.phone && this.token == other.token

    /**
     * Combines field hashes with multiplier 31; with hashes 1, 2, 3 and 4 it gives
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int = ((firstName.hashCode() * 31 + lastName.hashCode()) * 31 + phone.hashCode()) * 31 + token.hashCode()

    /**
     * Root of the parsed reply; customerUpdate is null when the server returns null for it, as
     * Data.FIELDS marks that field nullable.
     */
    class Data(
            val customerUpdate: CustomerUpdate?
    ) : Operation.Data {
        // A null customerUpdate is written back as null under the same response name.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], customerUpdate?.marshaller())
        }

        override fun toString(): String = "Data(customerUpdate=$customerUpdate)"

        override fun equals(other: Any?): Boolean = this === other || other is Data && this.customerUpdate == other.customerUpdate

        override fun hashCode(): Int = customerUpdate?.hashCode() ?: 0

        companion object {
             /**
              * The lambda's reader is scoped to the customerUpdate object; if that object is null,
              * the lambda is not used and the property stays null.
              */
             operator fun invoke(reader: ResponseReader): Data = Data(customerUpdate = reader.readObject(FIELDS[0]) {
                reader -> CustomerUpdate.invoke(reader)
            })

            /**
             * The arguments mirror the query: a customer input object built from three variables,
             * and customerAccessToken taken from the token variable. The true argument marks the
             * field nullable.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("customerUpdate", "customerUpdate", mapOf( "customer" to mapOf(
                                "firstName" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "firstName"
                                ),
                                "lastName" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "lastName"
                                ),
                                "phone" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "phone"
                                )
                        ),
                        "customerAccessToken" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "token"
                        )
                ), true, null))
        }
    }

    class CustomerUpdate(
            val __typename: String,
            val customerUserErrors: List<CustomerUserError>
    ) {
        /**
         * Order of writes follows FIELDS, index 0 then index 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0],__typename)
            // The list writer lambda receives a nullable value, hence the safe call; each error is
            // written as an object through its own marshaller.
            writer.writeList(FIELDS[1],customerUserErrors) { value, listItemWriter -> value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
        }

        override fun toString(): String = "CustomerUpdate(__typename=$__typename, customerUserErrors=$customerUserErrors)"

        override fun equals(other: Any?): Boolean = this === other || other is CustomerUpdate && this.__typename == other.__typename && this.customerUserErrors == other.customerUserErrors

        override fun hashCode(): Int = __typename.hashCode() * 31 + customerUserErrors.hashCode()

        companion object {
             // Both fields are declared non-null in FIELDS, so a missing __typename or list throws
             // at the !!. Every list element is also forced non-null, so one null error entry
             // fails the whole parse.
             operator fun invoke(reader: ResponseReader): CustomerUpdate = CustomerUpdate(__typename = reader.readString(FIELDS[0])!!, customerUserErrors = reader.readList(FIELDS[1]) {
                itemReader -> itemReader.readObject {
                reader -> CustomerUserError.invoke(reader)
                }
                }!!.map { it!! })

            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("customerUserErrors", "customerUserErrors", null, false, null))
        }
    }

    /**
     * One error reported by the server for this update; code and field may be null, __typename and
     * message may not.
     */
    class CustomerUserError(
            val __typename: String,
            val code: CustomerErrorCode?,
            val field: List<String>?,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0],__typename)
            // The enum is written back as its raw string value.
            writer.writeString(FIELDS[1],code?.rawValue)
            writer.writeList(FIELDS[2],field) { value, listItemWriter -> value?.forEach {
                        listItemWriter.writeString(it)
                    }
                }
            writer.writeString(FIELDS[3],message)
        }

        override fun toString(): String = "CustomerUserError(__typename=$__typename, code=$code, field_=$field, message=$message)"

        override fun equals(other: Any?): Boolean = this === other || other is CustomerUserError && this.__typename == other.__typename && this.code == other.code && this.field == other.field && this.message == other.message

        override fun hashCode(): Int = ((__typename.hashCode() * 31 + (code?.hashCode() ?: 0)) * 31 + (field?.hashCode() ?: 0)) * 31 + message.hashCode()

        companion object {
             // code is read as a string and converted through CustomerErrorCode.safeValueOf only
             // when present; a null code stays null. A null field list stays null, but a null
             // element inside it throws at the !!.
             operator fun invoke(reader: ResponseReader): CustomerUserError = CustomerUserError(__typename = reader.readString(FIELDS[0])!!, code = reader.readString(FIELDS[1])?.let {
                    CustomerErrorCode.safeValueOf(it) }, field = reader.readList(FIELDS[2]) { itemReader -> itemReader.readString() }?.map { it!! },message = reader.readString(FIELDS[3])!!)

            // code is declared as an enum field but read and written as a string, with conversion
            // done in invoke and marshaller.
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("code", "code", null, true, null), ResponseField.forList("field", "field", null, true, null), ResponseField.forString("message", "message", null, false, null))
        }
    }

    companion object {
         /**
          * Identifier of this operation, sent to the server when composeRequestBody is asked for
          * automatic persisted queries.
          */
         const val OPERATION_ID: String = "3b640ce49cd2630dd31b05ded54119ca2ef2f690e37c81e483fb05d99f1c2d09"

         /**
          * Minified before use; declares four non-null String variables and selects only
          * __typename and the user error details, no customer fields.
          */
         val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation CustomerMutation(${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}phone: String!, ${'$'}token: String!) {\n" +
                        "  customerUpdate(customer: {firstName: ${'$'}firstName, lastName: ${'$'}lastName, phone: ${'$'}phone}, customerAccessToken: ${'$'}token) {\n" +
                        "    __typename\n" +
                        "    customerUserErrors {\n" +
                        "      __typename\n" +
                        "      code\n" +
                        "      field\n" +
                        "      message\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CustomerMutation"
        }
    }
}
