/*
 * Describes a GraphQL mutation that registers a customer from five string values and turns the
 * server's reply into nested data classes. The constructor values become request variables through
 * the variables object, and composeRequestBody pairs them with QUERY_DOCUMENT. A response goes
 * through parse and responseFieldMapper into Data.invoke, which reads CustomerCreate, and that in
 * turn reads Customer and each CustomerUserError. Each nested class keeps a FIELDS array whose
 * index order is shared by its reader and its marshaller. The marshallers write the same shape
 * back out, field by field.
 */
package app.blog.query

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveEmptyPrimaryConstructor", "unused")
/**
 * Data is used as both the response type and the wrapped type, so wrapData has nothing to convert;
 * the five constructor values are the only inputs.
 */
data class CustomerCreateMutation(
        val email: String,
        val firstName: String,
        val lastName: String,
        val password: String,
        val phone: String
) : Mutation<CustomerCreateMutation.Data, CustomerCreateMutation.Data, Operation.Variables> {
    /**
     * Not a constructor property, so it takes no part in the data class's equals, hashCode, copy
     * or toString; it reads the current instance's properties each time its methods run.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the variable names declared in QUERY_DOCUMENT; all five values are
        // non-null Strings, so every key is always present and the map always has five entries.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["email"] = this@CustomerCreateMutation.email
            result["firstName"] = this@CustomerCreateMutation.firstName
            result["lastName"] = this@CustomerCreateMutation.lastName
            result["password"] = this@CustomerCreateMutation.password
            result["phone"] = this@CustomerCreateMutation.phone
            return result
        }



        // Writes the same five values as valueMap, in the same order, for use when the variables
        // are serialized into a request body.
        override fun marshaller(): InputFieldMarshaller  {
            return InputFieldMarshaller {
                writer -> writer.writeString("email", this@CustomerCreateMutation.email)
                writer.writeString("firstName", this@CustomerCreateMutation.firstName)
                writer.writeString("lastName", this@CustomerCreateMutation.lastName)
                writer.writeString("password", this@CustomerCreateMutation.password)
                writer.writeString("phone", this@CustomerCreateMutation.phone)
            }
        }
    }

    /**
     * Returns its argument unchanged because the operation's data and wrapped types are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables  {
        return variables
    }



    /**
     * Returns the shared companion constant, so every instance reports the same name,
     * "customerCreate".
     */
    override fun name(): OperationName  {
            return OPERATION_NAME
        }

        override fun queryDocument(): String  {
            return QUERY_DOCUMENT
        }

        /**
         * A fixed string that does not depend on the variable values; it identifies the operation
         * text, not a single request.
         */
        override fun operationId(): String  {
            return "731adcc80b2e0dba82673e0119fc96b96ccf8cd8c9853c35e8cd4b5ab63d65e8"
        }

        /**
         * This is the entry point for response reading: the library hands over a reader for the
         * top-level data object, and Data.invoke builds the tree from it.
         */
        override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
            Data(it)
        }

        /**
         * Every other parse overload ends here: ByteString inputs are wrapped first, and overloads
         * without adapters pass ScalarTypeAdapters.DEFAULT.
         */
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters)
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

        override fun parse(source: BufferedSource)
            = parse(source, ScalarTypeAdapters.DEFAULT)

        /**
         * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
         */
        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters)
            = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

        override fun parse(byteString: ByteString)
            = parse(byteString, ScalarTypeAdapters.DEFAULT)

        /**
         * Always includes the full query text and turns off automatic persisted queries, using
         * whatever scalar adapters the caller supplies.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters)
            = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )

        /**
         * The only overload that lets the caller choose whether to send the query text and whether
         * to use automatic persisted queries.
         */
        override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters)
            = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )

        /**
         * Behaves like the single-argument overload but uses ScalarTypeAdapters.DEFAULT, so custom
         * scalars such as the ID are handled by the default adapters.
         */
        override fun composeRequestBody()
        = OperationRequestBodyComposer.compose(
                                                    operation = this,
                                                    autoPersistQueries= false,
                                                    withQueryDocument = true,
                                                    scalarTypeAdapters= ScalarTypeAdapters.DEFAULT
                                                    )
    /**
     * Root of the response tree; customerCreate is nullable because its FIELDS entry is declared
     * optional (the true argument).
     */
    data class Data(
            val customerCreate: CustomerCreate?
    ) : Operation.Data {
        // If customerCreate is null, a null marshaller is passed, so the field is written without
        // nested content.
        override fun marshaller(): ResponseFieldMarshaller  {
            return ResponseFieldMarshaller {
                writer -> writer.writeObject(
                        field = FIELDS[0],
                        marshaller = this@Data.customerCreate?.marshaller()
                )
            }
        }



        companion object {
            /**
             * The argument map tells the reader that the field's input object takes each key from
             * the variable of the same name. It must mirror the input block in QUERY_DOCUMENT,
             * because field arguments can take part in how results are keyed.
             */
            val FIELDS = arrayOf(
              ResponseField.forObject(
                "customerCreate",
                "customerCreate",
                mapOf<String, Any?>(
                                                "input" to mapOf<String, Any?>(
                                                                            "email" to mapOf<String, Any?>(
                                                                                            "kind" to "Variable",
                                                                                            "variableName" to "email"
                                            ),
                                                                            "firstName" to mapOf<String, Any?>(
                                                                                            "kind" to "Variable",
                                                                                            "variableName" to "firstName"
                                            ),
                                                                            "lastName" to mapOf<String, Any?>(
                                                                                            "kind" to "Variable",
                                                                                            "variableName" to "lastName"
                                            ),
                                                                            "password" to mapOf<String, Any?>(
                                                                                            "kind" to "Variable",
                                                                                            "variableName" to "password"
                                            ),
                                                                            "phone" to mapOf<String, Any?>(
                                                                                            "kind" to "Variable",
                                                                                            "variableName" to "phone"
                                            )
                                                    )
                                ),
                true,
                 null
              )
            )

            /**
             * Maps the reader to the object.
             */
            operator fun invoke(reader: ResponseReader): Data  {
                // readObject only calls the lambda when the field has a value; a null
                // customerCreate in the response yields null here rather than an object.
                val customerCreate: CustomerCreate? = reader.readObject(FIELDS[0]) {
                                                CustomerCreate(
                                                it
                                    )
                            }

                return Data(
                customerCreate = customerCreate
        ) } }
    }

    /**
     * Payload of the mutation; on success customer is expected to be filled, and
     * customerUserErrors carries validation problems instead.
     */
    data class CustomerCreate(
            val __typename: String,
            val customer: Customer?,
            val customerUserErrors: List<CustomerUserError>
    ) {
        /**
         * Writes in FIELDS index order: typename, then the optional customer object, then the
         * error list.
         */
        fun marshaller(): ResponseFieldMarshaller  {
            return ResponseFieldMarshaller {
                writer -> writer.writeString(
                        field = FIELDS[0],
                        value = this@CustomerCreate.__typename
                )
                writer.writeObject(
                        field = FIELDS[1],
                        marshaller = this@CustomerCreate.customer?.marshaller()
                )
                // Each error is written as a nested object through the list item writer; an empty
                // list writes an empty list.
                writer.writeList(
                        field = FIELDS[2],
                        values = this@CustomerCreate.customerUserErrors
                ) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }}
            }
        }



        companion object {
            /**
             * Nullability flags match the reader below: customer may be absent, but __typename and
             * customerUserErrors are required.
             */
            val FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("customer", "customer", null, true, null),
              ResponseField.forList("customerUserErrors", "customerUserErrors", null, false,
            null)
            )

            /**
             * Maps the reader to the object.
             */
            operator fun invoke(reader: ResponseReader): CustomerCreate  {
                // The !! on __typename and on the list throw NullPointerException if the server
                // omits a required field. map { it!! } also rejects any null element, so a reply
                // such as [null] fails, while [] gives an empty list.
                return reader.run {
                    CustomerCreate(
                        __typename = readString(FIELDS[0])!!,
                        customer = readObject(FIELDS[1]) {
                                    Customer(
                                    it
                            )
                        },
                        customerUserErrors = readList(FIELDS[2])  {
                            // Each list element is read as a nested object and built through
                            // CustomerUserError.invoke.
                            it.readObject { CustomerUserError(
                                it
                            ) }
                        }!!.map { it!! }

                    )
                }
            }
        }
    }

    /**
     * Fields of the created customer; only email may be null.
     */
    data class Customer(
            val __typename: String,
            val id: String,
            val email: String?,
            val displayName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller  {
            return ResponseFieldMarshaller {
                writer -> writer.writeString(
                        field = FIELDS[0],
                        value = this@Customer.__typename
                )
                // The cast is needed because FIELDS is a plain ResponseField array; the id entry
                // was built with forCustomType, so it is a CustomTypeField mapped to
                // CustomType.ID.
                writer.writeCustom(
                        field = FIELDS[1] as ResponseField.CustomTypeField,
                        value = this@Customer.id
                )
                writer.writeString(
                        field = FIELDS[2],
                        value = this@Customer.email
                )
                writer.writeString(
                        field = FIELDS[3],
                        value = this@Customer.displayName
                )
            }
        }



        companion object {
            /**
             * Index order must match both marshaller and invoke; inserting a field in the middle
             * shifts every later index.
             */
            val FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forString("email", "email", null, true, null),
              ResponseField.forString("displayName", "displayName", null, false, null)
            )

            /**
             * Maps the reader to the object.
             */
            operator fun invoke(reader: ResponseReader): Customer  {
                return reader.run {
                    // id goes through the scalar adapter for CustomType.ID and must be non-null,
                    // as must __typename and displayName; a missing email stays null.
                    Customer(
                        __typename = readString(FIELDS[0])!!,
                        id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                        email = readString(FIELDS[2]),
                        displayName = readString(FIELDS[3])!!
                    )
                }
            }
        }
    }

    /**
     * field_ holds the response key "field"; the trailing underscore appears only in the Kotlin
     * name, while FIELDS keeps the response key.
     */
    data class CustomerUserError(
            val __typename: String,
            val code: CustomerErrorCode?,
            val field_: List<String>?,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller  {
            return ResponseFieldMarshaller {
                writer -> writer.writeString(
                        field = FIELDS[0],
                        value = this@CustomerUserError.__typename
                )
                // The enum is written as its rawValue string, and a null code writes null.
                writer.writeString(
                        field = FIELDS[1],
                        value = this@CustomerUserError.code?.rawValue
                )
                // A null field_ list is passed through as null, and the forEach is skipped because
                // value is null.
                writer.writeList(
                        field = FIELDS[2],
                        values = this@CustomerUserError.field_
                ) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeString(value)
                    }}
                writer.writeString(
                                        field = FIELDS[3],
                                        value = this@CustomerUserError.message
                                )
                }
            }



        companion object {
            /**
             * code is declared with forEach, but it is read and written as a string and converted
             * in invoke.
             */
            val FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("code", "code", null, true, null),
              ResponseField.forList("field", "field", null, true, null),
              ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Maps the reader to the object.
             */
            operator fun invoke(reader: ResponseReader): CustomerUserError  {
                return reader.run {
                    // code is converted with CustomerErrorCode.safeValueOf only when a string is
                    // present. field_ may be null as a whole, but any null element inside a
                    // non-null list throws on it!!. message and __typename are required.
                    CustomerUserError(
                        __typename = readString(FIELDS[0])!!,
                        code = readString(FIELDS[1])?.let{CustomerErrorCode.safeValueOf(it)},
                        field_ = readList(FIELDS[2])  {
                            // Each list item is read as a plain string.
                            it.readString()
                        }?.map { it!! },

                        message = readString(FIELDS[3])!!
                    )
                }
            }
        }
    }

    /**
     * Constants shared by every instance, so the query text is minified once per class load rather
     * than per request.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "customerCreate"
        }

        /**
         * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string
         * template. The selection set must list the same fields as the FIELDS arrays, so adding a
         * field means changing this text, the matching FIELDS array, its reader and its
         * marshaller.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation customerCreate(${'$'}email : String!, ${'$'}firstName:" +
        " String!, ${'$'}lastName: String!, ${'$'}password: String!, ${'$'}phone: String!) " +
        "{\n  customerCreate(input: {email: ${'$'}email, firstName: ${'$'}firstName, lastName: " +
        "${'$'}lastName, password: ${'$'}password, phone: ${'$'}phone}) {\n    __typename\n    " +
        "customer {\n      __typename\n      id\n      email\n      displayName\n    }\n    " +
        "customerUserErrors {\n      __typename\n      code\n      field\n      message\n    }\n  " +
        "}\n}")
    }
}
