/*
 * Defines one GraphQL query with the Apollo runtime. It fetches a product by its handle, together
 * with its collections, images, two metafields and the variant whose "Packaging" option equals the
 * given value. A query instance holds three variables. The variables object turns them into a map
 * and JSON, and composeRequestBody sends them along with the minified QUERY_DOCUMENT. Parsing
 * hands the response to SimpleOperationResponseParser, which calls responseFieldMapper and so
 * ProductData.parse; each nested companion parse then reads its fields in the order of its own
 * fields array and calls the parse of the child classes. Every marshaller() walks the same tree in
 * the same field order to write the data back out.
 */
package app.blog.query

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * Being a data class, its equality and hash cover only the three constructor values, not the
 * variables object declared in the body. The single value first is bound to both the collections
 * and images page sizes in QUERY_DOCUMENT, so the two lists are capped at the same count.
 */
data class ProductDetailsQuery(
    val first: Int,
    val handle: String,
    val variant: String
) : Query<ProductDetailsQuery.ProductData, ProductDetailsQuery.ProductData, Operation.Variables> {
    /**
     * Built once per instance from the constructor values, which are vals, so it cannot drift from
     * them. Its key names must match the $-variables declared in QUERY_DOCUMENT exactly, or the
     * server sees unbound variables.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call, so a caller that changes the returned map does not
        // affect later calls or the request body.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            this["first"] = first
            this["handle"] = handle
            this["variant"] = variant
        }

        // Writes the same three values as valueMap, using the types declared in the document (Int!
        // for first, String! for the other two); writing the wrong kind here would make the
        // request fail variable validation.
        override fun marshaller() = InputFieldMarshaller {
            it.writeInt("first", first)
            it.writeString("handle", handle)
            it.writeString("variant", variant)
        }
    }

    /**
     * The parser is given this operation so that it can reach responseFieldMapper to build
     * ProductData and wrapData to wrap it. The scalar adapters decide which runtime objects the
     * URL, HTML, Decimal and ID custom scalars become.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = SimpleOperationResponseParser.parse(
        source,
        this,
        scalarTypeAdapters
    )

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller registers no custom scalar
     * adapters; all parse overloads end in the two-argument BufferedSource version above.
     */
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
     * overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Data and wrapped data are the same ProductData type here, so wrapping is identity and a null
     * result passes through unchanged.
     */
    override fun wrapData(data: ProductData?) = data

    /**
     * Entry point of the response tree: the mapper reads the root object, and everything below it
     * is parsed by the nested companions.
     */
    override fun responseFieldMapper() = ResponseFieldMapper<ProductData> { ProductData.parse(it) }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    /**
     * Returns the fixed OPERATION_ID constant as it stands; nothing in this class computes it from
     * QUERY_DOCUMENT.
     */
    override fun operationId() = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Default body: autoPersistQueries is false and withQueryDocument is true, so the full query
     * text travels with the variables on every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets a caller choose the persisted-query flags and adapters; the no-argument and
     * one-argument overloads above both end here.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Constants shared by all query instances; they are created once when the class is loaded.
     */
    companion object QueryCompanion {
        // Minified once, at class load. Inside the raw string, ${"$"} yields a literal dollar
        // sign, because a bare $ followed by a name would be read as a Kotlin template. The
        // aliases productId and marketingName give two metafield selections distinct response
        // keys; the ResponseField entries below use these aliases as response names and
        // "metafield" as the field name. __typename is selected on every object because each
        // nested parse reads it as a required string.
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            query ProductDetailsQuery(${"$"}first: Int!, ${"$"}handle: String!, ${"$"}variant: String!) {
              productByHandle(handle: ${"$"}handle) {
                __typename
                title
                descriptionHtml
                productType
                handle
                tags
                collections(first: ${"$"}first) {
                  __typename
                  edges {
                    __typename
                    node {
                      __typename
                      handle
                      title
                    }
                  }
                }
                productId: metafield(key: "internalId", namespace: "global") {
                  __typename
                  value
                }
                variantBySelectedOptions(selectedOptions: [{name: "Packaging", value:${"$"}variant}]) {
                  __typename
                  marketingName: metafield(key: "marketing name", namespace: "global") {
                    __typename
                    value
                  }
                  priceV2 {
                    __typename
                    amount
                    currencyCode
                  }
                  sku
                  id
                  image {
                    __typename
                    transformedSrc
                  }
                }
                images(first: ${"$"}first) {
                  __typename
                  edges {
                    __typename
                    node {
                      __typename
                      altText
                      transformedSrc
                    }
                  }
                }
              }
            }
            """.trimIndent()
        )

        // Kept as a literal rather than derived from the document; operationId() returns it as is.
        private val OPERATION_ID =
            "f5da37b0992559f280575272809c2e5c40e69a78b7eff6ff45d38cdae5a54417"

        // Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT.
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "ProductDetailsQuery"
        }
    }


    /**
     * Connection of the product's collections, at most first entries. The edges list is non-null,
     * but it may be empty.
     */
    class Collections2(
        val __typename: String,
        val edges: List<Edge>
    ) {
        /**
         * writeList hands the list back as nullable, hence the safe call; since edges is non-null,
         * every edge is written through its own marshaller, in list order.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeList(fields[1], edges, { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            })
        }


        /**
         * List equality is element-wise and order-sensitive, delegating to Edge.equals, so two
         * connections match only when they hold equal edges in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Collections2) return false

            if (__typename != other.__typename) return false
            return edges == other.edges
        }

        /**
         * Follows equals field by field with the usual 31 multiplier: result = 31 *
         * hash(__typename) + hash(edges).
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        override fun toString(): String {
            return "Collections(__typename=$__typename, edges=$edges)"
        }

        companion object CollectionsCompanion{
            /**
             * Shared by parse and marshaller through their indexes, so reordering entries here
             * silently swaps fields in both. The false argument marks a field as non-optional.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
            /**
             * The !! makes a missing __typename or edges throw NullPointerException. The final
             * map(it!!) turns List<Edge?> into List<Edge>, throwing on any null element; an empty
             * JSON array gives an empty list.
             */
            fun parse(reader: ResponseReader): Collections2 {
                return Collections2(
                    reader.readString(fields[0])!!,
                    reader.readList(fields[1], {
                        it.readObject {
                            Edge.parse(it)
                        }
                    })!!.map { it!! }
                )
            }
        }
    }

    /**
     * Root data object. product is nullable because its field below is declared optional, so a
     * null productByHandle in the response parses to null rather than failing.
     */
    class ProductData(
        val product: ProductByHandle?
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductData) return false

            return product == other.product
        }

        override fun hashCode(): Int {
            return product?.hashCode() ?: 0
        }

        /**
         * Writes the nested product through its marshaller, or a null object when product is
         * absent.
         */
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(fields[0], product?.marshaller())
        }

        override fun toString(): String {
            return "Data(productByHandle=$product)"
        }

        companion object DataCompanion{
            /**
             * The arguments map says the handle argument is taken from the query variable named
             * handle rather than from a literal value.
             */
            val fields = arrayOf(
                ResponseField.forObject("productByHandle", "productByHandle", mapOf(
                    "handle" to mapOf("kind" to "Variable", "variableName" to "handle")), true, null)
            )
            /**
             * There is no !! here, so a null object yields a ProductData whose product is null;
             * the required nested objects further down use !! instead.
             */
            fun parse(reader: ResponseReader): ProductData {
                return ProductData(
                    reader.readObject(fields[0], {
                        ProductByHandle.parse(it)
                    })
                )
            }
        }
    }

    /**
     * One entry of the collections connection; node is required.
     */
    class Edge(
        val __typename: String,
        val node: CollectionNode
    ) {
        /**
         * Writes fields in the same order that parse reads them: __typename first, then the node
         * through CollectionNode's marshaller.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], node.marshaller())
        }

        /**
         * Two edges match only when both __typename and node match, so this relies on
         * CollectionNode.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false

            if (__typename != other.__typename) return false
            return node == other.node
        }

        /**
         * Mirrors equals: 31 * hash(__typename) + hash(node).
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }

        override fun toString(): String {
            return "Edge(__typename=$__typename, node=$node)"
        }
        companion object EdgeCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )
            /**
             * Both fields are required; a null node throws at the !! instead of creating an Edge
             * with no node.
             */
            fun parse(reader: ResponseReader): Edge {
                return Edge(
                    reader.readString(fields[0])!!,
                    reader.readObject(fields[1], {
                        CollectionNode.parse(it)
                    })!!
                )
            }
        }
    }

    /**
     * The same shape as Edge, but its node is an ImageNode, so its parse and marshaller delegate
     * to that class.
     */
    class ImageEdge(
        val __typename: String,
        val node: ImageNode
    ) {
        /**
         * Writes __typename and then the image node, in the order of fields.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], node.marshaller())
        }
        /**
         * Equality delegates the node comparison to ImageNode.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageEdge) return false

            if (__typename != other.__typename) return false
            return node == other.node
        }

        /**
         * Mirrors equals over __typename and node.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }

        override fun toString(): String {
            return "Edge1(__typename=$__typename, node=$node)"
        }

        companion object ImageEdgeCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )
            /**
             * The !! on both reads means a missing __typename or node aborts the whole response
             * parse with NullPointerException.
             */
            fun parse(reader: ResponseReader): ImageEdge {
                return ImageEdge(
                   reader.readString(
                       fields[0]
                   )!!,
                    reader.readObject(
                        fields[1],
                        {
                            ImageNode.parse(it)
                        }
                    )!!
                )
            }
        }
    }

    /**
     * The variant's image. transformedSrc is typed Any because it is a URL custom scalar, and its
     * runtime class depends on the adapters passed to parse.
     */
    class Image(
        val __typename: String,
        val transformedSrc: Any
    ) {
        /**
         * The cast succeeds because fields[1] is built with forCustomType; writeCustom needs that
         * subtype to look up the URL adapter.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeCustom(fields[1] as ResponseField.CustomTypeField, transformedSrc)
        }
        /**
         * transformedSrc is compared with its runtime class's equals, whatever type the adapter
         * produced.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (__typename != other.__typename) return false
            return transformedSrc == other.transformedSrc
        }

        /**
         * Mirrors equals; the hash of transformedSrc also comes from its runtime class.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + transformedSrc.hashCode()
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$__typename, transformedSrc=$transformedSrc)"
        }
        /**
         * CustomType.URL ties the field to the adapter registered for that scalar.
         */
        companion object ImageCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false, CustomType.URL, null))
            /**
             * readCustomType runs the value through the URL adapter; the !! requires a non-null
             * result.
             */
            fun parse(reader: ResponseReader): Image {
                return Image(
                    reader.readString(fields[0])!!,
                    reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * Connection of the product's images, at most first entries; it is built the same way as
     * Collections2.
     */
    class ProductImages(
        val __typename: String,
        val edges: List<ImageEdge>
    ) {
        /**
         * Each ImageEdge is written with its own marshaller, in list order.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeList(fields[1], edges, { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            })
        }
        /**
         * Order-sensitive, element-wise comparison of the edge lists.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductImages) return false

            if (__typename != other.__typename) return false
            return edges == other.edges
        }

        /**
         * Mirrors equals over __typename and edges.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        override fun toString(): String {
            return "Images(__typename=$__typename, edges=$edges)"
        }

        /**
         * Indexes 0 and 1 are shared by parse and marshaller.
         */
        companion object ProductImagesCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
            /**
             * Each list element is read as an object and parsed into an ImageEdge; map(it!!)
             * rejects any null element with NullPointerException.
             */
            fun parse(reader: ResponseReader): ProductImages {
                return ProductImages(
                    reader.readString(fields[0])!!,
                    reader.readList(fields[1], { listItemReader ->
                        listItemReader.readObject { objectReader ->
                            ImageEdge.parse(objectReader)
                        }

                    })!!.map { it!! }
                )
            }
        }
    }

    /**
     * Value of the variant metafield that is aliased to marketingName. The object itself is
     * optional on Variant, but once present its value is required.
     */
    class MarketingName(
        val __typename: String,
        val value: String
    ) {
        /**
         * Writes __typename and then value, in the order of fields.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], value)
        }

        /**
         * Compares both strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarketingName) return false

            if (__typename != other.__typename) return false
            return value == other.value
        }

        /**
         * Two-field hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "MarketingName(__typename=$__typename, value=$value)"
        }

        /**
         * Both fields are non-optional strings.
         */
        companion object MarketingNameCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )
            /**
             * A present metafield with a null value throws at the !! rather than yielding an empty
             * name.
             */
            fun parse(reader: ResponseReader): MarketingName {
                return MarketingName(
                    reader.readString(fields[0])!!,
                    reader.readString(
                        fields[1]
                    )!!
                )
            }
        }
    }

    /**
     * One collection: handle and title are both required strings.
     */
    class CollectionNode(
        val __typename: String,
        val handle: String,
        val title: String
    ) {
        /**
         * Writes the three strings in fields order.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], handle)
            it.writeString(fields[2], title)
        }
        /**
         * All three strings must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollectionNode) return false

            if (__typename != other.__typename) return false
            if (handle != other.handle) return false
            return title == other.title
        }

        /**
         * For component hashes 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3 = 33 * 31 + 3 =
         * 1026.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + handle.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(__typename=$__typename, handle=$handle, title=$title)"
        }

        /**
         * All three fields are non-optional.
         */
        companion object CollectionNodeCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("handle", "handle", null, false, null),
                ResponseField.forString("title", "title", null, false, null)
            )
            /**
             * The arguments are evaluated left to right, so the reads follow the fields order 0,
             * 1, 2; a null in any of them throws.
             */
            fun parse(reader: ResponseReader): CollectionNode {
                return CollectionNode(
                   reader.readString(
                       fields[0]
                   )!!,
                    reader.readString(fields[1])!!,
                    reader.readString(
                        fields[2]
                    )!!
                )
            }
        }
    }

    /**
     * One product image. altText may be null; transformedSrc is a required URL custom scalar.
     */
    class ImageNode(
        val __typename: String,
        val altText: String?,
        val transformedSrc: Any
    ) {
        /**
         * A null altText is written as a JSON null, and transformedSrc goes through the URL
         * adapter.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], altText)
            it.writeCustom(fields[2] as ResponseField.CustomTypeField, transformedSrc)
        }
        /**
         * A null altText equals only another null altText.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageNode) return false

            if (__typename != other.__typename) return false
            if (altText != other.altText) return false
            return transformedSrc == other.transformedSrc
        }

        /**
         * A null altText adds 0, which keeps the hash consistent with equals for absent text.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (altText?.hashCode() ?: 0)
            result = 31 * result + transformedSrc.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node1(__typename=$__typename, altText=$altText, transformedSrc=$transformedSrc)"
        }

        /**
         * altText is the only optional field here (true); the other two are required.
         */
        companion object ImageNodeCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("altText", "altText", null, true, null),
                ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false, CustomType.URL, null))
            /**
             * altText is read without !!, so null passes through, while __typename and
             * transformedSrc must be present.
             */
            fun parse(reader: ResponseReader): ImageNode {
                return ImageNode(
                    reader.readString(
                        fields[0]
                    )!!,
                    reader.readString(
                        fields[1]
                    ),
                   reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * Price of the variant. amount is a Decimal custom scalar typed Any, and currencyCode is the
     * generated enum.
     */
    class PriceV2(
        val __typename: String,
        val amount: Any,
        val currencyCode: CurrencyCode
    ) {
        /**
         * The enum is written as its rawValue string, the reverse of safeValueOf in parse, so a
         * round trip keeps the code.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeCustom(fields[1] as ResponseField.CustomTypeField, amount)
            it.writeString(fields[2], currencyCode.rawValue)
        }

        /**
         * Compares all three fields; amount uses its runtime class's equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceV2) return false

            if (__typename != other.__typename) return false
            if (amount != other.amount) return false
            return currencyCode == other.currencyCode
        }

        /**
         * Mirrors equals over the three fields.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + currencyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriceV2(__typename=$__typename, amount=$amount, currencyCode=$currencyCode)"
        }

        /**
         * amount is bound to the DECIMAL adapter, and currencyCode is an enum read as a string.
         */
        companion object PriceV2Companion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
                ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
            )
            /**
             * The currency string must be non-null before CurrencyCode.safeValueOf turns it into
             * the enum; a missing code throws at the !!.
             */
            fun parse(reader: ResponseReader): PriceV2 {
                return PriceV2(
                    reader.readString(fields[0])!!,
                    reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!,
                    CurrencyCode.safeValueOf(reader.readString(fields[2])!!)
                )
            }
        }
    }

    /**
     * The queried product. productId and variantBySelectedOptions are nullable, while every other
     * field, including collections and images, is required.
     */
    class ProductByHandle(
        val __typename: String,
        val title: String,
        val descriptionHtml: Any,
        val productType: String,
        val handle: String,
        val tags: List<String>,
        val collections: Collections2,
        val productId: ProductId?,
        val variantBySelectedOptions: Variant?,
        val images: ProductImages
    ) {
        /**
         * Writes the ten fields in fields order. Nested objects go through their own marshallers,
         * and the nullable productId and variant write a null object when absent.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], title)
            // descriptionHtml is an HTML custom scalar, so it is written through the adapter
            // rather than as a plain string.
            it.writeCustom(fields[2] as ResponseField.CustomTypeField, descriptionHtml)
            it.writeString(fields[3], productType)
            it.writeString(fields[4], handle)
            // Each tag is written as a plain string, in list order.
            it.writeList(fields[5], tags, { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            })
            it.writeObject(fields[6], collections.marshaller())
            it.writeObject(fields[7], productId?.marshaller())
            it.writeObject(fields[8], variantBySelectedOptions?.marshaller())
            it.writeObject(fields[9], images.marshaller())
        }

        /**
         * Compares all ten fields; the nullable ones use !=, which treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductByHandle) return false

            if (__typename != other.__typename) return false
            if (title != other.title) return false
            if (descriptionHtml != other.descriptionHtml) return false
            if (productType != other.productType) return false
            if (handle != other.handle) return false
            if (tags != other.tags) return false
            if (collections != other.collections) return false
            if (productId != other.productId) return false
            if (variantBySelectedOptions != other.variantBySelectedOptions) return false
            return images == other.images
        }

        /**
         * Folds the ten hashes in the same order as equals, with null productId or variant adding
         * 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + descriptionHtml.hashCode()
            result = 31 * result + productType.hashCode()
            result = 31 * result + handle.hashCode()
            result = 31 * result + tags.hashCode()
            result = 31 * result + collections.hashCode()
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + (variantBySelectedOptions?.hashCode() ?: 0)
            result = 31 * result + images.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProductByHandle(__typename=$__typename, title=$title, descriptionHtml=$descriptionHtml, productType=$productType, handle=$handle, tags=$tags, collections=$collections, productId=$productId, variantBySelectedOptions=$variantBySelectedOptions, images=$images)"
        }

        companion object ProductByHandleCompanion{
            /**
             * The argument maps must stay in step with QUERY_DOCUMENT. collections and images both
             * take the variable first. productId reads the metafield with literal key and
             * namespace. selectedOptions is a one-element list that binds the option "Packaging"
             * to the variable variant.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forCustomType("descriptionHtml", "descriptionHtml", null, false, CustomType.HTML, null),
                ResponseField.forString("productType", "productType", null, false, null),
                ResponseField.forString("handle", "handle", null, false, null),
                ResponseField.forList("tags", "tags", null, false, null),
                ResponseField.forObject("collections", "collections", mapOf(
                    "first" to mapOf("kind" to "Variable", "variableName" to "first")), false, null),
                ResponseField.forObject("productId", "metafield", mapOf(
                    "key" to "internalId",
                    "namespace" to "global"), true, null),
                ResponseField.forObject("variantBySelectedOptions", "variantBySelectedOptions", mapOf(
                    "selectedOptions" to listOf(mapOf("name" to "Packaging", "value" to mapOf("kind" to "Variable", "variableName" to "variant")))), true, null),
                ResponseField.forObject("images", "images", mapOf(
                    "first" to mapOf("kind" to "Variable", "variableName" to "first")), false, null)
            )
            /**
             * Reads fields 0 to 9 in order. Required strings, tags, collections and images use !!,
             * and map(it!!) also rejects a null tag. productId and variant are left nullable to
             * match their optional fields.
             */
            fun parse(reader: ResponseReader): ProductByHandle {
                return ProductByHandle(
                    reader.readString(fields[0])!!,
                    reader.readString(
                        fields[1]
                    )!!,
                    reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!,
                    reader.readString(fields[3])!!,
                    reader.readString(
                        fields[4]
                    )!!,
                    reader.readList(fields[5], {
                        it.readString()
                    })!!.map { it!! },
                    reader.readObject(fields[6], {
                        Collections2.parse(it)
                    })!!,
                    reader.readObject(fields[7], {
                        ProductId.parse(it)
                    }),
                    reader.readObject(fields[8], {
                        Variant.parse(it)
                    }),
                    reader.readObject(fields[9], {
                        ProductImages.parse(it)
                    })!!
                )
            }
        }
    }

    /**
     * Value of the product metafield that is aliased to productId; it is kept as a String.
     */
    class ProductId(
        val __typename: String,
        val value: String
    ) {
        /**
         * Writes __typename and then value.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], value)
        }
        /**
         * Compares both strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductId) return false

            if (__typename != other.__typename) return false
            return value == other.value
        }

        /**
         * Two-field hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProductId(__typename=$__typename, value=$value)"
        }

        /**
         * Both fields are non-optional.
         */
        companion object ProductIdCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )
            /**
             * A present metafield with a null value throws rather than yielding a ProductId.
             */
            fun parse(reader: ResponseReader): ProductId {
                return ProductId(
                   reader.readString(
                       fields[0]
                   )!!,
                    reader.readString(
                        fields[1]
                    )!!
                )
            }
        }
    }

    /**
     * The variant chosen by the Packaging option. priceV2 and id are required, while
     * marketingName, sku and image may be null.
     */
    class Variant(
        val __typename: String,
        val marketingName: MarketingName?,
        val priceV2: PriceV2,
        val sku: String?,
        val id: String,
        val image: Image?
    ) {
        /**
         * id is written through writeCustom with the ID field, the reverse of the custom read in
         * parse. Null optional objects are written as null.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], marketingName?.marshaller())
            it.writeObject(fields[2], priceV2.marshaller())
            it.writeString(fields[3], sku)
            it.writeCustom(fields[4] as ResponseField.CustomTypeField, id)
            it.writeObject(fields[5], image?.marshaller())
        }
        /**
         * Compares all six fields; the nullable ones compare equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Variant) return false

            if (__typename != other.__typename) return false
            if (marketingName != other.marketingName) return false
            if (priceV2 != other.priceV2) return false
            if (sku != other.sku) return false
            if (id != other.id) return false
            return image == other.image
        }

        /**
         * Mirrors equals, with each null optional field adding 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (marketingName?.hashCode() ?: 0)
            result = 31 * result + priceV2.hashCode()
            result = 31 * result + (sku?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            result = 31 * result + (image?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VariantBySelectedOptions(__typename=$__typename, marketingName=$marketingName, priceV2=$priceV2, sku=$sku, id=$id, image=$image)"
        }

        /**
         * marketingName is another alias of metafield with literal key and namespace. id is bound
         * to CustomType.ID, and sku and image are optional.
         */
        companion object VariantCompanion{
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("marketingName", "metafield", mapOf(
                    "key" to "marketing name",
                    "namespace" to "global"), true, null),
                ResponseField.forObject("priceV2", "priceV2", null, false, null),
                ResponseField.forString("sku", "sku", null, true, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("image", "image", null, true, null)
            )
            /**
             * id is read through the ID adapter, and then the as String cast requires that adapter
             * to produce a String, or parsing throws ClassCastException. priceV2 is required, and
             * the other nested objects may be null.
             */
            fun parse(reader: ResponseReader): Variant {
                return Variant(
                    reader.readString(
                        fields[0]
                    )!!,
                    reader.readObject(fields[1], {
                        MarketingName.parse(it)
                    }),
                    reader.readObject(fields[2], {
                        PriceV2.parse(it)
                    })!!,
                    reader.readString(fields[3]),
                    reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!! as String,
                    reader.readObject(fields[5], {
                        Image.parse(it)
                    })
                )
            }
        }
    }
}
