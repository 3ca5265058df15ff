/*
 * Sends a GraphQL mutation that asks the server to start password recovery for one email address,
 * then turns the JSON reply into typed objects. The email given to the constructor leaves through
 * two paths: the variables map, and EmailVariableMarshaller when the request body is composed.
 * Every parse overload ends in SimpleOperationResponseParser, which hands a ResponseReader to
 * ResponseMapper. That reader builds Data, Data builds CustomerRecover, and CustomerRecover builds
 * each CustomerUserError. Each nested type also has a marshaller that writes the same fields back
 * in the index order of its RESPONSE_FIELDS array.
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
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PasswordResetMutation(
  val email: String
) : Mutation<PasswordResetMutation.Data, PasswordResetMutation.Data, Operation.Variables> {


  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call holding only the "email" key, so a caller that changes the
    // returned map does not affect later calls.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["email"] = email
      return result
    }

    // Each call creates a new marshaller bound to this mutation, so it writes the email that this
    // instance holds.
    override fun marshaller(): InputFieldMarshaller {
      return EmailVariableMarshaller(this@PasswordResetMutation)
    }
  }

  override fun variables() = variables

  /**
   * Returns the parsed data unchanged because the raw and wrapped data types are the same Data
   * class.
   */
  override fun wrapData(data: PasswordResetMutation.Data?): PasswordResetMutation.Data? = data

  override fun responseFieldMapper() = ResponseMapper()

  /**
   * Passes false for automatic persisted queries and true for including the document, so the body
   * carries the minified QUERY_DOCUMENT text plus variables, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * This is the only overload where the caller chooses both the persisted-query flag and whether
   * the document text is sent.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<PasswordResetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<PasswordResetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PasswordResetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PasswordResetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  data class CustomerRecover(
    val __typename: String,
    val customerUserErrors: List<CustomerUserError>
  ) {
    /**
     * Each error in the list is written as a nested object through its own marshaller; the null
     * check covers a null list passed in by the writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], customerUserErrors) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("customerUserErrors", "customerUserErrors", null, false, null)
      )
      /**
       * Both fields are declared non-null, so !! throws if __typename or the list is missing or if
       * the list holds a null entry. An empty list yields an empty customerUserErrors.
       */
      operator fun invoke(reader: ResponseReader): PasswordResetMutation.CustomerRecover {
        return PasswordResetMutation.CustomerRecover(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<CustomerUserError>(RESPONSE_FIELDS[1]) { it.readObject<CustomerUserError> { CustomerUserError.invoke(it) } }!!.map { it!! }
        )
      }
    }
  }

  data class CustomerUserError(
    val __typename: String,
    val code: CustomerErrorCode?,
    val field_: List<String>?,
    val message: String
  ) {
    /**
     * code is written as its rawValue string, or as null when there is no code, which the nullable
     * enum field allows.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], code?.rawValue)
        writer.writeList(RESPONSE_FIELDS[2], field_) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeString(RESPONSE_FIELDS[3], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("code", "code", null, true, null),
        ResponseField.forList("field", "field", null, true, null),
        ResponseField.forString("message", "message", null, false, null)
      )
      /**
       * code and field may be absent and then stay null. A present code string goes through
       * CustomerErrorCode.safeValueOf. A present field list still fails at it!! if any entry is
       * null, while __typename and message must always be present.
       */
      operator fun invoke(reader: ResponseReader): PasswordResetMutation.CustomerUserError {
        return PasswordResetMutation.CustomerUserError(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])?.let { CustomerErrorCode.safeValueOf(it) },
          reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! },
          reader.readString(RESPONSE_FIELDS[3])!!
        )
      }
    }
  }

  data class Data(
    val customerRecover: PasswordResetMutation.CustomerRecover?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], customerRecover?.marshaller()) }
    }

    companion object {
      /**
       * The argument map tells the reader that customerRecover's email argument comes from the
       * variable named "email", matching $email in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("customerRecover", "customerRecover", mapOf<String, Any>(
          "email" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "email")), true, null)
      )
      /**
       * customerRecover is nullable, so a reply with customerRecover null gives Data(null) rather
       * than an error.
       */
      operator fun invoke(reader: ResponseReader): PasswordResetMutation.Data {
        return PasswordResetMutation.Data(
          reader.readObject<PasswordResetMutation.CustomerRecover>(RESPONSE_FIELDS[0]) { PasswordResetMutation.CustomerRecover.invoke(it) }
        )
      }
    }
  }

  class ResponseMapper : ResponseFieldMapper<PasswordResetMutation.Data> {
    override fun map(responseReader: ResponseReader): PasswordResetMutation.Data {
      return PasswordResetMutation.Data.invoke(responseReader)
    }
  }

  /**
   * Writes the one required String variable under the key "email", the same key that valueMap
   * uses.
   */
  class EmailVariableMarshaller(private val mutation: PasswordResetMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("email", mutation.email)
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PasswordReset"
    }

    /**
     * The document is minified once when the companion object loads; the \$ escapes keep Kotlin
     * from reading $email as string interpolation.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      (
        "mutation PasswordReset(\$email : String!) {\n" +
          "  customerRecover(email: \$email) {\n" +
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
    )
  }

  /**
   * Returns a fixed identifier string for this operation, independent of the email value.
   */
  override fun operationId(): String {
    return "0f032b05501fb9f3643c06371458abe44debef57daf3052a58e84167b2b16e21"
  }
}
