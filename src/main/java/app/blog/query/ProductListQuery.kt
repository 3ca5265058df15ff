/*
 * Fetches collections that match a search string, with each collection's image, its first 250
 * products, and for every product its collections, an internal-id metafield, the variant whose
 * Packaging option equals the variant argument, and its first 250 images. The three constructor
 * values become the request variables. composeRequestBody sends them with the minified
 * QUERY_DOCUMENT, and parse runs the JSON reply through SimpleOperationResponseParser, which
 * reaches ProductListData.invoke via responseFieldMapper. Each nested data class pairs a companion
 * FIELDS array with an invoke that reads a ResponseReader and a marshaller that writes the same
 * fields back. Both sides use the same indices, so they must change together with the query text.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.qualerel.bachfapp.network.type.CurrencyCode
import com.qualerel.bachfapp.network.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the only instance state. They feed variablesObject, equals,
 * hashCode and toString, so two queries built from equal values compare equal. first and query are
 * passed to the top-level collections field, while variant only reaches the nested
 * variantBySelectedOptions filter.
 */
class ProductListQuery(
    val first: Int,
    val query: String,
    val variant: String
) : Query<ProductListQuery.ProductListData, ProductListQuery.ProductListData, Operation.Variables> {
/**
 * Returns a constant identifier. Nothing in this class derives it from QUERY_DOCUMENT, so the two
 * are kept in step only by hand.
 */
open override fun operationId(): String {
return "8cb1fea2d3d1f83195656060720682927693e96924c86c3de332eec0a58cfeb6"
  }

/**
 * Returns the minified text built once in the companion, so every call and every instance share
 * the same string.
 */
open override fun queryDocument(): String {
return QUERY_DOCUMENT
  }

/**
 * Returns the shared OPERATION_NAME object, whose name() matches the operation name declared in
 * QUERY_DOCUMENT.
 */
open override fun name(): OperationName {
return OPERATION_NAME
  }

/**
 * Builds the request body with the full query document and no persisted-query hash, encoding
 * variables with the caller's scalar adapters. The other two overloads differ only in which of
 * these three settings they fix.
 */
open override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

/**
 * Gives the library a mapper from the root reader to ProductListData. Every nested type is then
 * built by the chain of companion invoke calls that starts here.
 */
open override fun responseFieldMapper(): ResponseFieldMapper<ProductListData> {
return ResponseFieldMapper.invoke { reader -> ProductListData.Companion.invoke(reader) }
  }

/**
 * Data and the wrapped result are the same type, so wrapping is the identity and a null data stays
 * null.
 */
open override fun wrapData(data: ProductListData?): ProductListData? = data

/**
 * Returns the same variablesObject on every call rather than building a new one.
 */
open override fun variables(): Operation.Variables {
return variablesObject
  }

  @Transient
  private val variablesObject: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, so a caller that changes the result does not affect later
    // calls. The keys match the $first, $query and $variant names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["first"] = first
      result["query"] = query
      result["variant"] = variant
      return result
    }

    // Writes the same three variables into the request JSON under the names used in
    // QUERY_DOCUMENT. All three are declared non-null there (Int!, String!, String!), and the
    // Kotlin types match that.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
  writer.writeInt("first", first)
  writer.writeString("query", query)
  writer.writeString("variant", variant) }
    }
  }

/**
 * Byte-based parsing wraps the bytes in an okio Buffer. Both overloads without adapters fall back
 * to ScalarTypeAdapters.DEFAULT, so every parse path ends in the source-and-adapters overload
 * below.
 */
open override fun parse(byteString: ByteString): Response<ProductListData> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

open override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<ProductListData> {
    // Copies the bytes into a fresh Buffer so the source-based parser can read them.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

open override fun parse(source: BufferedSource): Response<ProductListData> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

open override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ProductListData> {
    // Delegates to the library parser, which maps the data object through responseFieldMapper. A
    // required field that comes back null makes one of the !! reads below throw a
    // NullPointerException during that mapping, rather than yielding a partly filled object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

/**
 * Same as the adapter-taking overload but fixed to ScalarTypeAdapters.DEFAULT, so adapters the
 * caller registered elsewhere are not used for the variables.
 */
open override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

/**
 * Lets the caller choose persisted-query mode and whether the document text is included. The other
 * overloads always pass autoPersistQueries false and include the document.
 */
open override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

/**
 * Equality is by value of the three variables only. The derived variablesObject is not compared,
 * since it is fully determined by them.
 */
open override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductListQuery) return false

    if (first != other.first) return false
    if (query != other.query) return false
    if (variant != other.variant) return false

    return true
  }

