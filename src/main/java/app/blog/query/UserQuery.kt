/*
 * Defines one GraphQL read of a customer profile, keyed by an access token, and turns the JSON
 * reply into an immutable tree of Kotlin objects. A caller builds UserQuery with the token and an
 * optional page size, then hands it to an Apollo client, which asks it for the document text, the
 * variables and the request body. When the reply arrives, parse passes it to
 * SimpleOperationResponseParser, which calls responseFieldMapper. Data.Mapper then walks down
 * through Customer, DefaultAddress, Addresses, Edge and Node, and each Mapper reads the fields its
 * RESPONSE_FIELDS table lists. Each type's marshaller writes the same fields back in the same
 * table order, so the table, the reader, the writer and the query text must be changed together.
 */
package app.blog.query

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.qualerel.bachfapp.network.type.CountryCode
import com.qualerel.bachfapp.network.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two constructor values are the only per-instance state, and everything else the query hands
 * out is derived from them or fixed in the companion object. Two queries with equal first and
 * token therefore behave alike.
 */
class UserQuery(
  first: Input<Int>,
  token: String
) : Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {
  /**
   * When left undefined, the page size is omitted from the variables entirely, so
   * addresses(first:) gets no explicit value from this query.
   */
  val first: Input<Int> = first

  /**
   * Bound to the non-null $token variable and sent on as customerAccessToken. It is always
   * written, even when empty.
   */
  val token: String = token

  /**
   * Built once per query and handed out by variables(). Marked transient, so Java serialization
   * skips it.
   */
  @Transient
  private val variablesValue: Operation.Variables = object : Operation.Variables() {
    // Gives the variables as a plain map. For example, first = Input.absent() and token = "abc"
    // give {token=abc}, while Input.fromNullable(5) gives {first=5, token=abc}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Checks defined rather than the value, so Input.fromNullable(null) still puts an explicit
      // null under "first", while Input.absent() leaves the key out.
      if (this@UserQuery.first.defined) {
        result["first"] = this@UserQuery.first.value
      }
      // Added unconditionally because $token is declared String! in the document.
      result["token"] = this@UserQuery.token

      return result
    }

    // Writes the same variables as valueMap into the request JSON. The two methods must carry the
    // same keys and follow the same defined rule.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (this@UserQuery.first.defined) {
          // The value is Int? here, so a defined but null input is written as a JSON null.
          writer.writeInt("first", this@UserQuery.first.value)
        }
        // The order of writes only affects the JSON layout; each write is looked up by name on the
        // server side.
        writer.writeString("token", this@UserQuery.token)
      }
    }
  }

  /**
   * Fixed at "UserQuery", which matches the operation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A hex digest held as a constant. When the document text is left out of the request, this id is
   * what the request body composer can fall back on.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text computed once in the companion, not a fresh copy on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same object on every call. Its map is rebuilt from the two val fields each time
   * valueMap runs.
   */
  override fun variables(): Operation.Variables = variablesValue

  /**
   * Entry point for parsing: the response parser hands over a reader on the top-level data object,
   * and Data.Mapper builds the tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Shows both inputs; first prints through the Input wrapper's own toString.
   */
  override fun toString(): String {
    return "UserQuery(first=$first, token=$token)"
  }

  /**
   * Equality covers both inputs. first relies on Input's own equals, so whether an absent input
   * equals a defined null is decided by that class.
   */
  override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is UserQuery) return false

  if (first != other.first) return false
  if (token != other.token) return false

  return true
  }

  /**
   * Mixes the same two fields that equals compares, using a multiplier of 31, so equal queries get
   * equal hashes. Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
  var result = first.hashCode()
  result = 31 * result + token.hashCode()
  return result
  }

  /**
   * A serialized request as an [okio.ByteString].
   *
   * @param scalarTypeAdapters adapters to use for custom scalar types
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * A serialized request as an [okio.ByteString] using the default
   * [ScalarTypeAdapters].
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Serialized request body using the provided [ScalarTypeAdapters].
   *
   * @param autoPersistQueries passed on to the request body composer, see [operationId]
   *
   * @param withQueryDocument if false, the query document is left out of the request
   *
   * @param scalarTypeAdapters adapters to use for custom scalar types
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
   * Stream parse data from [BufferedSource]
   *
   * @param source source of the serialized response
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Stream parse data from [BufferedSource]
   *
   * @param source source of the serialized response
   * @param scalarTypeAdapters adapters to use for custom scalar types
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses response from operation source
   *
   * @param byteString serialized response
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Parses response from operation source
   *
   * @param byteString serialized response
   * @param scalarTypeAdapters adapters to use for custom scalar types
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Root of the result. It holds the customer object, which is null when the server returns no
   * customer for the token.
   */
  class Data(
    customer: Customer?
  ) : Operation.Data {
    val customer: Customer? = customer

    // Writes customer as a nested object under the customer field, or null when there is none.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], customer?.marshaller())
      }
    }

    override fun toString(): String {
      return "Data(customer=$customer)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Data) return false

    if (customer != other.customer) return false

    return true
    }

    // A null customer hashes to 0, so every empty result shares one hash.
    override fun hashCode(): Int {
      return customer?.hashCode() ?: 0
    }

    companion object Mapper {
      /**
       * One entry whose argument map ties customerAccessToken to the $token variable. The last two
       * arguments mark the field as nullable with no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("customer", "customer",
            mapOf("customerAccessToken" to mapOf("kind" to "Variable",
            "variableName" to "token")), true, null)
      )

      /**
       * Reads the customer field. Only when it holds an object does the lambda build a Customer,
       * from a reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val customer = reader.readObject<Customer>(RESPONSE_FIELDS[0]) { reader ->
          Customer(reader)
        }

        return Data(customer)
      }
    }
  }

  /**
   * A customer record. Its nullable properties match the fields the table marks optional, while
   * __typename, id, displayName and addresses must be present.
   */
  class Customer(
    __typename: String,
    email: String?,
    firstName: String?,
    id: String,
    lastName: String?,
    phone: String?,
    displayName: String,
    defaultAddress: DefaultAddress?,
    addresses: Addresses
  ) {
    val __typename: String = __typename

    val email: String? = email

    val firstName: String? = firstName

    val id: String = id

    val lastName: String? = lastName

    val phone: String? = phone

    val displayName: String = displayName

    val defaultAddress: DefaultAddress? = defaultAddress

    val addresses: Addresses = addresses

    /**
     * The writes follow RESPONSE_FIELDS index by index, so the table order is the output order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], email)
        writer.writeString(RESPONSE_FIELDS[2], firstName)
        // id is declared as the custom ID scalar, so it goes through writeCustom and the scalar
        // adapters rather than writeString. The cast holds because index 3 was built with
        // forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[4], lastName)
        writer.writeString(RESPONSE_FIELDS[5], phone)
        writer.writeString(RESPONSE_FIELDS[6], displayName)
        // A null defaultAddress is written as null. addresses is non-null, so its marshaller is
        // always called.
        writer.writeObject(RESPONSE_FIELDS[7], defaultAddress?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], addresses.marshaller())
      }
    }

    override fun toString(): String {
      return "Customer(__typename=$__typename, email=$email, firstName=$firstName, id=$id, lastName=$lastName, phone=$phone, displayName=$displayName, defaultAddress=$defaultAddress, addresses=$addresses)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Customer) return false

    if (__typename != other.__typename) return false
    if (email != other.email) return false
    if (firstName != other.firstName) return false
    if (id != other.id) return false
    if (lastName != other.lastName) return false
    if (phone != other.phone) return false
    if (displayName != other.displayName) return false
    if (defaultAddress != other.defaultAddress) return false
    if (addresses != other.addresses) return false

    return true
    }

    /**
     * Nullable fields add 0 when null. For example, with email null the second step is just 31
     * times the __typename hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (email?.hashCode() ?: 0)
      result = 31 * result + (firstName?.hashCode() ?: 0)
      result = 31 * result + id.hashCode()
      result = 31 * result + (lastName?.hashCode() ?: 0)
      result = 31 * result + (phone?.hashCode() ?: 0)
      result = 31 * result + displayName.hashCode()
      result = 31 * result + (defaultAddress?.hashCode() ?: 0)
      result = 31 * result + addresses.hashCode()
      return result
    }

    companion object Mapper {
      /**
       * Index positions are shared with marshaller and invoke, so inserting a field means shifting
       * every later index in both. The addresses entry binds its first argument to the $first
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forObject("defaultAddress", "defaultAddress", null, true, null),
        ResponseField.forObject("addresses", "addresses", mapOf("first" to mapOf("kind" to "Variable",
            "variableName" to "first")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Customer {
        // Non-null assertion: a missing or null __typename throws NullPointerException, and the
        // whole parse fails rather than yielding a partial customer.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val email = reader.readString(RESPONSE_FIELDS[1])
        val firstName = reader.readString(RESPONSE_FIELDS[2])
        // Read through the adapter registered for CustomType.ID and expected as a String. A null
        // id fails the same way as __typename.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val lastName = reader.readString(RESPONSE_FIELDS[4])
        val phone = reader.readString(RESPONSE_FIELDS[5])
        // displayName is declared non-null, so a null value here also aborts parsing.
        val displayName = reader.readString(RESPONSE_FIELDS[6])!!
        // Optional object: null stays null, otherwise a reader scoped to defaultAddress builds it.
        val defaultAddress = reader.readObject<DefaultAddress>(RESPONSE_FIELDS[7]) { reader ->
          DefaultAddress(reader)
        }
        // addresses is required, so the !! after the block turns a null connection into a failure.
        val addresses = reader.readObject<Addresses>(RESPONSE_FIELDS[8]) { reader ->
          Addresses(reader)
        }!!

        // The argument order must match the constructor, which differs from neither the table nor
        // the document here; keep all three aligned when editing.
        return Customer(__typename, email, firstName, id, lastName, phone, displayName, defaultAddress,
            addresses)
      }
    }
  }

  /**
   * The address marked as the customer's default. Every field except __typename may be null.
   */
  class DefaultAddress(
    __typename: String,
    city: String?,
    company: String?,
    country: String?,
    countryCodeV2: CountryCode?,
    zip: String?,
    address1: String?,
    address2: String?,
    province: String?
  ) {
    val __typename: String = __typename

    val city: String? = city

    val company: String? = company

    val country: String? = country

    /**
     * Held as the CountryCode enum rather than the raw text the server sends.
     */
    val countryCodeV2: CountryCode? = countryCodeV2

    val zip: String? = zip

    val address1: String? = address1

    val address2: String? = address2

    val province: String? = province

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], city)
        writer.writeString(RESPONSE_FIELDS[2], company)
        writer.writeString(RESPONSE_FIELDS[3], country)
        // Writes the enum back as its rawValue string, the same text form that invoke converts
        // from.
        writer.writeString(RESPONSE_FIELDS[4], countryCodeV2?.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], zip)
        writer.writeString(RESPONSE_FIELDS[6], address1)
        writer.writeString(RESPONSE_FIELDS[7], address2)
        writer.writeString(RESPONSE_FIELDS[8], province)
      }
    }

    override fun toString(): String {
      return "DefaultAddress(__typename=$__typename, city=$city, company=$company, country=$country, countryCodeV2=$countryCodeV2, zip=$zip, address1=$address1, address2=$address2, province=$province)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultAddress) return false

    if (__typename != other.__typename) return false
    if (city != other.city) return false
    if (company != other.company) return false
    if (country != other.country) return false
    if (countryCodeV2 != other.countryCodeV2) return false
    if (zip != other.zip) return false
    if (address1 != other.address1) return false
    if (address2 != other.address2) return false
    if (province != other.province) return false

    return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (city?.hashCode() ?: 0)
      result = 31 * result + (company?.hashCode() ?: 0)
      result = 31 * result + (country?.hashCode() ?: 0)
      result = 31 * result + (countryCodeV2?.hashCode() ?: 0)
      result = 31 * result + (zip?.hashCode() ?: 0)
      result = 31 * result + (address1?.hashCode() ?: 0)
      result = 31 * result + (address2?.hashCode() ?: 0)
      result = 31 * result + (province?.hashCode() ?: 0)
      return result
    }

    companion object Mapper {
      /**
       * Follows the same index rule as Customer's table. countryCodeV2 is declared with forEnum,
       * but it is read and written as a plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("company", "company", null, true, null),
        ResponseField.forString("country", "country", null, true, null),
        ResponseField.forEnum("countryCodeV2", "countryCodeV2", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null),
        ResponseField.forString("address1", "address1", null, true, null),
        ResponseField.forString("address2", "address2", null, true, null),
        ResponseField.forString("province", "province", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DefaultAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val city = reader.readString(RESPONSE_FIELDS[1])
        val company = reader.readString(RESPONSE_FIELDS[2])
        val country = reader.readString(RESPONSE_FIELDS[3])
        // Reads the code as text and, only when present, passes it to CountryCode.safeValueOf,
        // whose result is stored.
        val countryCodeV2 = reader.readString(RESPONSE_FIELDS[4])?.let { CountryCode.safeValueOf(it) }
        val zip = reader.readString(RESPONSE_FIELDS[5])
        val address1 = reader.readString(RESPONSE_FIELDS[6])
        val address2 = reader.readString(RESPONSE_FIELDS[7])
        val province = reader.readString(RESPONSE_FIELDS[8])

        return DefaultAddress(__typename, city, company, country, countryCodeV2, zip, address1, address2,
            province)
      }
    }
  }

  /**
   * Connection wrapper for one page of the customer's addresses. The page size depends on the
   * $first variable.
   */
  class Addresses(
    __typename: String,
    edges: List<Edge>
  ) {
    val __typename: String = __typename

    /**
     * Never null, and each element is non-null. An empty page is an empty list.
     */
    val edges: List<Edge> = edges

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The list writer receives the edges and writes each Edge as an object. The null check
        // only satisfies the writer's nullable list type.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    override fun toString(): String {
      return "Addresses(__typename=$__typename, edges=$edges)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Addresses) return false

    if (__typename != other.__typename) return false
    if (edges != other.edges) return false

    return true
    }

    /**
     * For example, a __typename hash of 7 and an empty edges list (List hashCode 1) give 31*7+1 =
     * 218.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }

    companion object Mapper {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Addresses {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each item is read as an Edge object. A null list, or any null item, trips the !!, so a
        // single null edge fails the whole parse; this is what keeps edges typed as List<Edge>.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }

        return Addresses(__typename, edges)
      }
    }
  }

  /**
   * One entry in the address connection, wrapping exactly one required node.
   */
  class Edge(
    __typename: String,
    node: Node
  ) {
    val __typename: String = __typename

    val node: Node = node

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // node is non-null, so its marshaller is always written.
        writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
      }
    }

    override fun toString(): String {
      return "Edge(__typename=$__typename, node=$node)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Edge) return false

    if (__typename != other.__typename) return false
    if (node != other.node) return false

    return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + node.hashCode()
      return result
    }

    companion object Mapper {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is required, so a null node throws and aborts parsing.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!

        return Edge(__typename, node)
      }
    }
  }

  /**
   * A saved address in the connection. Unlike DefaultAddress it carries an id and lists its fields
   * in a different order, so the two classes' indices do not correspond.
   */
  class Node(
    __typename: String,
    address1: String?,
    address2: String?,
    city: String?,
    company: String?,
    country: String?,
    countryCodeV2: CountryCode?,
    id: String,
    zip: String?,
    province: String?
  ) {
    val __typename: String = __typename

    val address1: String? = address1

    val address2: String? = address2

    val city: String? = city

    val company: String? = company

    val country: String? = country

    val countryCodeV2: CountryCode? = countryCodeV2

    val id: String = id

    val zip: String? = zip

    val province: String? = province

    /**
     * Follows Node's own table, where index 7 is id and index 6 is the country code.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], address1)
        writer.writeString(RESPONSE_FIELDS[2], address2)
        writer.writeString(RESPONSE_FIELDS[3], city)
        writer.writeString(RESPONSE_FIELDS[4], company)
        writer.writeString(RESPONSE_FIELDS[5], country)
        writer.writeString(RESPONSE_FIELDS[6], countryCodeV2?.rawValue)
        // The cast holds because index 7 was built with forCustomType, so id goes through the ID
        // scalar adapter.
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[8], zip)
        writer.writeString(RESPONSE_FIELDS[9], province)
      }
    }

    override fun toString(): String {
      return "Node(__typename=$__typename, address1=$address1, address2=$address2, city=$city, company=$company, country=$country, countryCodeV2=$countryCodeV2, id=$id, zip=$zip, province=$province)"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Node) return false

    if (__typename != other.__typename) return false
    if (address1 != other.address1) return false
    if (address2 != other.address2) return false
    if (city != other.city) return false
    if (company != other.company) return false
    if (country != other.country) return false
    if (countryCodeV2 != other.countryCodeV2) return false
    if (id != other.id) return false
    if (zip != other.zip) return false
    if (province != other.province) return false

    return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (address1?.hashCode() ?: 0)
      result = 31 * result + (address2?.hashCode() ?: 0)
      result = 31 * result + (city?.hashCode() ?: 0)
      result = 31 * result + (company?.hashCode() ?: 0)
      result = 31 * result + (country?.hashCode() ?: 0)
      result = 31 * result + (countryCodeV2?.hashCode() ?: 0)
      result = 31 * result + id.hashCode()
      result = 31 * result + (zip?.hashCode() ?: 0)
      result = 31 * result + (province?.hashCode() ?: 0)
      return result
    }

    companion object Mapper {
      /**
       * The order matches the node block of QUERY_DOCUMENT, and invoke reads by these same
       * indices.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("address1", "address1", null, true, null),
        ResponseField.forString("address2", "address2", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("company", "company", null, true, null),
        ResponseField.forString("country", "country", null, true, null),
        ResponseField.forEnum("countryCodeV2", "countryCodeV2", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("zip", "zip", null, true, null),
        ResponseField.forString("province", "province", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val address1 = reader.readString(RESPONSE_FIELDS[1])
        val address2 = reader.readString(RESPONSE_FIELDS[2])
        val city = reader.readString(RESPONSE_FIELDS[3])
        val company = reader.readString(RESPONSE_FIELDS[4])
        val country = reader.readString(RESPONSE_FIELDS[5])
        // Same enum conversion as in DefaultAddress: text first, then safeValueOf only when
        // non-null.
        val countryCodeV2 = reader.readString(RESPONSE_FIELDS[6])?.let { CountryCode.safeValueOf(it) }
        // A null id throws, as in Customer.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
        val zip = reader.readString(RESPONSE_FIELDS[8])
        val province = reader.readString(RESPONSE_FIELDS[9])

        return Node(__typename, address1, address2, city, company, country, countryCodeV2, id, zip,
            province)
      }
    }
  }

  /**
   * Holds constants shared by every UserQuery instance, created once when the class loads.
   */
  companion object {
    /**
     * The ${'$'} escapes produce literal dollar signs for the GraphQL variables. The minifier
     * collapses the whitespace once, so each request carries the compact text.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query UserQuery(${'$'}first: Int, ${'$'}token: String!) {\n  customer(customerAccessToken: ${'$'}token) {\n    __typename\n    email\n    firstName\n    id\n    lastName\n    phone\n    displayName\n    defaultAddress {\n      __typename\n      city\n      company\n      country\n      countryCodeV2\n      zip\n      address1\n      address2\n      province\n    }\n    addresses(first: ${'$'}first) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          address1\n          address2\n          city\n          company\n          country\n          countryCodeV2\n          id\n          zip\n          province\n        }\n      }\n    }\n  }\n}")

    /**
     * An opaque digest kept as a compile-time constant and returned unchanged by operationId.
     */
    const val OPERATION_ID: String = "d28b622773f7673c56de9c80214548dccb8faf78fbef0420f32802930eb19b50"

    /**
     * An anonymous OperationName, built once and shared by every instance through name().
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserQuery"
    }
  }
}
