/*
 * Sends a GraphQL mutation that changes a customer's password using a customer access token, then
 * turns the JSON reply into typed Kotlin objects through the Apollo runtime. The two constructor
 * values become the operation variables, and the composeRequestBody overloads hand the whole
 * operation to OperationRequestBodyComposer, which reads the document, id and variables back from
 * this class. On the return path, every parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper. Data.parse then descends through CustomerUpdate into
 * CustomerUserError and CustomerAccessToken. Each nested type keeps a private FIELDS array that
 * its parse and marshaller address by index, so the two must keep the same order.
 */
package app.blog.query

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CustomType
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Mutation for updating the customer's password
 */
class PasswordMutation(val password: String, val token: String) : Mutation<PasswordMutation.Data, PasswordMutation.Data, Operation.Variables> {

    companion object {

        /**
         * Returned by operationId() for the request composer to use as the operation's identifier;
         * it is a separate constant, so editing QUERY_DOCUMENT does not change it.
         */
        const val OPERATION_ID: String = "506a6274380bc7ac4ac7976fb7e270c430a58a4d1a8ce4223aeaa263e1118985"


        /**
         * Built and minified once when the class loads. The escaped \$ keeps Kotlin from reading
         * $password and $token as string templates, and both names must match the keys written by
         * valueMap, the marshaller and the variableName entries in Data.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation PasswordMutation(\$password: String!, \$token: String!) {\n"
                    + "  customerUpdate(customer: {password: \$password}, customerAccessToken: \$token) {\n"
                    + "    __typename\n"
                    + "    customerUserErrors {\n"
                    + "      __typename\n"
                    + "      code\n"
                    + "      field\n"
                    + "      message\n"
                    + "    }\n"
                    + "    customerAccessToken {\n"
                    + "      __typename\n"
                    + "      accessToken\n"
                    + "      expiresAt\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
        )


        /**
         * One shared object, so name() returns the same instance on every call.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "PasswordMutation"
            }
        }
    }


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, so a caller that changes the returned map does not
        // affect later calls.
        override fun valueMap(): Map<String, Any> {
            val builder = mutableMapOf<String, Any>()
            builder["password"] = password
            builder["token"] = token
            return builder
        }

        // Writes the same two values as valueMap into the request body; both are non-null Strings,
        // so writeString never receives null here.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("password", password)
                    writer.writeString("token", token)
                }
            }
        }

    }


    /**
     * Default body: automatic persisted queries off, query document included, default scalar
     * adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Passes both flags through unchanged, so a caller can, for example, turn persisted queries on
     * and leave the document out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Data serves as both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The response parser calls this to build Data from the reply's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            responseReader -> Data.parse(responseReader)
        }
    }

    /**
     * The three shorter overloads all reach the BufferedSource version; a ByteString is first
     * written into an okio Buffer so it can be read as a source.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Equality uses only password and token, so two instances built from the same inputs are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PasswordMutation) {
            return false
        } else {
            return password == other.password && this.token == other.token
        }
    }

    /**
     * Combines the same two fields as equals with the usual 31 multiplier, which keeps hashing
     * consistent with equality.
     */
    override fun hashCode(): Int {
        var result = password.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasswordMutation(password=" + password + ", token=" + token + ")"
    }


    /**
     * Root of the reply; customerUpdate is null when the server returns null for that field.
     */
    data class Data(
        /**
         * Updates an existing Customer object.
         */
        val customerUpdate: CustomerUpdate?
    ) : Operation.Data {

        companion object {

            /**
             * The argument map restates the document's arguments as references to operation
             * variables ("kind" Variable, variableName), which Apollo resolves against valueMap,
             * so these names must match it. The trailing true marks the field as nullable.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                forObject(
                    "customerUpdate",
                    "customerUpdate",
                    mapOf<String, Any>(
                        "customer" to mapOf(
                            "password" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "password"
                            )
                        ),
                        "customerAccessToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        )
                    ), true, null
                )
            )


            /**
             * readObject yields null for a null field, which gives Data(null) rather than an
             * exception.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(reader.readObject<CustomerUpdate>(FIELDS[0]) { reader1 ->
                    CustomerUpdate.parse(reader1)
                })
            }

        }


        /**
         * Writes customerUpdate back under the same field; a null customerUpdate writes a null
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(FIELDS[0], customerUpdate?.marshaller())
                }
            }
        }

    }


    data class CustomerUpdate(
        val __typename: String,
        /**
         * List of errors that occurred executing the mutation.
         */
        val customerUserErrors: List<CustomerUserError>,
        /**
         * The customer access token object.
         */
        val customerAccessToken: CustomerAccessToken?
    ) {


        companion object {

            /**
             * Index 0 is __typename, 1 is the error list and 2 is the token; parse and marshaller
             * use these positions, so reordering the array breaks both.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forList("customerUserErrors", "customerUserErrors", null, false, null),
                forObject("customerAccessToken", "customerAccessToken", null, true, null)
            )


            /**
             * __typename and the error list are declared non-null, so the !! assertions throw
             * NullPointerException if the server omits them. Each list item is also asserted
             * non-null by map { it!! }. Only customerAccessToken may be null.
             */
            fun parse(reader: ResponseReader): CustomerUpdate {
                return CustomerUpdate(
                    reader.readString(FIELDS[0])!!,
                    reader.readList(FIELDS[1]) { reader1: ResponseReader.ListItemReader ->
                        reader1.readObject { reader2: ResponseReader ->
                            CustomerUserError.parse(reader2)
                        }
                    }!!.map { it!! },
                    reader.readObject(FIELDS[2]) { reader1: ResponseReader ->
                        CustomerAccessToken.parse(reader1)
                    }
                )
            }

        }


        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // The lambda gets the list back as a nullable parameter, hence the null check,
                    // even though customerUserErrors itself is non-null; each error is written
                    // through its own marshaller.
                    writer.writeList(FIELDS[1], customerUserErrors,
                        { list, listItemWriter ->
                            if (list != null) {
                                list.iterator().forEach {
                                    listItemWriter.writeObject(it.marshaller())
                                }
                            }
                        })
                    writer.writeObject(FIELDS[2], customerAccessToken?.marshaller())
                }
            }
        }

    }


    data class CustomerUserError(
        val __typename: String,
        /**
         * The error code.
         */
        val code: CustomerErrorCode?,
        /**
         * The path to the input field that caused the error.
         */
        val field_: List<String>?,
        /**
         * The error message.
         */
        val message: String
    ) {

        companion object {

            /**
             * Only __typename and message are non-null; code is an enum read as a raw string, and
             * field is an optional list of strings.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forEnum("code", "code", null, true, null),
                forList("field", "field", null, true, null),
                forString("message", "message", null, false, null)
            )


            /**
             * A null code stays null without calling CustomerErrorCode.safeValueOf. A null field
             * list stays null, but any element inside a present list is asserted non-null, and a
             * missing message throws.
             */
            fun parse(reader: ResponseReader): CustomerUserError {
                return CustomerUserError(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])?.let { CustomerErrorCode.safeValueOf(it) },
                    reader.readList(FIELDS[2]) { reader1: ResponseReader.ListItemReader ->
                        reader1.readString()
                    }?.map { it!! },
                    reader.readString(FIELDS[3])!!
                )
            }

        }


        /**
         * code is written as its rawValue, or null when code is null; field_ is written item by
         * item, and a null list writes nothing inside the lambda.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], code?.rawValue)
                    writer.writeList(FIELDS[2], field_, { list, listItemWriter ->
                        list?.forEach {
                            listItemWriter.writeString(it)
                        }
                    })
                    writer.writeString(FIELDS[3], message)
                }
            }
        }

    }


    data class CustomerAccessToken(
        val __typename: String,
        /**
         * The customer’s access token.
         */
        val accessToken: String,
        /**
         * The date and time when the customer access token expires.
         */
        val expiresAt: String
    ) {

        companion object {

            /**
             * expiresAt is declared with the DATETIME custom scalar, so the adapter registered for
             * it in the ScalarTypeAdapters passed to parse decides how it is read.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forString("accessToken", "accessToken", null, false, null),
                forCustomType("expiresAt", "expiresAt", null, false, CustomType.DATETIME, null)
            )


            /**
             * The casts to CustomTypeField are needed because FIELDS is typed as plain
             * ResponseField. All three values are declared non-null and asserted with !!, so a
             * missing one throws.
             */
            fun parse(reader: ResponseReader): CustomerAccessToken {
                return CustomerAccessToken(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }

        }


        /**
         * expiresAt goes out through writeCustom with the same DATETIME field, so the scalar type
         * declared in FIELDS applies on the way out as well.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], accessToken)
                    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, expiresAt)
                }
            }
        }

    }
}