/**
 * Uses the usual 31-multiplier hash over the same three fields, consistent with equals. For first
 * = 10, query = "a", variant = "b": the steps are 10, then 31*10 + 97 = 407, then 31*407 + 98 =
 * 12715.
 */
open override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + query.hashCode()
    result = 31 * result + variant.hashCode()
    return result
  }

/**
 * Shows the three variables only. The response types have their own toString.
 */
open override fun toString(): String {
    return "ProductListQuery(first=$first, query=$query, variant=$variant)"
  }

  /**
   * Root of the parsed reply. collections is non-null because its field is declared required
   * (false in forObject) and invoke asserts it with !!.
   */
  data class ProductListData(
    val collections: Collections2
  ) : Operation.Data {
/**
 * Writes collections under FIELDS[0] by calling Collections2's marshaller, so marshalling walks
 * the whole tree in the same nesting that invoke reads it.
 */
open override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeObject(FIELDS[0], collections.marshaller()) }
    }

    override fun toString(): String {
      return "Data(collections=$collections)"
    }

companion object {
      /**
       * The argument map records that collections takes first and query from the variables of the
       * same names. variant is absent here because the query uses it only deeper, on
       * variantBySelectedOptions.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "collections",
            "collections",
            mapOf<String,
            Map<String, Any>>(
	      "first" to mapOf(
                "kind" to "Variable",
                "variableName" to "first"
              ),
	      "query" to mapOf(
                "kind" to "Variable",
                "variableName" to "query"
              )
            ),
            false, null
        )
      )

      /**
       * Reads collections through a nested reader handed to Collections2.invoke. The !! makes a
       * null collections field fail with a NullPointerException instead of building an incomplete
       * ProductListData.
       */
      operator fun invoke(reader: ResponseReader): ProductListData {
        val collections = reader.readObject<Collections2>(FIELDS[0]) { reader ->
  Collections2.Companion.invoke(reader) }!!

        return ProductListData(collections)
      }
    }
  }

  /**
   * Connection wrapper around the matched collections. typename holds the __typename that the
   * query requests at every level of the tree.
   */
  data class Collections2(
    val typename: String,
/**
 * A list of edges.
 */
    val edges: List<Edge>
  ) {
/**
 * Writes __typename, then the edges list, handing each edge to its own marshaller. The writer
 * passes the list to the lambda as nullable, hence the ?. before forEach.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeList(FIELDS[1], edges) { edgesItems, listItemWriter ->
  		edgesItems?.forEach { listItemWriter.writeObject(it.marshaller()) } }
	 }
    }

    /**
     * Prints the field under its GraphQL name __typename rather than the property name typename,
     * as every toString in this class does.
     */
    override fun toString(): String {
      return "Collections(__typename=$typename, edges=$edges)"
    }

companion object {
      /**
       * Index 0 is __typename and index 1 is edges. invoke and marshaller both refer to these
       * indices, so inserting a field means updating every later FIELDS[n] reference on both
       * sides.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forList(
            "edges",
            "edges", null, false,
            null
        )
      )

      /**
       * readList yields a nullable list of nullable items. The first !! rejects a null edges
       * field, and map { it!! } rejects any null entry, so one null edge fails the whole parse. An
       * empty edges array gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): Collections2 {
        val __typename = reader.readString(FIELDS[0])!!

        val edges = reader.readList<Edge>(FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge>
  { reader -> Edge.Companion.invoke(reader) } }!!.map { it!! }

        return Collections2(__typename, edges)
      }
    }
  }

  /**
   * One entry of the collections connection, pairing a __typename with its required collection
   * node.
   */
  data class Edge(
    val typename: String,
/**
 * The item at the end of the edge.
 */
    val node: Node
  ) {
/**
 * Writes __typename, then the node object through Node's marshaller, mirroring the two reads in
 * invoke.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeObject(FIELDS[1], node.marshaller()) }
    }

    override fun toString(): String {
      return "Edge(__typename=$typename, node=$node)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forObject(
            "node",
            "node", null, false,
            null
        )
      )

      /**
       * Both fields are required. The node is read through a nested reader passed to Node.invoke,
       * and a null node throws.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(FIELDS[0])!!

        val node = reader.readObject<Node>(FIELDS[1]) { reader ->
  Node.Companion.invoke(reader) }!!

        return Edge(__typename, node)
      }
    }
  }

  /**
   * The item at the end of the edge.
   */
  data class Node(
    val typename: String,
/**
 * The title of the collection.
 */
    val title: String,
/**
 * The handle of the collection.
 */
    val handle: String,
/**
 * A description of the collection, complete with HTML formatting.
 */
    val descriptionHtml: Any,
/**
 * The image of the collection.
 */
    val image: Image?,
/**
 * A list of products contained in the collection.
 */
    val products: Products
  ) {
/**
 * Writes the six fields in FIELDS order. descriptionHtml goes through writeCustom so the adapter
 * for the HTML scalar encodes it. When there is no image, null is passed to writeObject as the
 * marshaller.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], title)
  writer.writeString(FIELDS[2], handle)
  writer.writeCustom(FIELDS[3] as
          ResponseField.CustomTypeField, descriptionHtml)
  writer.writeObject(FIELDS[4], image?.marshaller())
  writer.writeObject(FIELDS[5], products.marshaller()) }
    }

    override fun toString(): String {
      return "Node(__typename=$typename, title=$title, handle=$handle, descriptionHtml=$descriptionHtml" +
          ", image=$image, products=$products)"
    }

companion object {
      /**
       * FIELDS[3] is a CustomTypeField for the HTML scalar, which is why reads and writes cast it.
       * image is the only nullable field here (true in forObject). The products arguments are
       * literals copied from the query text, first 250 and sortKey MANUAL, rather than variable
       * references.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "title",
            "title", null, false,
            null
        ),
        ResponseField.forString(
            "handle",
            "handle", null, false,
            null
        ),
        ResponseField.forCustomType(
            "descriptionHtml",
            "descriptionHtml",
            null, false,
            CustomType.HTML, null
        ),
        ResponseField.forObject(
            "image",
            "image", null, true,
            null
        ),
        ResponseField.forObject(
            "products",
            "products",
            mapOf<String,
            Any?>("first" to "250", "sortKey" to "MANUAL"),
            false,
            null
        )
      )

      /**
       * Reads each field in turn. Every required field is asserted with !!, while image is left
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(FIELDS[0])!!

        val title = reader.readString(FIELDS[1])!!

        val handle = reader.readString(FIELDS[2])!!

        // descriptionHtml stays typed as Any, because its runtime type is whatever the adapter
        // registered for CustomType.HTML returns.
        val descriptionHtml = reader.readCustomType<Any>(FIELDS[3] as
                ResponseField.CustomTypeField)!!

        // No !! here: the field is nullable, so a collection without an image parses with image
        // null.
        val image = reader.readObject<Image>(FIELDS[4]) { reader ->  Image.invoke(reader) }

        // products is required, so a null products object throws.
        val products = reader.readObject<Products>(FIELDS[5]) { reader ->
  Products.Companion.invoke(reader) }!!

        return Node(__typename, title, handle, descriptionHtml, image, products)
      }
    }
  }

  /**
   * The image of a collection.
   */
  data class Image(
    val typename: String,
/**
 * The location of the transformed image, as a `URL`.
 */
    val transformedSrc: Any
  ) {
/**
 * Writes __typename and the URL custom scalar, with the same CustomTypeField cast the reader uses.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeCustom(FIELDS[1] as
          ResponseField.CustomTypeField, transformedSrc) }
    }

    override fun toString(): String {
      return "Image(__typename=$typename, transformedSrc=$transformedSrc)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forCustomType(
            "transformedSrc",
            "transformedSrc",
            null, false,
            CustomType.URL, null
        )
      )

      /**
       * transformedSrc is typed Any for the same reason as descriptionHtml: its runtime type
       * depends on the adapter registered for CustomType.URL. A null value throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(FIELDS[0])!!

        val transformedSrc = reader.readCustomType<Any>(FIELDS[1] as
                ResponseField.CustomTypeField)!!

        return Image(__typename, transformedSrc)
      }
    }
  }

  /**
   * A list of products contained in the collection.
   */
  data class Products(
    val typename: String,
/**
 * A list of edges.
 */
    val edges: List<Edge1>
  ) {
/**
 * Same write pattern as Collections2: __typename, then each Edge1 through its own marshaller.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeList(FIELDS[1], edges) { edgesItems, listItemWriter ->
  		edgesItems?.forEach { listItemWriter.writeObject(it.marshaller()) } }
	 }
    }

    override fun toString(): String {
      return "Products(__typename=$typename, edges=$edges)"
    }

companion object {
      /**
       * invoke is declared before FIELDS in the companion. It can only run after the companion is
       * initialised, so FIELDS is already set when it executes.
       */
      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(FIELDS[0])!!

        // Uses the same two-level null check as the other edge lists: a null list or null element
        // throws, and an empty list stays empty. The query asks for the first 250 products in
        // manual sort order.
        val edges = reader.readList<Edge1>(FIELDS[1]) { listItemReader ->
  listItemReader.readObject<Edge1> { reader ->
  Edge1.Companion.invoke(reader) } }!!.map { it!! }

        return Products(__typename, edges)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forList(
            "edges",
            "edges", null, false,
            null
        )
      )
    }
  }

  /**
   * One entry of a collection's products connection. It holds a required product node.
   */
  data class Edge1(
    val typename: String,
/**
 * The item at the end of the edge.
 */
    val node: Node1
  ) {
/**
 * Writes __typename, then the product through Node1's marshaller.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeObject(FIELDS[1], node.marshaller()) }
    }

    override fun toString(): String {
      return "Edge1(__typename=$typename, node=$node)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forObject(
            "node",
            "node", null, false,
            null
        )
      )

      /**
       * Both fields are required. The product node is read into Node1.invoke through a nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(FIELDS[0])!!

        val node = reader.readObject<Node1>(FIELDS[1]) { reader ->
  Node1.Companion.invoke(reader) }!!

        return Edge1(__typename, node)
      }
    }
  }

  /**
   * The item at the end of the edge.
   */
  data class Node1(
    val typename: String,
/**
 * The title of the product.
 */
    val title: String,
/**
 * A description of the product, complete with HTML formatting.
 */
    val descriptionHtml: Any,
/**
 * The type of the product.
 */
    val productType: String,
/**
 * The tags of the product.
 */
    val tags: List<String>,
/**
 * The handle of the product.
 */
    val handle: String,
/**
 * The collections the product belongs to.
 */
    val collections: Collections1,
/**
 * The internal id metafield of the product.
 */
    val productId: ProductId?,
/**
 * The variant matching the selected packaging option.
 */
    val variantBySelectedOptions: VariantBySelectedOptions?,
/**
 * The images of the product.
 */
    val images: Images
  ) {
/**
 * Writes the ten fields in FIELDS order. tags are written as plain strings. collections,
 * productId, variantBySelectedOptions and images are handed to their own marshallers, with null
 * passed through for the two nullable ones.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], title)
  writer.writeCustom(FIELDS[2] as
          ResponseField.CustomTypeField, descriptionHtml)
  writer.writeString(FIELDS[3], productType)
  writer.writeList(FIELDS[4], tags) { tagsItems, listItemWriter ->
  		tagsItems?.forEach { listItemWriter.writeString(it) } }
	 
  writer.writeString(FIELDS[5], handle)
  writer.writeObject(FIELDS[6], collections.marshaller())
  writer.writeObject(FIELDS[7], productId?.marshaller())
  writer.writeObject(FIELDS[8], variantBySelectedOptions?.marshaller())
  writer.writeObject(FIELDS[9], images.marshaller()) }
    }

    override fun toString(): String {
      return "Node1(__typename=$typename, title=$title, descriptionHtml=$descriptionHtml" +
          ", productType=$productType, tags=$tags, handle=$handle, collections=$collections" +
          ", productId=$productId, variantBySelectedOptions=$variantBySelectedOptions, images=$images)"
    }

companion object {
      /**
       * Ten entries matching Node1's ten properties. productId is an alias: the response key is
       * productId, but the schema field is metafield, selected by key internalId and namespace
       * global. variantBySelectedOptions takes a one-element selectedOptions list whose value is
       * the $variant variable, so it is the only field depending on that variable. collections and
       * images each request the first 250 items.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "title",
            "title", null, false,
            null
        ),
        ResponseField.forCustomType(
            "descriptionHtml",
            "descriptionHtml",
            null, false,
            CustomType.HTML, null
        ),
        ResponseField.forString(
            "productType",
            "productType", null, false,
            null
        ),
        ResponseField.forList(
            "tags",
            "tags", null, false,
            null
        ),
        ResponseField.forString(
            "handle",
            "handle", null, false,
            null
        ),
        ResponseField.forObject(
            "collections",
            "collections",
            mapOf<String,
            Any?>("first" to "250"),
            false, null
        ),
        ResponseField.forObject(
            "productId",
            "metafield",
            mapOf<String,
            Any?>("key" to "internalId", "namespace" to
            "global"), true,
            null
        ),
        ResponseField.forObject(
            "variantBySelectedOptions",
            "variantBySelectedOptions",
            kotlin.collections.mapOf<String, Any?>(
                "selectedOptions" to kotlin.collections.listOf<kotlin.collections.Map<String,
                Any?>>(
          	  kotlin.collections.mapOf<String, Any?>(
                    "name" to "Packaging", "value" to kotlin.collections.mapOf(
                      "kind" to "Variable", "variableName" to "variant"
                    )
                  )
          		)
            ), true,
            null
        ),
        ResponseField.forObject(
            "images",
            "images",
            mapOf<String, Any?>("first" to "250"),
            false,
            null
        )
      )

      /**
       * Reads in FIELDS order. productId and variantBySelectedOptions are read without !!, so a
       * product with no internalId metafield, or no variant whose Packaging equals variant, still
       * parses with those properties null.
       */
      operator fun invoke(reader: ResponseReader): Node1 {
        val __typename = reader.readString(FIELDS[0])!!

        val title = reader.readString(FIELDS[1])!!

        val descriptionHtml = reader.readCustomType<Any>(FIELDS[2] as
                ResponseField.CustomTypeField)!!

        val productType = reader.readString(FIELDS[3])!!

        // tags uses a string list reader. As with the edge lists, a null list or a null tag
        // throws, and an empty list stays empty.
        val tags = reader.readList<String>(FIELDS[4]) { listItemReader ->
  listItemReader.readString() }!!.map { it!! }

        val handle = reader.readString(FIELDS[5])!!

        // collections is required, so a null value here throws even when the product belongs to no
        // collection. An empty edges list is the non-failing case.
        val collections = reader.readObject<Collections1>(FIELDS[6]) { reader ->
  Collections1.Companion.invoke(reader) }!!

        val productId = reader.readObject<ProductId>(FIELDS[7]) { reader ->
  ProductId.Companion.invoke(reader) }

        val variantBySelectedOptions = reader.readObject<VariantBySelectedOptions>(FIELDS[8]) {
        reader ->  VariantBySelectedOptions.Companion.invoke(reader) }

        val images = reader.readObject<Images>(FIELDS[9]) { reader ->  Images.Companion.invoke(reader)
        }!!

        return Node1(__typename, title, descriptionHtml, productType, tags, handle, collections,
                productId, variantBySelectedOptions, images)
      }
    }
  }

  /**
   * The collections the product belongs to.
   */
  data class Collections1(
    val typename: String,
/**
 * A list of edges.
 */
    val edges: List<Edge2>
  ) {
/**
 * Same write pattern as the other connections, here over the collections a product belongs to.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeList(FIELDS[1], edges) { edgesItems, listItemWriter ->
  		edgesItems?.forEach { listItemWriter.writeObject(it.marshaller()) } }
	 }
    }

    override fun toString(): String {
      return "Collections1(__typename=$typename, edges=$edges)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forList(
            "edges",
            "edges", null, false,
            null
        )
      )

      /**
       * Mirrors Collections2.invoke, but each edge carries only the handle and title of a
       * collection. This keeps these nested collection lists light next to the top-level Node.
       */
      operator fun invoke(reader: ResponseReader): Collections1 {
        val __typename = reader.readString(FIELDS[0])!!

        val edges = reader.readList<Edge2>(FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge2>
  { reader -> Edge2.Companion.invoke(reader) } }!!.map { it!! }

        return Collections1(__typename, edges)
      }
    }
  }

  data class Edge2(
    val typename: String,
/**
 * The item at the end of the edge.
 */
    val node: Node2
  ) {
/**
 * Writes __typename, then the nested collection through Node2's marshaller.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeObject(FIELDS[1], node.marshaller()) }
    }

    override fun toString(): String {
      return "Edge2(__typename=$typename, node=$node)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forObject(
            "node",
            "node", null, false,
            null
        )
      )

      /**
       * Both fields are required. A null node throws.
       */
      operator fun invoke(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(FIELDS[0])!!

        val node = reader.readObject<Node2>(FIELDS[1]) { reader ->
  Node2.Companion.invoke(reader) }!!

        return Edge2(__typename, node)
      }
    }
  }

  /**
   * The item at the end of the edge.
   */
  data class Node2(
    val typename: String,
/**
 * The handle of the collection.
 */
    val handle: String,
/**
 * The title of the collection.
 */
    val title: String
  ) {
/**
 * Writes the three strings in FIELDS order: __typename, handle, title.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], handle)
  writer.writeString(FIELDS[2], title) }
    }

    override fun toString(): String {
      return "Node2(__typename=$typename, handle=$handle, title=$title)"
    }

companion object {
      /**
       * As in Products, invoke is declared before FIELDS but runs only after the companion has
       * initialised it. All three strings are required and asserted with !!.
       */
      operator fun invoke(reader: ResponseReader): Node2 {
        val __typename = reader.readString(FIELDS[0])!!

        val handle = reader.readString(FIELDS[1])!!

        val title = reader.readString(FIELDS[2])!!

        return Node2(__typename, handle, title)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "handle",
            "handle", null, false,
            null
        ),
        ResponseField.forString(
            "title",
            "title", null, false,
            null
        )
      )
    }
  }

  /**
   * The internal id metafield of a product.
   */
  data class ProductId(
    val typename: String,
/**
 * The value of the metafield.
 */
    val value: String
  ) {
/**
 * This class writes only __typename and value. The alias productId is applied by the parent's
 * FIELDS[7] when Node1 writes this object.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], value) }
    }

    override fun toString(): String {
      return "ProductId(__typename=$typename, value=$value)"
    }

companion object {
      operator fun invoke(reader: ResponseReader): ProductId {
        val __typename = reader.readString(FIELDS[0])!!

        // value is required, so a metafield returned with a null value throws even though the
        // metafield object itself is optional.
        val value = reader.readString(FIELDS[1])!!

        return ProductId(__typename, value)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "value",
            "value", null, false,
            null
        )
      )
    }
  }

  /**
   * A product variant selected by its packaging option.
   */
  data class VariantBySelectedOptions(
    val typename: String,
/**
 * The marketing name metafield of the variant.
 */
    val marketingName: MarketingName?,
/**
 * The product variant’s price.
 */
    val priceV2: PriceV2,
/**
 * The SKU (stock keeping unit) associated with the variant.
 */
    val sku: String?,
/**
 * The id of the variant.
 */
    val id: String,
/**
 * The image of the variant.
 */
    val image: Image1?
  ) {
/**
 * sku may be null and is passed to writeString unchanged. id is written through writeCustom, so
 * the adapter for the ID scalar encodes it.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeObject(FIELDS[1], marketingName?.marshaller())
  writer.writeObject(FIELDS[2], priceV2.marshaller())
  writer.writeString(FIELDS[3], sku)
  writer.writeCustom(FIELDS[4] as
          ResponseField.CustomTypeField, id)
  writer.writeObject(FIELDS[5], image?.marshaller()) }
    }

    override fun toString(): String {
      return "VariantBySelectedOptions(__typename=$typename, marketingName=$marketingName, priceV2=$priceV2" +
          ", sku=$sku, id=$id, image=$image)"
    }

companion object {
      /**
       * Reads in FIELDS order. marketingName, sku and image may be null. __typename, priceV2 and
       * id are asserted with !!.
       */
      operator fun invoke(reader: ResponseReader): VariantBySelectedOptions {
        val __typename = reader.readString(FIELDS[0])!!

        val marketingName = reader.readObject<MarketingName>(FIELDS[1]) { reader ->
  MarketingName.Companion.invoke(reader) }

        val priceV2 = reader.readObject<PriceV2>(FIELDS[2]) { reader ->
  PriceV2.Companion.invoke(reader) }!!

        val sku = reader.readString(FIELDS[3])

        // id alone among the custom scalars is read as String rather than Any, matching its
        // property type.
        val id = reader.readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField)!!

        val image = reader.readObject<Image1>(FIELDS[5]) { reader ->
  Image1.Companion.invoke(reader) }

        return VariantBySelectedOptions(__typename, marketingName, priceV2, sku, id, image)
      }

      /**
       * marketingName is a second alias of metafield, told apart from productId by its key and
       * namespace arguments. Apart from __typename, only priceV2 and id are required here.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forObject(
            "marketingName",
            "metafield",
            mapOf<String,
            Any?>("key" to "marketing name", "namespace" to "global"),
            true, null
        ),
        ResponseField.forObject(
            "priceV2",
            "priceV2", null, false,
            null
        ),
        ResponseField.forString(
            "sku",
            "sku", null, true,
            null
        ),
        ResponseField.forCustomType(
            "id",
            "id", null, false,
            CustomType.ID, null
        ),
        ResponseField.forObject(
            "image",
            "image", null, true,
            null
        )
      )
    }
  }

  /**
   * The marketing name metafield of a variant.
   */
  data class MarketingName(
    val typename: String,
/**
 * The value of the metafield.
 */
    val value: String
  ) {
/**
 * Writes __typename and value. The marketingName alias comes from the parent's FIELDS[1].
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], value) }
    }

    override fun toString(): String {
      return "MarketingName(__typename=$typename, value=$value)"
    }

companion object {
      /**
       * Both strings are required. An optional metafield that comes back with a null value throws
       * here.
       */
      operator fun invoke(reader: ResponseReader): MarketingName {
        val __typename = reader.readString(FIELDS[0])!!

        val value = reader.readString(FIELDS[1])!!

        return MarketingName(__typename, value)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "value",
            "value", null, false,
            null
        )
      )
    }
  }

  /**
   * The product variant’s price.
   */
  data class PriceV2(
    val typename: String,
/**
 * The decimal money amount.
 */
    val amount: Any,
/**
 * A currency code.
 */
    val currencyCode: CurrencyCode
  ) {
/**
 * amount goes through the adapter for the DECIMAL scalar. currencyCode is written as its rawValue
 * string, the reverse of the safeValueOf lookup in invoke.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeCustom(FIELDS[1] as
          ResponseField.CustomTypeField, amount)
  writer.writeString(FIELDS[2], currencyCode.rawValue) }
    }

    override fun toString(): String {
      return "PriceV2(__typename=$typename, amount=$amount, currencyCode=$currencyCode)"
    }

companion object {
      operator fun invoke(reader: ResponseReader): PriceV2 {
        val __typename = reader.readString(FIELDS[0])!!

        // amount is typed Any, because its runtime type depends on the adapter registered for
        // CustomType.DECIMAL. A null amount throws.
        val amount = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!

        // The enum arrives as a string. !! rejects null before the value is handed to
        // CurrencyCode.safeValueOf.
        val currencyCode = reader.readString(FIELDS[2])!!.let {
  CurrencyCode.Companion.safeValueOf(it) }

        return PriceV2(__typename, amount, currencyCode)
      }

      /**
       * currencyCode is declared with forEnum, but reads and writes move it as a string and
       * convert it with CurrencyCode.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forCustomType(
            "amount",
            "amount", null, false,
            CustomType.DECIMAL, null
        ),
        ResponseField.forEnum(
            "currencyCode",
            "currencyCode", null, false,
            null
        )
      )
    }
  }

  /**
   * The image of a product variant.
   */
  data class Image1(
    val typename: String,
/**
 * The location of the transformed image, as a `URL`.
 */
    val transformedSrc: Any
  ) {
/**
 * Same shape and fields as Image, but used for the variant's image. It writes __typename and the
 * URL scalar.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeCustom(FIELDS[1] as
          ResponseField.CustomTypeField, transformedSrc) }
    }

    override fun toString(): String {
      return "Image1(__typename=$typename, transformedSrc=$transformedSrc)"
    }

companion object {
      /**
       * Both fields are required. transformedSrc is decoded by the adapter for CustomType.URL and
       * kept as Any.
       */
      operator fun invoke(reader: ResponseReader): Image1 {
        val __typename = reader.readString(FIELDS[0])!!

        val transformedSrc = reader.readCustomType<Any>(FIELDS[1] as
                ResponseField.CustomTypeField)!!

        return Image1(__typename, transformedSrc)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forCustomType(
            "transformedSrc",
            "transformedSrc",
            null, false,
            CustomType.URL, null
        )
      )
    }
  }

  /**
   * The images of a product.
   */
  data class Images(
    val typename: String,
/**
 * A list of edges.
 */
    val edges: List<Edge3>
  ) {
/**
 * Same write pattern as the other connections, here over a product's images.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeList(FIELDS[1], edges) { edgesItems, listItemWriter ->
  		edgesItems?.forEach { listItemWriter.writeObject(it.marshaller()) } }
	 }
    }

    override fun toString(): String {
      return "Images(__typename=$typename, edges=$edges)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forList(
            "edges",
            "edges", null, false,
            null
        )
      )

      /**
       * A null edges list or a null image edge throws, and an empty list stays empty. The query
       * asks for the first 250 images.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(FIELDS[0])!!

        val edges = reader.readList<Edge3>(FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge3>
  { reader -> Edge3.Companion.invoke(reader) } }!!.map { it!! }

        return Images(__typename, edges)
      }
    }
  }

  data class Edge3(
    val typename: String,
/**
 * The item at the end of the edge.
 */
    val node: Node3
  ) {
/**
 * Writes __typename, then the image node through Node3's marshaller.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeObject(FIELDS[1], node.marshaller()) }
    }

    override fun toString(): String {
      return "Edge3(__typename=$typename, node=$node)"
    }

companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forObject(
            "node",
            "node", null, false,
            null
        )
      )

      /**
       * Both fields are required. The image node is read into Node3.invoke through a nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Edge3 {
        val __typename = reader.readString(FIELDS[0])!!

        val node = reader.readObject<Node3>(FIELDS[1]) { reader ->
  Node3.Companion.invoke(reader) }!!

        return Edge3(__typename, node)
      }
    }
  }

  /**
   * The item at the end of the edge.
   */
  data class Node3(
    val typename: String,
/**
 * The alternative text of the image.
 */
    val altText: String?,
/**
 * The location of the transformed image, as a `URL`.
 */
    val transformedSrc: Any
  ) {
/**
 * altText may be null and is passed through as is. transformedSrc is required and written via the
 * URL adapter with the CustomTypeField cast.
 */
open fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
  writer.writeString(FIELDS[0], typename)
  writer.writeString(FIELDS[1], altText)
  writer.writeCustom(FIELDS[2] as
          ResponseField.CustomTypeField, transformedSrc) }
    }

    override fun toString(): String {
      return "Node3(__typename=$typename, altText=$altText, transformedSrc=$transformedSrc)"
    }

