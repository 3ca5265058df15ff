/*
 * Defines a GraphQL mutation that creates a checkout from line items and a shipping address, and
 * maps the JSON response into nested Kotlin data classes. The outer class holds the two inputs,
 * writes them as request variables, and builds the request body through
 * OperationRequestBodyComposer. Responses come in through the parse overloads, which all end in
 * SimpleOperationResponseParser; it calls responseFieldMapper, and from there each nested
 * companion invoke reads its own fields and calls the invoke of the next level down. Each nested
 * type keeps one RESPONSE_FIELDS array that both its reader and its marshaller index into, so
 * field positions must match across all three.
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
import com.qualerel.bachfapp.network.type.MailingAddressInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds only the two input values; every operation method reads them, either directly or through
 * the private variables object, so an instance can be reused for any number of requests.
 */
class CheckoutCreateMutation(
  val lines: List<CheckoutLineItemInput>,
  val shippingAddress: MailingAddressInput
) : Mutation<CheckoutCreateMutation.Data, CheckoutCreateMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier from the companion; the body composer can place it in the request
   * when automatic persisted queries are asked for.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands out the same variables object on every call; its valueMap and marshaller read lines and
   * shippingAddress when they are called, not when this method is called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The operation's raw data type and wrapped data type are both Data, so wrapping returns its
   * argument unchanged, including null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Entry point for response mapping: the parser passes a reader positioned at the top-level data
   * object, and Data.invoke takes over from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload ends here, so the scalar adapters given here decide how the custom
   * scalars amount, id and webUrl are turned into objects.
   */
  override fun parse(response: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters)

  /**
   * Uses the library's default scalar adapters when none are supplied.
   */
  override fun parse(response: BufferedSource): Response<Data> = parse(response, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the ByteString into a fresh okio Buffer, which is a BufferedSource, so bytes and stream
   * input share one parsing path.
   */
  override fun parse(response: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(response), scalarTypeAdapters)

  override fun parse(response: ByteString): Response<Data> = parse(response, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, the same order as the
   * three-argument overload below, so the body carries the full query text and no persisted-query
   * hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The general form: the two shorter overloads are this call with the flags fixed to false and
   * true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Equality depends only on the two inputs; the variables object is left out, so two mutations
   * with equal lines and address compare equal.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CheckoutCreateMutation) return false
    if (lines != o.lines) return false
    if (shippingAddress != o.shippingAddress) return false
    return true
  }

  /**
   * Combines the input hashes as 31 * lines + shippingAddress; for example, hashes 2 and 5 give 31
   * * 2 + 5 = 67. It uses the same two fields as equals, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = lines.hashCode()
    result = 31 * result + shippingAddress.hashCode()
    return result
  }

  /**
   * The text shows both inputs, so any address data they hold ends up wherever this string is
   * logged.
   */
  override fun toString(): String =
      "CheckoutCreateMutation(lines=$lines, shippingAddress=$shippingAddress)"

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the variable names declared in the query document;
    // Data.RESPONSE_FIELDS refers to these same names, "lines" and "shippingAddress".
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["lines"] = lines
      result["shippingAddress"] = shippingAddress
      return result
    }

    // Writes the variables as JSON: each line item is written as an object through its own
    // marshaller, in list order, and the address as one nested object. An empty lines list is
    // written as an empty JSON array.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer->
        writer.writeList("lines") { listItemWriter ->
              lines.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        writer.writeObject("shippingAddress", shippingAddress.marshaller())
      }
    }
  }

  /**
   * Price of the selected shipping line; it has the same shape as PriceV21, which is used for
   * shipping rates.
   */
  data class PriceV2(
    val __typename: String,
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    /**
     * Writes the fields at the same indices the reader uses; currencyCode goes out as its raw
     * string, so a read followed by a write keeps the server's value.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, and index 1 is declared
        // with forCustomType as DECIMAL.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
        writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
      }
    }

    companion object {
      /**
       * Field descriptors in the order the reader and marshaller index them; the false nullability
       * flag on each one matches the non-null properties and the !! on reads.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
            ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
          )

      /**
       * Each !! throws a NullPointerException if the field is missing or null in the response, so
       * such a response makes parsing fail instead of building a partly filled object.
       */
      operator fun invoke(reader: ResponseReader): PriceV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[2])!!
        // The enum is read as a plain string and then converted with CurrencyCode.safeValueOf,
        // which mirrors rawValue in the marshaller.
        return PriceV2(__typename = __typename,amount = amount,currencyCode = CurrencyCode.safeValueOf(currencyCode))
      }
    }
  }

  /**
   * The shipping line chosen on the checkout; Checkout stores it as nullable because the checkout
   * may have none.
   */
  data class ShippingLine(
    val __typename: String,
    val handle: String,
    val title: String,
    val priceV2: PriceV2
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], handle)
        writer.writeString(RESPONSE_FIELDS[2], title)
        // The nested price goes through PriceV2's own marshaller, so its field order is defined
        // only in PriceV2.RESPONSE_FIELDS.
        writer.writeObject(RESPONSE_FIELDS[3], priceV2.marshaller())
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("handle", "handle", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forObject("priceV2", "priceV2", null, false, null)
          )

      /**
       * The reads follow the index order of RESPONSE_FIELDS; all four fields are required, and
       * priceV2 is parsed by handing a sub-reader to PriceV2.invoke.
       */
      operator fun invoke(reader: ResponseReader): ShippingLine {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val handle = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        // The lambda's reader shadows the outer one and reads only inside the priceV2 object.
        val priceV2 = reader.readObject<PriceV2>(RESPONSE_FIELDS[3]) { reader ->
          PriceV2(reader)
        }!!
        return ShippingLine(__typename = __typename,handle = handle,title = title,priceV2 = priceV2)
      }
    }
  }

  /**
   * Same three fields as the other money types, kept as a separate class; reading and writing
   * follow the same rules as PriceV2.
   */
  data class TotalTaxV2(
    val __typename: String,
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
        writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
            ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
          )

      /**
       * Fails with a NullPointerException on a null or missing typename, amount or currency,
       * because all three are declared non-null.
       */
      operator fun invoke(reader: ResponseReader): TotalTaxV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[2])!!
        return TotalTaxV2(__typename = __typename,amount = amount,currencyCode = CurrencyCode.safeValueOf(currencyCode)
            )
      }
    }
  }

  /**
   * Checkout total, with the same fields and null rules as TotalTaxV2.
   */
  data class TotalPriceV2(
    val __typename: String,
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
        writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
            ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): TotalPriceV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[2])!!
        return TotalPriceV2(__typename = __typename,amount = amount,currencyCode = CurrencyCode.safeValueOf(currencyCode
            ))
      }
    }
  }

  /**
   * Subtotal of the line items, kept separate from totalPriceV2 in the query and read with the
   * same required-field rules.
   */
  data class LineItemsSubtotalPrice(
    val __typename: String,
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
        writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
            ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): LineItemsSubtotalPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[2])!!
        return LineItemsSubtotalPrice(__typename = __typename,amount = amount,currencyCode = CurrencyCode.safeValueOf(currencyCode
            ))
      }
    }
  }

  /**
   * One selectable shipping option; its price uses PriceV21, and its field order (priceV2 first,
   * then handle and title) differs from ShippingLine's.
   */
  data class ShippingRate(
    val __typename: String,
    val priceV2: PriceV21,
    val handle: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], priceV2.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], handle)
        writer.writeString(RESPONSE_FIELDS[3], title)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("priceV2", "priceV2", null, false, null),
            ResponseField.forString("handle", "handle", null, false, null),
            ResponseField.forString("title", "title", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): ShippingRate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the nested price through PriceV21.invoke; a null price aborts parsing with a
        // NullPointerException.
        val priceV2 = reader.readObject<PriceV21>(RESPONSE_FIELDS[1]) { reader ->
          PriceV21(reader)
        }!!
        val handle = reader.readString(RESPONSE_FIELDS[2])!!
        val title = reader.readString(RESPONSE_FIELDS[3])!!
        return ShippingRate(__typename = __typename,priceV2 = priceV2,handle = handle,title = title)
      }
    }
  }

  /**
   * Wraps the list of rates; both this object and its list may be null in the response.
   */
  data class AvailableShippingRates(
    val __typename: String,
    val shippingRates: List<ShippingRate>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The safe call means a null list writes no items; each rate is written through its own
        // marshaller.
        writer.writeList(RESPONSE_FIELDS[1], shippingRates) { value, listItemWriter ->
              value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("shippingRates", "shippingRates", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AvailableShippingRates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null list stays null because of ?.; inside a list that is present, map { it!! } turns
        // any null element into a NullPointerException, so the result holds only non-null rates.
        // For example, three rates give a list of three, and a null list gives null.
        val shippingRates = reader.readList<ShippingRate>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<ShippingRate> { reader ->
            ShippingRate(reader)
          }
        }?.map { it!! }
        return AvailableShippingRates(__typename = __typename,shippingRates = shippingRates)
      }
    }
  }

  /**
   * The created checkout; shippingLine and availableShippingRates are the only nullable fields,
   * matching the true nullability flags at indices 1 and 7.
   */
  data class Checkout(
    val __typename: String,
    val shippingLine: ShippingLine?,
    val id: String,
    val webUrl: Any,
    val totalTaxV2: TotalTaxV2,
    val totalPriceV2: TotalPriceV2,
    val lineItemsSubtotalPrice: LineItemsSubtotalPrice,
    val availableShippingRates: AvailableShippingRates?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Passing null through ?. lets the writer record the optional object as null instead of
        // calling a marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], shippingLine?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, webUrl)
        writer.writeObject(RESPONSE_FIELDS[4], totalTaxV2.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], totalPriceV2.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], lineItemsSubtotalPrice.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], availableShippingRates?.marshaller())
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("shippingLine", "shippingLine", null, true, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forCustomType("webUrl", "webUrl", null, false, CustomType.URL, null),
            ResponseField.forObject("totalTaxV2", "totalTaxV2", null, false, null),
            ResponseField.forObject("totalPriceV2", "totalPriceV2", null, false, null),
            ResponseField.forObject("lineItemsSubtotalPrice", "lineItemsSubtotalPrice", null, false, null),
            ResponseField.forObject("availableShippingRates", "availableShippingRates", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Checkout {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shippingLine = reader.readObject<ShippingLine>(RESPONSE_FIELDS[1]) { reader ->
          ShippingLine(reader)
        }
        // id is a custom scalar of type ID but is read here as String, so the ID adapter in the
        // given ScalarTypeAdapters must produce a String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // webUrl is kept as Any; its runtime type is whatever the URL adapter in the scalar
        // adapters returns.
        val webUrl = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val totalTaxV2 = reader.readObject<TotalTaxV2>(RESPONSE_FIELDS[4]) { reader ->
          TotalTaxV2(reader)
        }!!
        val totalPriceV2 = reader.readObject<TotalPriceV2>(RESPONSE_FIELDS[5]) { reader ->
          TotalPriceV2(reader)
        }!!
        val lineItemsSubtotalPrice =
            reader.readObject<LineItemsSubtotalPrice>(RESPONSE_FIELDS[6]) { reader ->
              LineItemsSubtotalPrice(reader)
            }!!
        // No !! here, so a missing availableShippingRates object gives null instead of an error.
        val availableShippingRates =
            reader.readObject<AvailableShippingRates>(RESPONSE_FIELDS[7]) { reader ->
              AvailableShippingRates(reader)
            }
        return Checkout(__typename = __typename,shippingLine = shippingLine,id = id,webUrl = webUrl,totalTaxV2 =
            totalTaxV2,totalPriceV2 = totalPriceV2,lineItemsSubtotalPrice = lineItemsSubtotalPrice,availableShippingRates = availableShippingRates)
      }
    }
  }

  /**
   * A validation error that comes back with the mutation; field_ keeps the trailing underscore
   * while its response name and descriptor stay "field".
   */
  data class CheckoutUserError(
    val __typename: String,
    val code: CheckoutErrorCode?,
    val field_: List<String>?,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null code writes null; otherwise the enum's raw string is written.
        writer.writeString(RESPONSE_FIELDS[1], code?.rawValue)
        writer.writeList(RESPONSE_FIELDS[2], field_) { value, listItemWriter ->
              value?.forEach { value -> listItemWriter.writeString(value) } }
        writer.writeString(RESPONSE_FIELDS[3], message)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("code", "code", null, true, null),
            ResponseField.forList("field", "field", null, true, null),
            ResponseField.forString("message", "message", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): CheckoutUserError {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])
        // A null field list stays null; a null entry inside a list that is present throws through
        // map { it!! }.
        val field = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        val message = reader.readString(RESPONSE_FIELDS[3])!!
        // The code is converted only when present, so a missing code stays null and is never
        // passed to safeValueOf.
        return CheckoutUserError(__typename = __typename,code = code?.let{CheckoutErrorCode.safeValueOf(it)},field_ =
            field,message = message)
      }
    }
  }

  /**
   * Top-level mutation result: checkout may be null while checkoutUserErrors is required, so
   * callers can read the errors when no checkout came back.
   */
  data class CheckoutCreate(
    val __typename: String,
    val checkout: Checkout?,
    val checkoutUserErrors: List<CheckoutUserError>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], checkout?.marshaller())
        writer.writeList(RESPONSE_FIELDS[2], checkoutUserErrors) { value, listItemWriter ->
              value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("checkout", "checkout", null, true, null),
            ResponseField.forList("checkoutUserErrors", "checkoutUserErrors", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): CheckoutCreate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val checkout = reader.readObject<Checkout>(RESPONSE_FIELDS[1]) { reader ->
          Checkout(reader)
        }
        // The !! after readList makes a missing or null checkoutUserErrors fail parsing; an empty
        // array gives an empty list, and each element must be non-null.
        val checkoutUserErrors = reader.readList<CheckoutUserError>(RESPONSE_FIELDS[2]) {
              reader -> reader.readObject<CheckoutUserError> { reader ->
          CheckoutUserError(reader)
        } }!!.map { it!! }
        return CheckoutCreate(__typename = __typename,checkout = checkout,checkoutUserErrors =
            checkoutUserErrors)
      }
    }
  }

  /**
   * Root of the response; checkoutCreate itself is nullable, so a null mutation result gives
   * Data(null).
   */
  data class Data(
    val checkoutCreate: CheckoutCreate?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeObject(RESPONSE_FIELDS[0], checkoutCreate?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds input.lineItems to the variable "lines" and input.shippingAddress
       * to "shippingAddress"; these names must match the valueMap keys and the query document, or
       * the arguments cannot be resolved.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("checkoutCreate", "checkoutCreate", mapOf<String, Any>(
                  "input" to mapOf<String, Any>("lineItems" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "lines"), "shippingAddress" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "shippingAddress"))), true, null)
          )

      /**
       * Called through responseFieldMapper; reads the one root field and passes its sub-reader to
       * CheckoutCreate.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val checkoutCreate = reader.readObject<CheckoutCreate>(RESPONSE_FIELDS[0]) { reader ->
              CheckoutCreate(reader)
        }
        return Data(checkoutCreate = checkoutCreate)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier string for this operation; it is returned by operationId and must stay
     * paired with QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "63100e874ad812d410aed4b26c607f0ef1cd1dbf378fe7a8e39e7581eec136c4"

    /**
     * The raw string writes ${'$'} to produce a literal dollar sign for GraphQL variables, since a
     * bare $ would start a Kotlin template; trimMargin removes the leading | markers, and minify
     * then shortens the text before it is sent. The selection sets here must list the same fields
     * that the RESPONSE_FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation CheckoutCreate(${'$'}lines: [CheckoutLineItemInput!]!, ${'$'}shippingAddress: MailingAddressInput!) {
        |  checkoutCreate(input: {lineItems: ${'$'}lines, shippingAddress: ${'$'}shippingAddress}) {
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
        |      availableShippingRates {
        |        __typename
        |        shippingRates {
        |          __typename
        |          priceV2 {
        |            __typename
        |            amount
        |            currencyCode
        |          }
        |          handle
        |          title
        |        }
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
     * The name returned here matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckoutCreate"
    }
  }

  /**
   * Price of a shipping rate: the same shape and read rules as PriceV2, but used only by
   * ShippingRate.
   */
  data class PriceV21(
    val __typename: String,
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
        writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
            ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): PriceV21 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[2])!!
        // Like the other money types, it converts the currency string with safeValueOf only after
        // the !! check, so the conversion never sees null.
        return PriceV21(__typename = __typename,amount = amount,currencyCode =
            CurrencyCode.safeValueOf(currencyCode))
      }
    }
  }
}
