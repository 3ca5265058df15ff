/*
 * Defines a GraphQL query that fetches a page of products and maps the JSON answer into nested
 * immutable data classes. For each product it returns the title, handle, the variant that matches
 * a "Packaging" option with that variant's marketing-name metafield and SKU, the product's images
 * and its tags. The query object gives Apollo's request composer the minified document, the
 * operation name and the variables. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper, which calls Data.invoke, and each nested type's invoke then reads its own
 * fields in selection order. Every nested type keeps a private RESPONSE_FIELDS array whose indices
 * are shared by its reader and its marshaller.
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

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch")
data class FlowerListQuery(val first: Input<Int>, val query: Input<String>, val variant: String) : Query<FlowerListQuery.Data, FlowerListQuery.Data, Operation.Variables> {
  /**
   * A constant identifier, returned unchanged whatever the variables are.
   */
  override fun operationId(): String = "120320aa5c0ea94fb73db44a8f0b12f1a6234af5b6d0f8d5b492653ef5e57cc5"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both short overloads turn automatic persisted queries off and include the full document text;
   * only the three-argument overload lets the caller choose these two flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false, withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Uses ScalarTypeAdapters.DEFAULT; a caller that registers its own adapter for the URL custom
   * scalar read in Node1 must use an overload that takes adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false, withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
    scalarTypeAdapters)

  /**
   * The wire data and the exposed data are the same Data type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource): Response<Data> = parse(
    source = source,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Every parse overload ends here, and the shared parser drives responseFieldMapper over the
   * JSON.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(
    source = source,
    operation = this,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun parse(byteString: ByteString): Response<Data> = parse(
    byteString = byteString,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource path handles them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The mapper hands the root reader to Data.invoke, which builds the whole tree recursively.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@FlowerListQuery.first.defined) {
        writer.writeInt("first", this@FlowerListQuery.first.value)
      }
      if (this@FlowerListQuery.query.defined) {
        writer.writeString("query", this@FlowerListQuery.query.value)
      }
      // variant is required by the document, so it is always written.
      writer.writeString("variant", this@FlowerListQuery.variant)
    }

    // Follows the same rule as marshaller but builds a map; for example, first defined as 10 with
    // query undefined and variant "Box" gives {first=10, variant=Box}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      if (this@FlowerListQuery.first.defined) {
        it["first"] = this@FlowerListQuery.first.value
      }
      if (this@FlowerListQuery.query.defined) {
        it["query"] = this@FlowerListQuery.query.value
      }
      it["variant"] = this@FlowerListQuery.variant
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FlowerListQuery"
    }

    /**
     * Minified once when the companion object is initialised. ${'$'} puts a literal dollar sign
     * into the raw string before each variable name, and trimMargin strips everything up to each
     * leading pipe.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query FlowerListQuery(${'$'}first: Int, ${'$'}query: String, ${'$'}variant: String!) {
      |  products(first: ${'$'}first, query: ${'$'}query) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        title
      |        handle
      |        variantBySelectedOptions(selectedOptions: [{name: "Packaging", value: ${'$'}variant}]) {
      |          __typename
      |          marketingName: metafield(key: "marketing name", namespace: "global") {
      |            __typename
      |            value
      |          }
      |          sku
      |        }
      |        images(first: ${'$'}first) {
      |          __typename
      |          edges {
      |            __typename
      |            node {
      |              __typename
      |              altText
      |              transformedSrc
      |            }
      |          }
      |        }
      |        tags
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )
  }

  /**
   * Root of the response tree; products is required, so a missing products object makes invoke
   * throw at the !!.
   */
  data class Data(
    val products: Products
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], products.marshaller())
      }
    }

    companion object {
      /**
       * The argument map records that products takes the first and query variables, and false
       * marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("products", "products", mapOf<String, Any>(
			"first" to mapOf<String, Any>(
			"kind" to "Variable",
			"variableName" to "first"
		),
			"query" to mapOf<String, Any>(
			"kind" to "Variable",
			"variableName" to "query"
		)
		), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(products = reader.readObject<Products>(RESPONSE_FIELDS[0]) { reader ->
          Products.invoke(reader)
        }!!
        )
      }
    }
  }

  /**
   * One page of products from the connection.
   */
  data class Products(
    val __typename: String,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The list comes back to the lambda as a nullable value, hence the safe call; each edge
        // writes itself through its own marshaller.
        it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()
          ) }
        }
      }
    }

    companion object {
      /**
       * Indices 0 and 1 are used by both invoke and marshaller, so reordering this array means
       * changing both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object and then forced non-null, so either a null list or a
        // null edge throws.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!.map { it!! }
        return Products(__typename = __typename, edges = edges)
      }
    }
  }

  /**
   * Wraps a single product node inside the products connection.
   */
  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is required, so a null node throws here rather than yielding a partial Edge.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }!!
        return Edge(__typename = __typename, node = node)
      }
    }
  }

  /**
   * variantBySelectedOptions is the only nullable field, so a product with no matching variant
   * yields null instead of an error; images and tags must be present.
   */
  data class Node(
    val __typename: String,
    val title: String,
    val handle: String,
    val variantBySelectedOptions: VariantBySelectedOptions?,
    val images: Images,
    val tags: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        it.writeString(RESPONSE_FIELDS[2], handle)
        it.writeObject(RESPONSE_FIELDS[3], variantBySelectedOptions?.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], images.marshaller())
        it.writeList(RESPONSE_FIELDS[5], tags) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeString(value) }
        }
      }
    }

    companion object {
      /**
       * The variantBySelectedOptions arguments mirror the document: a one-element selectedOptions
       * list with the literal name "Packaging" and its value taken from the variant variable.
       * images reuses the first variable, so first = 5 passes 5 both to products and to each
       * product's images.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("handle", "handle", null, false, null),
        ResponseField.forObject("variantBySelectedOptions", "variantBySelectedOptions", mapOf<String, Any>(
			"selectedOptions" to listOf(mapOf<String, Any>(
				"name" to "Packaging",
				"value" to mapOf<String, Any>(
					"kind" to "Variable",
					"variableName" to "variant"
				)
			)
			)
		), true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>(
			"first" to mapOf<String, Any>(
			"kind" to "Variable",
			"variableName" to "first"
		)
		), false, null),
        ResponseField.forList("tags", "tags", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val handle = reader.readString(RESPONSE_FIELDS[2])!!
        // No !! here, because the field is declared nullable (true) in RESPONSE_FIELDS.
        val variantBySelectedOptions =
            reader.readObject<VariantBySelectedOptions>(RESPONSE_FIELDS[3]) { reader ->
          VariantBySelectedOptions.invoke(reader)
        }
        val images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
          Images.invoke(reader)
        }!!
        // Tags are read as plain strings, and each one is forced non-null.
        val tags = reader.readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }!!.map { it!! }
        return Node(__typename = __typename, title = title, handle = handle,
            variantBySelectedOptions = variantBySelectedOptions, images = images, tags = tags)
      }
    }
  }

  /**
   * The selected variant; marketingName and sku are both nullable, so a variant without the
   * metafield or an SKU still parses.
   */
  data class VariantBySelectedOptions(
    val __typename: String,
    val marketingName: MarketingName?,
    val sku: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], marketingName?.marshaller())
        it.writeString(RESPONSE_FIELDS[2], sku)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("marketingName", "metafield", mapOf<String, Any>(
			"key" to "marketing name",
			"namespace" to "global"
		), true, null),
        ResponseField.forString("sku", "sku", null, true, null)
      )

      /**
       * Only __typename is forced non-null; the other two fields pass through as null when absent.
       */
      operator fun invoke(reader: ResponseReader): VariantBySelectedOptions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val marketingName = reader.readObject<MarketingName>(RESPONSE_FIELDS[1]) { reader ->
          MarketingName.invoke(reader)
        }
        val sku = reader.readString(RESPONSE_FIELDS[2])
        return VariantBySelectedOptions(__typename = __typename, marketingName = marketingName,
            sku = sku)
      }
    }
  }

  /**
   * The metafield's payload; once the object exists, value is required.
   */
  data class MarketingName(
    val __typename: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MarketingName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A metafield object with a null value throws here, even though the whole object may be
        // null.
        val value = reader.readString(RESPONSE_FIELDS[1])!!
        return MarketingName(__typename = __typename, value = value)
      }
    }
  }

  /**
   * The image connection of a single product, holding Edge1 items instead of the product-level
   * Edge.
   */
  data class Images(
    val __typename: String,
    val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()
          ) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same read pattern as Products.invoke: a null list or any null item throws.
        val edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge1> { reader ->
            Edge1.invoke(reader)
          }
        }!!.map { it!! }
        return Images(__typename = __typename, edges = edges)
      }
    }
  }

  /**
   * One image edge, kept apart from the product Edge because it wraps Node1.
   */
  data class Edge1(
    val __typename: String,
    val node: Node1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is required, so a missing image node throws.
        val node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1.invoke(reader)
        }!!
        return Edge1(__typename = __typename, node = node)
      }
    }
  }

  /**
   * transformedSrc is typed Any because it is the URL custom scalar, and its runtime type depends
   * on the adapter registered for CustomType.URL; altText is nullable.
   */
  data class Node1(
    val __typename: String,
    val altText: String?,
    val transformedSrc: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], altText)
        // RESPONSE_FIELDS is typed Array<ResponseField>, so the cast back to CustomTypeField is
        // needed before writeCustom can use it.
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, transformedSrc)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("altText", "altText", null, true, null),
        ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false, CustomType.URL,
            null)
      )

      operator fun invoke(reader: ResponseReader): Node1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val altText = reader.readString(RESPONSE_FIELDS[1])
        // The scalar is converted through the adapter for CustomType.URL, and a null value throws
        // at the !!.
        val transformedSrc = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        return Node1(__typename = __typename, altText = altText, transformedSrc = transformedSrc)
      }
    }
  }
}