companion object {
      operator fun invoke(reader: ResponseReader): Node3 {
        val __typename = reader.readString(FIELDS[0])!!

        // No !!: the field is nullable, so an image without alt text parses with altText null.
        val altText = reader.readString(FIELDS[1])

        // A null transformedSrc throws, because the field is declared required.
        val transformedSrc = reader.readCustomType<Any>(FIELDS[2] as
                ResponseField.CustomTypeField)!!

        return Node3(__typename, altText, transformedSrc)
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename", null, false,
            null
        ),
        ResponseField.forString(
            "altText",
            "altText", null, true,
            null
        ),
        ResponseField.forCustomType(
            "transformedSrc",
            "transformedSrc",
            null, false,
            CustomType.URL, null
        )
      )
    }
  }

  /**
   * Holds the constants shared by every instance. QueryDocumentMinifier collapses the whitespace
   * of the multi-line query once, when the companion is first initialised. queryDocument and name
   * return these constants unchanged.
   */
  companion object {
    /**
     * The exact string sent to the server
     */
    private val QUERY_DOCUMENT: String =
    QueryDocumentMinifier.minify("query ProductListQuery(\$first: Int!, \$query : String!, \$variant: String!) {\n  collections(first: \$first, query: \$query) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        title\n        handle\n        descriptionHtml\n        image {\n          __typename\n          transformedSrc\n        }\n        products(first: 250, sortKey: MANUAL) {\n          __typename\n          edges {\n            __typename\n            node {\n              __typename\n              title\n              descriptionHtml\n              productType\n              tags\n              handle\n              collections(first: 250) {\n                __typename\n                edges {\n                  __typename\n                  node {\n                    __typename\n                    handle\n                    title\n                  }\n                }\n              }\n              productId: metafield(key: \"internalId\", namespace: \"global\") {\n                __typename\n                value\n              }\n              variantBySelectedOptions(selectedOptions: [{name: \"Packaging\", value: \$variant}]) {\n                __typename\n                marketingName: metafield(key: \"marketing name\", namespace: \"global\") {\n                  __typename\n                  value\n                }\n                priceV2 {\n                  __typename\n                  amount\n                  currencyCode\n                }\n                sku\n                id\n                image {\n                  __typename\n                  transformedSrc\n                }\n              }\n              images(first: 250) {\n                __typename\n                edges {\n                  __typename\n                  node {\n                    __typename\n                    altText\n                    transformedSrc\n                  }\n                }\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}")

    /**
     * Returns the same fixed name for every instance. It matches the operation name declared at
     * the start of QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "ProductListQuery"
      }
    }
  }
}
