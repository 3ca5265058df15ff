/*
 * Defines a GraphQL query for the Apollo client that fetches the collections matching a search
 * string, the products in each collection, and for each product its title, handle, images and the
 * variant whose Packaging option equals a second string. The outer class holds the two variables
 * and the query text, id and name, and it hands request-body building and response parsing to
 * Apollo helpers. During parsing, SimpleOperationResponseParser calls responseFieldMapper, which
 * starts Data.invoke, and each nested type's companion invoke reads its own children in turn, down
 * to Node2. Each nested type has a RESPONSE_FIELDS array whose index order is shared by its reader
 * and its marshaller, and the marshallers walk the same tree back out.
 */
package app.blog.query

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both variables are required strings: query filters collections on the server, and variant is
 * matched against each product's Packaging option. As a data class, two instances with equal query
 * and variant are equal and have the same hash code.
 */
data class RelatedCollectionsQuery(
  val query: String,
  val variant: String
) : Query<RelatedCollectionsQuery.Data, RelatedCollectionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $query and $variant names in OPERATION_DEFINITION and the
    // variableName entries in the RESPONSE_FIELDS arguments, because those entries look values up
    // by these names.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "query" to query,
      "variant" to variant
    )
    // Writes both variables as non-null strings, which matches the String! declarations in the
    // operation text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("query", query)
      writer.writeString("variant", variant)
    }
  }

  /**
   * The same constant for every instance; the variables do not change it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text, which is what a request body carries when the query document is
   * included.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The entry point for parsing. The response parser passes the reader for the data object to this
   * mapper, which starts the nested reads from Data down through Collections to Node2.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Data is both the raw and the wrapped result type, so nothing is converted and null passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Reads a full response (data and errors) from the stream, using this operation's field mapper
   * and the given scalar adapters, which decide what Kotlin value the URL custom scalar becomes.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer so that the stream overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, for callers that have registered none.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are autoPersistQueries = false and withQueryDocument = true, following the parameter
   * order of the three-argument overload. The body therefore includes the query text and does not
   * request automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged; the two fixed overloads above are this call with false
   * and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The root of the result tree; its only field is the collections connection.
   */
  data class Data(
    val collections: Collections
  ) : Operation.Data {
    // Writes collections under RESPONSE_FIELDS[0], the reverse of what invoke reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], collections.marshaller())
    }

    companion object {
      /**
       * The query argument refers to an operation variable and is resolved by name, while first is
       * the literal 250, the same limit written in OPERATION_DEFINITION. The false marks the field
       * as non-nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("collections", "collections", mapOf<String, Any>(
          "query" to mapOf(
            "kind" to "Variable",
            "variableName" to "query"
          ),
          "first" to "250"
        ), false, null)
      )

      /**
       * If the collections object is missing or null, the !! below throws a NullPointerException
       * instead of returning a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val collectionsFieldValue = readObject<Collections>(RESPONSE_FIELDS[0]) { reader ->
          Collections.invoke(reader)
        }

        Data(
          collections = collectionsFieldValue!!
        )
      }}}

  /**
   * One page of collections; edges keep the order the server returned.
   */
  data class Collections(
    val __typename: String,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each edge is written as an object through its own marshaller; the ?. only handles the
      // lambda's nullable parameter.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indices 0 and 1 are used by both invoke and marshaller, so reordering this array means
       * changing both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Collections = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        // Each list item is read as an object and mapped by Edge.invoke; an empty JSON list gives
        // an empty edges list.
        val edgesFieldValue = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Edge.invoke(reader)
          }
        }

        // The list and every item in it must be non-null; a null anywhere throws at the !! instead
        // of being dropped.
        Collections(
          __typename = __typenameFieldValue!!,
          edges = edgesFieldValue!!.map { it!! }
          )}}}

  /**
   * Wraps one collection node.
   */
  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Because node is non-nullable, its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val nodeFieldValue = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }

        Edge(
          __typename = __typenameFieldValue!!,
          node = nodeFieldValue!!
          )}}}

  /**
   * A collection node holding its products connection.
   */
  data class Node(
    val __typename: String,
    val products: Products
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], products.marshaller())
    }

    companion object {
      /**
       * Products are capped at 250 per collection and requested in MANUAL sort order, as in the
       * operation text. No paging fields are selected, so products beyond the first 250 are not
       * fetched.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("products", "products", mapOf<String, Any>(
          "first" to "250",
          "sortKey" to "MANUAL"
        ), false, null)
      )

      /**
       * __typename and products are both required; if either is absent, the !! below throws.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val productsFieldValue = readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
          Products.invoke(reader)
        }

        Node(
          __typename = __typenameFieldValue!!,
          products = productsFieldValue!!
          )}}}

  /**
   * The products connection of one collection; it follows the same null rules as Collections.
   */
  data class Products(
    val __typename: String,
    val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Products = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val edgesFieldValue = readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Edge1.invoke(reader)
          }
        }

        Products(
          __typename = __typenameFieldValue!!,
          edges = edgesFieldValue!!.map { it!! }
          )}}}

  /**
   * A product edge; its node holds the product fields.
   */
  data class Edge1(
    val __typename: String,
    val node: Node1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val nodeFieldValue = readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1.invoke(reader)
        }

        Edge1(
          __typename = __typenameFieldValue!!,
          node = nodeFieldValue!!
          )}}}

  /**
   * A product. variantBySelectedOptions is the only nullable object here, so a product that has no
   * variant whose Packaging option equals the variant variable still parses.
   */
  data class Node1(
    val __typename: String,
    val handle: String,
    val title: String,
    val variantBySelectedOptions: VariantBySelectedOptions?,
    val images: Images
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], handle)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // A null variant is written as a null object; the field is not skipped.
      writer.writeObject(RESPONSE_FIELDS[3], variantBySelectedOptions?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], images.marshaller())
    }

    companion object {
      /**
       * The variantBySelectedOptions argument is a list with one option map: its name is the
       * literal Packaging and its value refers to the variant variable. The true marks that field
       * nullable. images is non-null and limited to 250.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("handle", "handle", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("variantBySelectedOptions", "variantBySelectedOptions", mapOf<String, Any>(
          "selectedOptions" to listOf<Map<String, Any>>(
            mapOf(
              "name" to "Packaging",
              "value" to mapOf(
                "kind" to "Variable",
                "variableName" to "variant"
              )
            )
          )
        ), true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>(
          "first" to "250"
        ), false, null)
      )

      /**
       * Fields are read in array order. Only variantBySelectedOptions may stay null; the other
       * four throw at !! if absent.
       */
      operator fun invoke(reader: ResponseReader): Node1 = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val handleFieldValue = readString(RESPONSE_FIELDS[1])
        val titleFieldValue = readString(RESPONSE_FIELDS[2])
        val variantBySelectedOptionsFieldValue = readObject<VariantBySelectedOptions>(RESPONSE_FIELDS[3]) { reader ->
          VariantBySelectedOptions.invoke(reader)
        }
        val imagesFieldValue = readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
          Images.invoke(reader)
        }

        Node1(
          __typename = __typenameFieldValue!!,
          handle = handleFieldValue!!,
          title = titleFieldValue!!,
          variantBySelectedOptions = variantBySelectedOptionsFieldValue,
          images = imagesFieldValue!!
          )}}}

  /**
   * The variant chosen by the selected option; marketingName is null when the metafield is absent.
   */
  data class VariantBySelectedOptions(
    val __typename: String,
    val marketingName: MarketingName?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], marketingName?.marshaller())
    }

    companion object {
      /**
       * marketingName is the response name and metafield is the schema field, so the reader looks
       * for the aliased key marketingName in the JSON. key and namespace are fixed literals, not
       * variables.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("marketingName", "metafield", mapOf<String, Any>(
          "key" to "marketing name",
          "namespace" to "global"
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): VariantBySelectedOptions = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val marketingNameFieldValue = readObject<MarketingName>(RESPONSE_FIELDS[1]) { reader ->
          MarketingName.invoke(reader)
        }

        VariantBySelectedOptions(
          __typename = __typenameFieldValue!!,
          marketingName = marketingNameFieldValue
          )}}}

  /**
   * A metafield value; once the metafield exists, both of its fields must be present.
   */
  data class MarketingName(
    val __typename: String,
    val `value`: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // value is non-nullable, so it is always written as a string.
      writer.writeString(RESPONSE_FIELDS[1], value)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MarketingName = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val valueFieldValue = readString(RESPONSE_FIELDS[1])

        MarketingName(
          __typename = __typenameFieldValue!!,
          value = valueFieldValue!!
          )}}}

  /**
   * The images of one product, up to 250, with the same list rules as the other connections.
   */
  data class Images(
    val __typename: String,
    val edges: List<Edge2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Images = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val edgesFieldValue = readList<Edge2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Edge2.invoke(reader)
          }
        }

        Images(
          __typename = __typenameFieldValue!!,
          edges = edgesFieldValue!!.map { it!! }
          )}}}

  /**
   * An image edge holding one image node.
   */
  data class Edge2(
    val __typename: String,
    val node: Node2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val nodeFieldValue = readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2.invoke(reader)
        }

        Edge2(
          __typename = __typenameFieldValue!!,
          node = nodeFieldValue!!
          )}}}

  /**
   * An image. altText may be null, and transformedSrc has type Any because its Kotlin type depends
   * on the adapter registered for CustomType.URL.
   */
  data class Node2(
    val __typename: String,
    val altText: String?,
    val transformedSrc: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], altText)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField; it holds
      // because index 2 is created with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, transformedSrc)
    }

    companion object {
      /**
       * Index 1 is flagged nullable by its true, and index 2 is the URL custom scalar. These
       * indices match the reads and writes in this class.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("altText", "altText", null, true, null),
        ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false, CustomType.URL, null)
      )

      operator fun invoke(reader: ResponseReader): Node2 = reader.run {
        val __typenameFieldValue = readString(RESPONSE_FIELDS[0])
        val altTextFieldValue = readString(RESPONSE_FIELDS[1])
        // The scalar adapters passed to parse turn the raw JSON value into the returned object; a
        // null here throws at the !! below.
        val transformedSrcFieldValue = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)

        Node2(
          __typename = __typenameFieldValue!!,
          altText = altTextFieldValue,
          transformedSrc = transformedSrcFieldValue!!
          )}}}

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    /**
     * The readable operation text. Its field names, arguments and alias must match the
     * RESPONSE_FIELDS arrays above, because parsing looks fields up by those response names. Each
     * ${'$'} produces a literal dollar sign in the Kotlin string.
     */
    val OPERATION_DEFINITION: String = listOf(
      "query RelatedCollectionsQuery(${'$'}query: String!, ${'$'}variant: String!) {",
      "  collections(query: ${'$'}query, first: 250) {",
      "    __typename",
      "    edges {",
      "      __typename",
      "      node {",
      "        __typename",
      "        products(first: 250, sortKey: MANUAL) {",
      "          __typename",
      "          edges {",
      "            __typename",
      "            node {",
      "              __typename",
      "              handle",
      "              title",
      "              variantBySelectedOptions(selectedOptions: [{name: \"Packaging\", value: ${'$'}variant}]) {",
      "                __typename",
      "                marketingName: metafield(key: \"marketing name\", namespace: \"global\") {",
      "                  __typename",
      "                  value",
      "                }",
      "              }",
      "              images(first: 250) {",
      "                __typename",
      "                edges {",
      "                  __typename",
      "                  node {",
      "                    __typename",
      "                    altText",
      "                    transformedSrc",
      "                  }",
      "                }",
      "              }",
      "            }",
      "          }",
      "        }",
      "      }",
      "    }",
      "  }",
      "}"
    ).joinToString(separator = "\n")

    /**
     * Computed once when the companion object loads; minify strips the layout whitespace, which
     * makes the request body smaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    /**
     * A fixed identifier returned by operationId().
     */
    val OPERATION_ID: String = "c8a243c71457ebb9edca383f57d9b65bf8333cb10d8208ce0e360a17d3674c7f"

    /**
     * The operation name reported to the client; it matches the name after the query keyword in
     * OPERATION_DEFINITION.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RelatedCollectionsQuery"
    }
  }
}
