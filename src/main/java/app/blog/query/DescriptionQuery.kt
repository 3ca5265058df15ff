/*
 * Describes one GraphQL query for the Apollo runtime: it holds the two query variables, supplies
 * the minified query text and a fixed operation id for request bodies, and turns a JSON response
 * into a tree of immutable data classes. Parsing goes from parse through
 * SimpleOperationResponseParser into responseFieldMapper, where Data.DataReader reads blogs and
 * each nested reader then reads its own level, down through Blogs, Edge, Node, Articles, Edge1 and
 * Node1 to Image. Every level also has a marshaller that writes the same fields back in the same
 * order. Readers and marshallers both index the FIELDS array in their class's companion by
 * position, so that array's order must match them.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from first and query alone, so two queries built with the same values
 * compare equal.
 */
data class DescriptionQuery(val first: Int, val query: String) : Query<DescriptionQuery.Data, DescriptionQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes both variables as JSON input fields when the request body is composed. The
            // names must match $first and $query in QUERY_DOCUMENT; for example,
            // DescriptionQuery(2, "x") writes {"first":2,"query":"x"}.
            return InputFieldMarshaller { writer ->
                writer.writeInt("first", first)
                writer.writeString("query", query)
            }
        }

        // Gives the same two values keyed by variable name, with first before query because
        // LinkedHashMap keeps insertion order. The Variable-kind argument maps in the FIELDS
        // tables name keys of this map.
        override fun valueMap(): Map<String, Any> {
            val result = LinkedHashMap<String, Any>()
            result["first"] = first
            result["query"] = query
            return result

        }
    }

    /**
     * The ByteString is copied into an okio Buffer so it can be read as a BufferedSource, and
     * ScalarTypeAdapters.DEFAULT fills in the missing adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(source = Buffer().write(byteString),scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source = source,scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Every parse overload ends in the four-argument form below, so parsing behaviour changes in
     * one place only.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(source = Buffer().write(byteString),scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * The parser reads the JSON stream and calls responseFieldMapper() for the data part, wrapping
     * the result and any errors in a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this,scalarTypeAdapters)
    }

    /**
     * The default body carries the full query text and no persisted-query hash.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(withQueryDocument = true, autoPersistQueries = false, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The flags pass straight to the composer; with withQueryDocument false the server must
     * recognise the operation by operationId alone.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(withQueryDocument = true, autoPersistQueries = false, scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * No conversion is needed because Data is both the raw and the wrapped data type in this
     * query's type parameters.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun queryDocument(): String {
        return DescriptionQuery.QUERY_DOCUMENT
    }

    /**
     * Starting point of the reading chain: each call reads a fresh Data from the reader it is
     * given.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.DataReader.read(responseReader) }
    }

    override fun name(): OperationName {
        return DescriptionQuery.OPERATION_NAME
    }

    /**
     * A fixed id that the composer can send for this operation. It is tied to the query text, so
     * any edit to QUERY_DOCUMENT needs a matching id.
     */
    override fun operationId(): String {
        return "cdf572065952ae57d0b86ee7ce774f207ccedba411e8422d72fc0d46de637677"
    }

    override fun variables(): Operation.Variables {
        return this.variables
    }

    /**
     * Root of the response tree; blogs is non-null because its field is declared not optional.
     */
    data class Data(val blogs:Blogs):Operation.Data{
        /**
         * Writes blogs under FIELDS[0] using the nested Blogs marshaller, mirroring
         * DataReader.read.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeObject(FIELDS[0], this.blogs.marshaller())
            }
        }

        object DataReader {
            /**
             * Adapts Blogs.READER to the function type that readObject expects, so the nested
             * reader gets a reader scoped to the blogs object.
             */
            private val BlogsMapper = object : Function1<ResponseReader, Blogs> {
                override fun invoke(reader: ResponseReader): Blogs {
                    return app.blog.query.DescriptionQuery.Blogs.Companion.READER.read(reader)
                }
            }

            fun read(responseReader: ResponseReader): Data {
                // readObject yields null when blogs is missing or null, and !! then throws a
                // NullPointerException rather than building a Data with a missing child.
                val blogs = responseReader.readObject(FIELDS[0], BlogsMapper)!!
                return Data(blogs)
            }
        }

        companion object {

            /**
             * Holds a single entry; index 0 is blogs, used by both DataReader and the marshaller.
             */
            private val FIELDS: Array<ResponseField>

            val READER:DataReader = DataReader

            init {
                // Argument bound to the query's $first variable
                val args1 = mutableMapOf<String, Any>()
                args1["kind"] = "Variable"
                args1["variableName"] = "first"

                // Arguments for blogs: query is a fixed literal that matches QUERY_DOCUMENT, while
                // first points to the $first variable through args1, so its value comes from the
                // variables at run time.
                val args2 = mutableMapOf<String, Any>()
                args2["query"] = "title:LABEL_INFO"
                args2["first"] = args1

               // Here the response name and the field name are both blogs, the field is not
               // optional and it has no conditions.
               FIELDS = arrayOf(
                        ResponseField.forObject("blogs", "blogs", args2, false, null))
            }
        }
    }

    /**
     * One level below Data: __typename plus the list of blog edges.
     */
    data class Blogs(val __typename:String,val edges:List<Edge>){

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(FIELDS[0], this.__typename)
                // Each edge is written as a nested object by the lambda from BlogEdgesWriter.
                writer.writeList(FIELDS[1],this.edges,BlogEdgesWriter.write())
            }
        }

        object BlogsReader {

            /**
             * Each list item is read as an object and handed to Edge.READER, so element parsing
             * stays in Edge.
             */
            object EdgeListMapper : Function1<ResponseReader.ListItemReader, Edge> {
                override fun invoke(reader: ResponseReader.ListItemReader): Edge {
                    return reader.readObject(object : Function1<ResponseReader, Edge> {
                        override fun invoke(p1: ResponseReader): Edge {
                            return Edge.READER.read(p1)
                        }
                    })
                }

            }

            fun read(responseReader: ResponseReader): Blogs {
                val __typename = responseReader.readString(FIELDS[0])!!

                // A null list throws through !!, and .map { it!! } also rejects any null element.
                // An empty JSON array gives an empty edges list.
                val edges = responseReader.readList(FIELDS[1], EdgeListMapper)!!
                        .map { it!! }
                return Blogs(__typename, edges)
            }
        }

        object BlogEdgesWriter {
            /**
             * Returns a fresh lambda on each call. A null list writes no items, and otherwise
             * items are written in list order.
             */
            fun write():(List<Edge>?, ResponseWriter.ListItemWriter) -> Unit{
                return {
                    edges:List<Edge>?,listItemWriter:ResponseWriter.ListItemWriter->
                        if (edges != null) {
                            for (item in edges) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                }
            }
        }

        companion object {

            private val FIELDS: Array<ResponseField>

            val READER:BlogsReader = BlogsReader

            /**
             * The order is __typename, then edges; BlogsReader and the marshaller use indexes 0
             * and 1.
             */
            init {
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forList("edges", "edges", null, false, null))
            }
        }
    }

    /**
     * A single blog edge wrapping a required node.
     */
    data class Edge(val __typename: String, val node: Node){
        fun marshaller(): ResponseFieldMarshaller{
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(FIELDS[0],this.__typename)
                writer.writeObject(FIELDS[1],this.node.marshaller())
            }
        }
        object EdgeReader {

            object NodeMapper : Function1<ResponseReader, Node> {
                override fun invoke(reader: ResponseReader): Node {
                    return Node.READER.read(reader)
                }

            }

            fun read(responseReader: ResponseReader): Edge {
                val __typename = responseReader.readString(FIELDS[0])!!
                // A missing node throws through !!, in the same way as the other required object
                // fields.
                val node = responseReader.readObject(FIELDS[1], NodeMapper)!!

                return Edge(__typename, node)
            }
        }

        companion object {

            private val FIELDS: Array<ResponseField>

            val READER:EdgeReader = EdgeReader
            init {

                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("node", "node", null, false, null))
            }
        }
    }
    /**
     * A blog node: its articles field is where the second, nested page of results is read.
     */
    data class Node(val __typename:String,val articles:Articles){

        fun marshaller(): ResponseFieldMarshaller{
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(FIELDS[0],this.__typename)
                writer.writeObject(FIELDS[1],this.articles.marshaller())
            }
        }

        object NodeReader{
            object ArticlesMapper:Function1<ResponseReader,Articles>{
                override fun invoke(p1: ResponseReader): Articles {
                    return Articles.READER.read(p1)
                }
            }

            fun read(responseReader: ResponseReader):Node{
                val __typename = responseReader.readString(FIELDS[0])!!
                val articles = responseReader.readObject(FIELDS[1], ArticlesMapper)!!

                return Node(__typename,articles)
            }
        }
        companion object{
            private val FIELDS:Array<ResponseField>
            val READER:NodeReader = NodeReader
            /**
             * Both arguments of articles are bound to variables, unlike blogs, where query is a
             * literal. With first=3 and query="x", blogs receives first 3 and the fixed filter,
             * and each blog's articles receives first 3 and query "x".
             */
            init {
                val args1 = mutableMapOf< String,Any>()
                args1["kind"] = "Variable"
                args1["variableName"] = "first"

                val args2 = mutableMapOf<String, Any>()
                args2["kind"] = "Variable"
                args2["variableName"] = "query"

                val args = mutableMapOf<String, Any>()
                args["first"] = args1
                args["query"] = args2
                // Index 1 is articles and carries the args map built above; NodeReader and the
                // marshaller rely on this order.
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("articles", "articles", args, false, null))
            }
        }
    }
    /**
     * An article page: __typename plus the list of article edges, typed as Edge1 so it stays apart
     * from the blog-level Edge.
     */
    data class Articles(val __typename: String, val edges:List<Edge1>){

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(FIELDS[0], this.__typename)
                writer.writeList(FIELDS[1],this.edges,ArticleEdgesWriter.write())
            }
        }
        object ArticlesReader{

            /**
             * Works like EdgeListMapper, but builds Edge1 values through Edge1.READER.
             */
            object ArticleEdgeListMapper :Function1<ResponseReader.ListItemReader,Edge1>{
                override fun invoke(listItemReader: ResponseReader.ListItemReader): Edge1 {
                    return listItemReader.readObject(object:Function1<ResponseReader,Edge1>{
                        override fun invoke(p1: ResponseReader): Edge1 {
                            return Edge1.READER.read(p1)
                        }
                    })
                }

            }


            fun read(responseReader: ResponseReader): Articles{
                val __typename = responseReader.readString(FIELDS[0])!!
                // Null handling matches BlogsReader: a null list or a null item throws, and an
                // empty array gives an empty list.
                val edges = responseReader.readList(FIELDS[1],ArticleEdgeListMapper)!!
                        .map { it!! }
                return Articles(__typename, edges)
            }
        }

        object ArticleEdgesWriter{
            /**
             * Writes each Edge1 through its own marshaller, and nothing when the list is null.
             */
            fun write():(List<Edge1>?, ResponseWriter.ListItemWriter) -> Unit{
                return {
                    edges:List<Edge1>?,listItemWriter:ResponseWriter.ListItemWriter->
                    if (edges != null) {
                        for (item in edges) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }
        companion object{

            private val FIELDS:Array<ResponseField>
            val READER:ArticlesReader = ArticlesReader
            init {
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forList("edges", "edges", null, false, null))
            }
        }
    }
    /**
     * A single article edge wrapping a required Node1.
     */
    data class Edge1(val __typename:String, val node: Node1){
        fun marshaller(): ResponseFieldMarshaller{
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(FIELDS[0],this.__typename)
                writer.writeObject(FIELDS[1],this.node.marshaller())
            }
        }
        object ArticleEdgeReader{
            object ArticleNodeMapper:Function1<ResponseReader,Node1>{
                override fun invoke(p1: ResponseReader): Node1 {
                    return Node1.READER.read(p1)
                }
            }

            fun read(responseReader: ResponseReader): Edge1{
                val __typename = responseReader.readString(FIELDS[0])!!
                // Fails through !! when node is absent, like the blog-level EdgeReader.
                val node = responseReader.readObject(FIELDS[1], ArticleNodeMapper)!!
                return Edge1(__typename, node)
            }
        }
        companion object{
            private val FIELDS:Array<ResponseField>
            val READER:ArticleEdgeReader = ArticleEdgeReader

            init {
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("node", "node", null, false, null))
            }
        }
    }

    /**
     * An article: contentHtml is Any because it is the HTML custom scalar whose Kotlin type comes
     * from the scalar adapters, and image is nullable.
     */
    data class Node1(val __typename: String, val contentHtml: Any, val image: Image?) {
        fun marshaller():ResponseFieldMarshaller{
            return ResponseFieldMarshaller.invoke{
                writer->
                writer.writeString(FIELDS[0],this.__typename)
                // The cast is needed because writeCustom takes a CustomTypeField. It holds because
                // FIELDS[1] is built with forCustomType, so changing that entry's factory breaks
                // this line.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField,this.contentHtml)
                // When image is null, the writer gets a null marshaller and writes image as null.
                writer.writeObject(FIELDS[2],this.image?.marshaller())
            }
        }
        object ArticleNodeReader{
            object ImageMapper:Function1<ResponseReader,Image>{
                override fun invoke(p1: ResponseReader): Image {
                    return Image.READER.read(p1)
                }
            }

            fun read(responseReader: ResponseReader): Node1{
                val __typename = responseReader.readString(FIELDS[0])!!
                // The value is converted by whichever adapter is registered for CustomType.HTML in
                // the ScalarTypeAdapters passed to parse.
                val contentHtml = responseReader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                // There is no !! here because the image field is declared optional (true), so a
                // null or absent image stays null.
                val image = responseReader.readObject(FIELDS[2],ImageMapper)

                return Node1(__typename,contentHtml,image)
            }
        }
        companion object{
            private val FIELDS:Array<ResponseField>
            val READER:ArticleNodeReader = ArticleNodeReader
            init{
                // The order is __typename, contentHtml and image. contentHtml and image are the
                // only custom-type and optional entries at this level.
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forCustomType("contentHtml", "contentHtml", null, false,CustomType.HTML, null),
                        ResponseField.forObject("image", "image", null, true, null))
            }
        }
    }

    /**
     * Leaf of the tree: transformedSrc is the URL custom scalar, kept as Any like contentHtml.
     */
    data class Image(val __typename: String, val transformedSrc: Any) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                writer.writeString(FIELDS[0], this.__typename)
                // The cast holds for the same reason as in Node1: FIELDS[1] is created by
                // forCustomType.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this.transformedSrc)
            }
        }

        object ImageReader{
            fun read(responseReader: ResponseReader): Image{
                val __typename = responseReader.readString(FIELDS[0])!!
                // A null transformedSrc throws, because its field is declared not optional.
                val transformedSrc = responseReader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!

                return Image(__typename,transformedSrc)
            }
        }
        companion object{
            private val FIELDS:Array<ResponseField>
            val READER:ImageReader = ImageReader
            init{
                // transformedSrc is tied to CustomType.URL, which selects the adapter used when it
                // is read or written.
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forCustomType("transformedSrc", "transformedSrc", null, false,CustomType.URL, null))
            }
        }
    }

    companion object {
        /**
         * name() returns this object, so every instance reports the same operation name.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "DescriptionQuery"
            }
        }
        /**
         * The text is minified once, when the companion is first used. The backslash before $
         * stops Kotlin from treating $first and $query as string templates, so the server receives
         * them as GraphQL variables. The field names and arguments here must match the FIELDS
         * tables and the Variables marshaller.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query DescriptionQuery(\$first: Int!, \$query: String!) {\n" +
                        "  blogs(query: \"title:LABEL_INFO\", first: \$first) {\n" +
                        "    __typename\n" +
                        "    edges {\n" +
                        "      __typename\n" +
                        "      node {\n" +
                        "        __typename\n" +
                        "        articles(first: \$first, query: \$query) {\n" +
                        "          __typename\n" +
                        "          edges {\n" +
                        "            __typename\n" +
                        "            node {\n" +
                        "              __typename\n" +
                        "              contentHtml\n" +
                        "              image {\n" +
                        "                __typename\n" +
                        "                transformedSrc\n" +
                        "              }\n" +
                        "            }\n" +
                        "          }\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")

    }
}
