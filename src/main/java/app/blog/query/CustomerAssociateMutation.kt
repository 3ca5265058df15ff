/*
 * Wraps the GraphQL mutation that links a customer access token to a checkout, on top of the
 * Apollo runtime. The two constructor values feed both the variables map and the input marshaller,
 * which write them under the names declared in the minified query document in the companion.
 * Request bodies come from OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper so that Data.parse reads the
 * result top down through CheckoutCustomerAssociateV2, Checkout and CheckoutUserError. Each nested
 * type also has a marshaller that writes its fields back in the order of its own FIELDS array.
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
import com.qualerel.bachfapp.network.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/** Associates a customer to the checkout. */
class CustomerAssociateMutation(
  val checkoutId: String,
  val token: String
) : Mutation<CustomerAssociateMutation.Data, CustomerAssociateMutation.Data, Operation.Variables> {
  /**
   * Returns a fixed string that does not depend on checkoutId or token, so every instance reports
   * the same id.
   */
  override fun operationId(): String =
      "fabc60ee4c0f3d1297dc5c86c56cd19c7e8d69cfa47cb688249704bb951cebcc"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity mapping: the wrapped type is Data itself, so parsed data is handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, with one entry per variable, keyed by the same names the
    // query document uses.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("checkoutId", checkoutId)
          put("token", token)
        }

    // checkoutId is written through the CustomType.ID scalar so any adapter for that type applies;
    // token is a plain string; both names must match $checkoutId and $token in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
          writer ->
        writer.writeCustom("checkoutId", CustomType.ID, checkoutId)
        writer.writeString("token", token)
      }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.parse(responseReader)
  }

  /**
   * Default composition: no automatic query persistence, and the full query document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Passes the caller's flags through unchanged to the composer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar adapters take part in this body.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Every other parse overload ends up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, which serves as the BufferedSource for the main
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Equality rests only on checkoutId and token; two instances with equal values are equal even
   * though each holds its own variables object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerAssociateMutation) return false

    if (checkoutId != other.checkoutId) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines both hashes with the usual multiplier of 31, consistent with equals.
    var result = checkoutId.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }

  override fun toString(): String = "CustomerAssociateMutation(checkoutId=$checkoutId, token=$token)"

  data class CheckoutCustomerAssociateV2(
    val __typename: String,
    val checkout: Checkout?,
    val checkoutUserErrors: List<CheckoutUserError>
  ) {
    /**
     * A null checkout writes a null object, and each user error is written through its own
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], checkout?.marshaller())
        writer.writeList(FIELDS[2], checkoutUserErrors) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
          }
        }
      }

    companion object CheckoutCustomerAssociateV2Companion {
      /**
       * parse and marshaller use these entries by index, so their order must not change; only
       * checkout is nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("checkout", "checkout", null, true, null),
            ResponseField.forList("checkoutUserErrors", "checkoutUserErrors", null, false, null)
          )

      fun parse(reader: ResponseReader): CheckoutCustomerAssociateV2 {
        val __typename = reader.readString(FIELDS[0])!!
        val checkout = reader.readObject<Checkout>(FIELDS[1]) { reader ->
          Checkout.parse(reader)
        }
        // Both the list and every element are forced non-null, so a null list or a null entry
        // throws a NullPointerException instead of yielding a partial result.
        val checkoutUserErrors: List<CheckoutUserError> = reader.readList<CheckoutUserError>(FIELDS[2]) { reader1 ->
          reader1.readObject<CheckoutUserError> { reader ->
            CheckoutUserError.parse(reader)
          }
        }!!.map { it!! }
        return CheckoutCustomerAssociateV2(__typename, checkout, checkoutUserErrors)
      }
    }
  }

  data class Checkout(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast works only because index 1 is built with forCustomType; reordering FIELDS would
        // make it fail at runtime.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      }

    companion object CheckoutCompanion {
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
          )

      fun parse(reader: ResponseReader): Checkout {
        val __typename = reader.readString(FIELDS[0])!!
        // The id is read through the CustomType.ID adapter and must be present.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        return Checkout(__typename, id)
      }
    }
  }

  data class CheckoutUserError(
    val __typename: String,
    val code: CheckoutErrorCode?,
    val field_: List<String>?,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The enum is written as its raw string, and a null code writes null.
        writer.writeString(FIELDS[1], code?.rawValue)
        writer.writeList(FIELDS[2], field_) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeString(value)
          }
        }
        writer.writeString(FIELDS[3], message)
      }

    companion object CheckoutUserErrorCompanion {
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("code", "code", null, true, null),
            ResponseField.forList("field", "field", null, true, null),
            ResponseField.forString("message", "message", null, false, null)
          )

      fun parse(reader: ResponseReader): CheckoutUserError {
        val __typename = reader.readString(FIELDS[0])!!
        // code is read as a raw string; conversion to CheckoutErrorCode happens when the result is
        // built, through safeValueOf.
        val code = reader.readString(FIELDS[1])
        // A missing list stays null, but a null element inside a present list throws.
        val field_: List<String>? = reader.readList<String>(FIELDS[2]) { reader -> reader.readString() }
            ?.map { it!! }
        val message = reader.readString(FIELDS[3])!!
        return CheckoutUserError(__typename, code?.let { CheckoutErrorCode.safeValueOf(it) }, field_,
            message)
      }
    }
  }

  data class Data(
    val checkoutCustomerAssociateV2: CheckoutCustomerAssociateV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], checkoutCustomerAssociateV2?.marshaller())
      }

    companion object DataCompanion {
      /**
       * The argument map binds each field argument to a variable by name; the customerAccessToken
       * argument takes the variable token, so renaming a variable means changing both this map and
       * the document.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("checkoutCustomerAssociateV2", "checkoutCustomerAssociateV2",
                mapOf<String, Any>("checkoutId" to mapOf<String, Any>("kind" to "Variable",
                "variableName" to "checkoutId"), "customerAccessToken" to
                mapOf<String, Any>("kind" to "Variable", "variableName" to "token")), true, null)
          )

      fun parse(reader: ResponseReader): Data {
        // A null field in the response yields a Data whose checkoutCustomerAssociateV2 is null.
        val checkoutCustomerAssociateV2 = reader.readObject<CheckoutCustomerAssociateV2>(FIELDS[0])
            { reader ->
          CheckoutCustomerAssociateV2.parse(reader)
        }
        return Data(checkoutCustomerAssociateV2)
      }
    }
  }

  companion object MutationCompanion {
    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerAssociate"
    }

    /**
     * Minified once, when the companion is initialised. ${'$'} puts a literal dollar sign into the
     * raw string, and trimMargin removes the leading | margins.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation CustomerAssociate(${'$'}checkoutId: ID!, ${'$'}token: String!) {
    |  checkoutCustomerAssociateV2(checkoutId: ${'$'}checkoutId, customerAccessToken: ${'$'}token) {
    |    __typename
    |    checkout {
    |      __typename
    |      id
    |    }
    |    checkoutUserErrors {
    |      __typename
    |      code
    |      field
    |      message
    |    }
    |  }
    |}
    """.trimMargin())
  }
}
