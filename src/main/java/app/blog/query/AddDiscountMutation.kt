/*
 * Describes a GraphQL mutation that applies a discount code to a checkout and maps the server's
 * reply into typed Kotlin objects. The two constructor values are the only per-instance state:
 * they feed the variables map and equality. A request body carries the minified query text and
 * those variables. On the way back, every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to enter Data.invoke; each nested type's invoke then reads its
 * own fields. Each marshaller writes the same fields back out, in the same order as its FIELDS
 * array.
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
import com.qualerel.bachfapp.network.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class AddDiscountMutation(
  val discountCode: String,
  val checkoutId: String
) : Mutation<AddDiscountMutation.Data, AddDiscountMutation.Data, Operation.Variables> {
  override fun operationId(): String {
    return "aac4b6d5b8a7a825adc61f3da90b239376ef41e9ce9905153854bc6239b828d3"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data is both the raw and the wrapped result type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The parser calls this mapper with a reader positioned at the response's data object; building
   * the tree starts at Data.invoke.
   */
  override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return AddDiscountMutation.Data.Companion.invoke(responseReader)
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Persisted queries are off and the query document is included, so the server gets the full
   * mutation text instead of only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The other three parse overloads all end here: ByteString input is first copied into an okio
   * Buffer, and missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Unlike the overload above, the caller picks whether to use persisted queries and whether to
   * send the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun toString(): String {
    return "AddDiscountMutation(discountCode=$discountCode, checkoutId=$checkoutId)"
  }

  /**
   * Two mutations are equal when both inputs match, so a fresh instance with the same code and
   * checkout equals an earlier one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddDiscountMutation) return false
    if (discountCode != other.discountCode) return false
    if (checkoutId != other.checkoutId) return false
    return true
  }

  /**
   * For example, hashes h1 and h2 give h1 * 31 + h2; Int arithmetic wraps on overflow instead of
   * failing.
   */
  override fun hashCode(): Int {
    return discountCode.hashCode() * 31 +
        checkoutId.hashCode()
  }

  /**
   * The field is transient, so Java serialization of the mutation skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A fresh map is built on each call from the constructor values; its keys must match the
      // $-names in QUERY_DOCUMENT and the variableName entries in Data.FIELDS.
      val result = mutableMapOf<String, Any?>()
      result["discountCode"] = discountCode
      result["checkoutId"] = checkoutId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("discountCode", discountCode)
        // checkoutId goes through the CustomType.ID adapter, matching its ID! declaration in the
        // query, while discountCode is a plain String!.
        writer.writeCustom("checkoutId", CustomType.ID, checkoutId)
      }
    }
  }

  /**
   * The root field is declared optional, so a reply with a null payload gives Data with a null
   * property rather than an error.
   */
  data class Data(
    val checkoutDiscountCodeApplyV2: CheckoutDiscountCodeApplyV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0],
            checkoutDiscountCodeApplyV2?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument is a Variable reference by name, so the server binds the values sent in
       * valueMap instead of literals.
       */
      private val FIELDS = arrayOf(
            ResponseField.forObject(
          responseName = "checkoutDiscountCodeApplyV2", fieldName =
                "checkoutDiscountCodeApplyV2", 
          arguments = mapOf(
            "discountCode" to mapOf(
                "kind" to "Variable",
                "variableName" to "discountCode"
            ),
            "checkoutId" to mapOf(
                "kind" to "Variable",
                "variableName" to "checkoutId"
            )
          ),
          optional = true, conditions = null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        val checkoutDiscountCodeApplyV2 =
            reader.readObject<CheckoutDiscountCodeApplyV2> (FIELDS[0]) { reader ->
          CheckoutDiscountCodeApplyV2(reader)
        }
        return Data(checkoutDiscountCodeApplyV2 = checkoutDiscountCodeApplyV2)
      }
    }
  }

  data class CheckoutDiscountCodeApplyV2(
    val __typename: String,
    val checkout: Checkout?,
    val checkoutUserErrors: List<CheckoutUserError>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], checkout?.marshaller())
        // Each user error is written as a nested object by its own marshaller, keeping the list
        // order.
        writer.writeList(FIELDS[2], checkoutUserErrors, { list,
            listItemWriter ->
          list?.forEach { it.run { listItemWriter.writeObject(marshaller()) } }
        })
      }
    }

    companion object {
      private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
          null, false, null),
            ResponseField.forObject("checkout", "checkout",
          null, true, null),
            ResponseField.forList("checkoutUserErrors", "checkoutUserErrors",
          null, false, null)
        )

      /**
       * The order of reads follows FIELDS; __typename and the error list are required, so a null
       * for either throws NullPointerException at the !!.
       */
      operator fun invoke(reader: ResponseReader): CheckoutDiscountCodeApplyV2 {
        val __typename = reader.readString(FIELDS[0])!!
        val checkout = reader.readObject<Checkout> (FIELDS[1]) { reader ->
          Checkout(reader)
        }
        // Every list element is also asserted non-null; an empty JSON array yields an empty list,
        // while a null element throws.
        val checkoutUserErrors = reader.readList<CheckoutUserError> (FIELDS[2])
            { reader ->
          reader.readObject {
            CheckoutUserError(it)
          }
        }!!.map { it!! }
        return CheckoutDiscountCodeApplyV2(__typename = __typename, checkout = checkout,
            checkoutUserErrors = checkoutUserErrors)
      }
    }
  }

  data class Checkout(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] was built
        // with forCustomType.
        writer.writeCustom(FIELDS[1] as
            ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
          null, false, null),
            ResponseField.forCustomType("id", "id", null,
          false, CustomType.ID, null)
        )

      operator fun invoke(reader: ResponseReader): Checkout {
        val __typename = reader.readString(FIELDS[0])!!
        // The ID is read through the CustomType.ID adapter as a String and must be present.
        val id = reader.readCustomType<String> (FIELDS[1] as ResponseField.CustomTypeField)!!
        return Checkout(__typename = __typename, id = id)
      }
    }
  }

  /**
   * The property field_ holds the response key "field", as set in FIELDS[2].
   */
  data class CheckoutUserError(
    val __typename: String,
    val code: CheckoutErrorCode?,
    val field_: List<String>?,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The enum is written back as its raw string; a null code writes null.
        writer.writeString(FIELDS[1],
            code?.rawValue)
        writer.writeList(FIELDS[2], field_, { list, listItemWriter ->
          list?.forEach { listItemWriter.writeString(it) }
        })
        writer.writeString(FIELDS[3], message)
      }
    }

    companion object {
      private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
          null, false, null),
            ResponseField.forEnum("code", "code", null, true,
          null),
            ResponseField.forList("field", "field", null, true, null),
            ResponseField.forString("message", "message", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): CheckoutUserError {
        val __typename = reader.readString(FIELDS[0])!!
        // The code arrives as a string and is converted with CheckoutErrorCode.safeValueOf; a
        // missing code stays null.
        val code = reader.readString(FIELDS[1])?.let { CheckoutErrorCode.safeValueOf(it) }
        // A missing field list stays null, but any null element inside a present list throws at
        // the !!.
        val field = reader.readList<String> (FIELDS[2]) {
          it.readString()
        }?.map { it!! }
        val message = reader.readString(FIELDS[3])!!
        return CheckoutUserError(__typename = __typename, code = code, field_ = field,
            message = message)
      }
    }
  }

  companion object {
    /**
     * The document is minified once when the companion is initialised; the escaped dollar signs
     * keep Kotlin from treating the GraphQL variable names as string templates.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation AddDiscountMutation(\$discountCode: String!, \$checkoutId: ID!) {\n" +
              "  checkoutDiscountCodeApplyV2(discountCode: \$discountCode, checkoutId: \$checkoutId) {\n"
              +
              "    __typename\n" +
              "    checkout {\n" +
              "      __typename\n" +
              "      id\n" +
              "    }\n" +
              "    checkoutUserErrors {\n" +
              "      __typename\n" +
              "      code\n" +
              "      field\n" +
              "      message\n" +
              "    }\n" +
              "  }\n" +
              "}"
        )

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AddDiscountMutation"
      }
    }
  }
}
