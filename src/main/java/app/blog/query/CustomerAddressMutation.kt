/*
 * Sends a GraphQL mutation that updates one customer address and decodes the result. The eight
 * constructor values reach the request two ways: the variables object lists them by name and hands
 * an InputMarshaller to the request composer, while composeRequestBody pairs them with the
 * minified QUERY_DOCUMENT. A reply goes through SimpleOperationResponseParser into ResponseMapper,
 * then Data.read, CustomerAddressUpdate.read and CustomerUserError.read, each using its own FIELDS
 * table. The marshaller methods walk the same tables in reverse, writing a decoded tree back out
 * field by field.
 */
package app.blog.query

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CustomType
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor value fills the GraphQL variable of the same name. The query maps postal to the
 * zip argument, street to address1 and addressId to id.
 */
data class CustomerAddressMutation(val city: String,
                                   val company: String,
                                   val country: String,
                                   val postal: String,
                                   val street: String,
                                   val province: String,
                                   val addressId: String,
                                   val token: String) : Mutation<CustomerAddressMutation.Data, CustomerAddressMutation.Data, Operation.Variables> {
  /**
   * The companion constant does not depend on any constructor value, so every instance reports the
   * same id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * ResponseMapper holds no state, so a new instance per call costs nothing beyond the allocation.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true means no automatic persisted query, and the full query document is sent
   * in the body.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $-variables declared in QUERY_DOCUMENT. Here addressId is a plain
    // string, while InputMarshaller tags it as the ID custom type.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>(
        "city" to city,
        "company" to company,
        "country" to country,
        "postal" to postal,
        "street" to street,
        "province" to province,
        "addressId" to addressId,
        "token" to token)

    // The marshaller is built from the outer mutation, not from this map, so both read the same
    // constructor values.
    override fun marshaller(): InputFieldMarshaller = InputMarshaller(this@CustomerAddressMutation)
  }

  @Suppress("UNCHECKED_CAST")
  data class Data(val customerAddressUpdate: CustomerAddressUpdate?) : Operation.Data {
    /**
     * When customerAddressUpdate is null, writeObject receives null instead of a marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], customerAddressUpdate?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query text. A Variable entry names the variable whose value
       * fills that argument, so zip takes postal and address1 takes street. The true flag marks
       * the whole field as nullable.
       */
      private val FIELDS = arrayOf(
          ResponseField.forObject("customerAddressUpdate", "customerAddressUpdate", mapOf<String, Any>(
              "address" to mapOf<String, Any>(
                  "city" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "city"),
                  "company" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "company"),
                  "country" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "country"),
                  "zip" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "postal"),
                  "address1" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "street"),
                  "province" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "province")),
              "customerAccessToken" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "token"),
              "id" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "addressId")), true, null)
      )

      fun read(reader: ResponseReader): Data {
        // If the response holds null for this field, readObject yields null and Data keeps it.
        val customerAddressUpdate = reader.readObject<CustomerAddressUpdate>(FIELDS[0]) { reader ->
          CustomerAddressUpdate.read(reader)
        }
        return Data(
            customerAddressUpdate = customerAddressUpdate
        )
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  data class CustomerAddressUpdate(
      val __typename: String,
      val customerUserErrors: List<CustomerUserError>
  ) {
    /**
     * Fields are written in FIELDS order, the same order read uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@CustomerAddressUpdate.__typename)
      writer.writeList(FIELDS[1], this@CustomerAddressUpdate.customerUserErrors) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("customerUserErrors", "customerUserErrors", null, false, null)
      )

      /**
       * Both fields are declared non-null, so the !! calls throw NullPointerException if
       * __typename or the list is missing. map { it!! } throws the same way on any null list
       * element.
       */
      fun read(reader: ResponseReader): CustomerAddressUpdate = CustomerAddressUpdate(
          __typename = reader.readString(FIELDS[0])!!,
          customerUserErrors = reader.readList<CustomerUserError>(FIELDS[1]) { it.readObject<CustomerUserError> { reader ->
            CustomerUserError.read(reader)
          } }!!.map { it!! }
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  data class CustomerUserError(
      val __typename: String,
      val code: CustomerErrorCode?,
      val field_: List<String>?,
      val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@CustomerUserError.__typename)
      // The enum is written back as its rawValue, so a decoded code round-trips as the string the
      // server sent. A null code writes null.
      writer.writeString(FIELDS[1], this@CustomerUserError.code?.rawValue)
      writer.writeList(FIELDS[2], this@CustomerUserError.field_) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeString(FIELDS[3], this@CustomerUserError.message)
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, true, null),
          ResponseField.forList("field", "field", null, true, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Only code and field_ may be absent. __typename and message are forced non-null with !!.
       */
      fun read(reader: ResponseReader): CustomerUserError = CustomerUserError(
          __typename = reader.readString(FIELDS[0])!!,
          code = reader.readString(FIELDS[1])?.let{CustomerErrorCode.safeValueOf(it)},
          field_ = reader.readList<String>(FIELDS[2]) { it.readString() }?.map { it!! },
          message = reader.readString(FIELDS[3])!!
      )
    }
  }

  private class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Called by the response parser with a reader positioned at the data object.
     */
    override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)

  }

  /**
   * Writes the same eight values as valueMap, with the same names. Only addressId goes through
   * writeCustom with CustomType.ID, so a registered scalar adapter can convert it.
   */
  private class InputMarshaller(private val mutation: CustomerAddressMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("city", mutation.city)
      writer.writeString("company", mutation.company)
      writer.writeString("country", mutation.country)
      writer.writeString("postal", mutation.postal)
      writer.writeString("street", mutation.street)
      writer.writeString("province", mutation.province)
      writer.writeCustom("addressId", CustomType.ID, mutation.addressId)
      writer.writeString("token", mutation.token)
    }
  }

  companion object {
    /**
     * A fixed identifier string, returned unchanged by operationId.
     */
    private const val OPERATION_ID: String = "297ac41a1fd864bb40c1df8c89c68e232c3127428a66041e9824ce37189ae18c"

    /**
     * Minified once when the companion is initialized. ${'$'} puts a literal dollar sign in the
     * Kotlin string, so the variable declarations reach the server as $city, $postal and so on.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CustomerAddressMutation(${'$'}city: String!, ${'$'}company: String!, ${'$'}country: String!, ${'$'}postal : String!, ${'$'}street: String!, ${'$'}province: String!, ${'$'}addressId: ID!, ${'$'}token: String!) {\n" +
        "  customerAddressUpdate(address: {city: ${'$'}city, company: ${'$'}company, country: ${'$'}country, zip: ${'$'}postal, address1: ${'$'}street, province: ${'$'}province}, customerAccessToken: ${'$'}token, id: ${'$'}addressId) {\n" +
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
     * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerAddressMutation"
    }
  }
}
