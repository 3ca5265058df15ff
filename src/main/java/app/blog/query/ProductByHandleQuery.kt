/*
 * Describes one GraphQL query that fetches a product by its handle, together with the variant
 * picked by a "Packaging" option, its images and its tags, and maps the JSON reply onto a tree of
 * immutable data classes. A caller builds the query from its three arguments, and
 * composeRequestBody turns the query text and the variables into a request body. A parse overload
 * passes the reply to SimpleOperationResponseParser, which starts at responseFieldMapper and
 * descends through each nested class's invoke. Every nested class keeps a RESPONSE_FIELDS array,
 * and its reader and its marshaller both address fields by index into that array. Required fields
 * are read with !!, so a reply that lacks one fails inside the reader instead of giving a partial
 * object.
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
import com.qualerel.bachfapp.network.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the parsed and the wrapped result type; first is an Input so it can be left
 * out entirely, while handle and variant are sent on every request.
 */
data class ProductByHandleQuery(
  val first: Input<Int>,
  val handle: String,
  val variant: String
) : Query<ProductByHandleQuery.Data, ProductByHandleQuery.Data, Operation.Variables> {
  // Variables of this query, written from its own arguments; "first" only when defined
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; with first undefined the map holds two entries, handle and
    // variant, so the variable is absent instead of sent as null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
      if (first.defined) {
        result["first"] = first.value
      }
      result["handle"] = handle
      result["variant"] = variant
    }

    // Writes the same keys as valueMap under the same defined check; keep the two in step so the
    // written variables and the map never disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (first.defined) {
          writer.writeInt("first", first.value)
        }
        writer.writeString("handle", handle)
        writer.writeString("variant", variant)
      }
  }

  /**
   * Returns the fixed OPERATION_ID; the composer calls below set autoPersistQueries to false,
   * except the overload that takes it as an argument.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns data unchanged because the parsed type and the wrapped type are the same class.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Main parse overload; the other three either wrap a ByteString in a Buffer or supply
   * ScalarTypeAdapters.DEFAULT, and all of them end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose; for example, autoPersistQueries true with
   * withQueryDocument false leaves the query text out of the body.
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
   * Root mapper the parser calls first; it hands the reader to Data.invoke, which builds the whole
   * tree below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val productByHandle: ProductByHandle?
  ) : Operation.Data {
    /**
     * Passes null to writeObject when productByHandle is null, so absence is written back as
     * absence.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], productByHandle?.marshaller())
        }
      }

    companion object {
      /**
       * The field is nullable and its handle argument is bound to the handle variable, so a handle
       * that matches no product gives Data with productByHandle null, not an exception.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("productByHandle", "productByHandle", mapOf<String, Any>(
            "handle" to mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "handle")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val productByHandle = readObject<ProductByHandle>(RESPONSE_FIELDS[0]) { reader ->
          ProductByHandle(reader)
        }
        Data(
          productByHandle = productByHandle
        )
      }
    }
  }

  data class ProductByHandle(
    val __typename: String,
    val id: String,
    val handle: String,
    val title: String,
    val variantBySelectedOptions: VariantBySelectedOptions?,
    val images: Images,
    val tags: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast holds because index 1 was built with forCustomType; writeCustom accepts only
          // a CustomTypeField.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], handle)
          writer.writeString(RESPONSE_FIELDS[3], title)
          writer.writeObject(RESPONSE_FIELDS[4], variantBySelectedOptions?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[5], images.marshaller())
          // Tags are written one string at a time; the null check on value only guards the
          // callback's nullable parameter, since tags itself is non-null.
          writer.writeList(RESPONSE_FIELDS[6], tags) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeString(value)
            }
          }
        }
      }

    companion object {
      /**
       * The position of each entry is the index used by both invoke and marshaller, so reordering,
       * adding or removing a field means updating both. variantBySelectedOptions sends a single
       * option with the fixed name "Packaging" and the value from the variant variable; images
       * passes the first variable through.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("handle", "handle", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("variantBySelectedOptions", "variantBySelectedOptions",
            mapOf<String, Any>("selectedOptions"
            to listOf(mapOf<String, Any>("name" to "Packaging", "value" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "variant")))), true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>("first" to mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "first")), false, null),
        ResponseField.forList("tags", "tags", null, false, null)
      )

      /**
       * Reads fields in the same order as RESPONSE_FIELDS; each required field is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): ProductByHandle = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val handle = readString(RESPONSE_FIELDS[2])!!
        val title = readString(RESPONSE_FIELDS[3])!!
        // Left nullable, so a product with no variant for the requested packaging value still
        // parses, with this set to null.
        val variantBySelectedOptions = readObject<VariantBySelectedOptions>(RESPONSE_FIELDS[4]) {
            reader ->
          VariantBySelectedOptions(reader)
        }
        val images = readObject<Images>(RESPONSE_FIELDS[5]) { reader ->
          Images(reader)
        }!!
        // Both the list and each element are forced non-null; one null tag in the reply makes the
        // whole product read fail.
        val tags = readList<String>(RESPONSE_FIELDS[6]) { reader ->
          reader.readString()
        }!!.map { it!! }
        ProductByHandle(
          __typename = __typename,
          id = id,
          handle = handle,
          title = title,
          variantBySelectedOptions = variantBySelectedOptions,
          images = images,
          tags = tags
        )
      }
    }
  }

  data class VariantBySelectedOptions(
    val __typename: String,
    val marketingName: MarketingName?,
    val sku: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], marketingName?.marshaller())
          // sku is nullable and is written as is, so a missing sku survives a round trip as null.
          writer.writeString(RESPONSE_FIELDS[2], sku)
        }
      }

    companion object {
      /**
       * The first name in each entry is the key in the reply and the second is the server field;
       * marketingName is an alias of metafield with fixed key and namespace arguments.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("marketingName", "metafield", mapOf<String, Any>("key" to "marketing name", "namespace" to "global"), true, null),
        ResponseField.forString("sku", "sku", null, true, null)
      )

      /**
       * marketingName and sku may be null; only __typename is required at this level.
       */
      operator fun invoke(reader: ResponseReader): VariantBySelectedOptions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val marketingName = readObject<MarketingName>(RESPONSE_FIELDS[1]) { reader ->
          MarketingName(reader)
        }
        val sku = readString(RESPONSE_FIELDS[2])
        VariantBySelectedOptions(
          __typename = __typename,
          marketingName = marketingName,
          sku = sku
        )
      }
    }
  }

  data class MarketingName(
    val __typename: String,
    val `value`: String
  ) {
    /**
     * Writes both strings unconditionally, since neither field is nullable here.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], value)
        }
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      /**
       * A metafield object that comes back without a value fails here, even though the object
       * itself is optional one level up.
       */
      operator fun invoke(reader: ResponseReader): MarketingName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val `value` = readString(RESPONSE_FIELDS[1])!!
        MarketingName(
          __typename = __typename,
          value = value
        )
      }
    }
  }

  data class Images(
    val __typename: String,
    val edges: List<Edge>
  ) {
    /**
     * Each edge is written through its own marshaller, so the nested node is written by
     * Node.marshaller in turn.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
          }
        }
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Images = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an object through Edge.invoke, then forced non-null, so a
        // null edge aborts the read.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
        Images(
          __typename = __typename,
          edges = edges
        )
      }
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    /**
     * node is required, so it is written without a null check.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        }
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null node in the reply fails at this !! even when the edge itself is present.
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!
        Edge(
          __typename = __typename,
          node = node
        )
      }
    }
  }

  /**
   * transformedSrc is typed Any because its Kotlin type depends on how the ScalarTypeAdapters
   * given to parse map CustomType.URL.
   */
  data class Node(
    val __typename: String,
    val altText: String?,
    val transformedSrc: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], altText)
          // The cast holds because index 2 was built with forCustomType and CustomType.URL.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
              transformedSrc)
        }
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("altText", "altText", null, true, null),
        ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false,
            CustomType.URL, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val altText = readString(RESPONSE_FIELDS[1])
        // Converts through whatever adapter is registered for CustomType.URL; the single-argument
        // parse overloads use ScalarTypeAdapters.DEFAULT.
        val transformedSrc = readCustomType<Any>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        Node(
          __typename = __typename,
          altText = altText,
          transformedSrc = transformedSrc
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "66bf1d863c719bbac5663c8518c5514c6233fa0fafdd3cf9f3a155f70c8befe8"

    /**
     * Minified once, when the companion is initialised; its field names, aliases and arguments
     * must match the RESPONSE_FIELDS arrays, or the reader looks for keys the reply never
     * contains.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProductByHandle(${'$'}first: Int, ${'$'}handle: String!, ${'$'}variant: String!) {
          |  productByHandle(handle: ${'$'}handle) {
          |    __typename
          |    id
          |    handle
          |    title
          |    variantBySelectedOptions(selectedOptions: [{name: "Packaging", value: ${'$'}variant}]) {
          |      __typename
          |      marketingName: metafield(key: "marketing name", namespace: "global") {
          |        __typename
          |        value
          |      }
          |      sku
          |    }
          |    images(first: ${'$'}first) {
          |      __typename
          |      edges {
          |        __typename
          |        node {
          |          __typename
          |          altText
          |          transformedSrc
          |        }
          |      }
          |    }
          |    tags
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Name reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductByHandle"
    }
  }
}
