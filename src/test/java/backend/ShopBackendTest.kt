/*
 * Starts a ShopBackend for each test, stops it afterwards and talks to it over HTTP through
 * OkHttp. Typed Apollo operations are composed into request bodies and parsed back with adapters
 * that treat every custom scalar as text. For operations named by a string, the document is cut
 * out of the Kotlin source and posted as JSON, and Gson reads the reply into nested maps that the
 * get operator walks. The tests cover sign-in and password change, a checkout total lowered by a
 * points discount, and filtered searches.
 */
package backend

import app.blog.query.AddDiscountMutation
import app.blog.query.CustomerAccessTokenCreateMutation
import app.blog.query.CustomerCreateMutation
import app.blog.query.DescriptionQuery
import app.blog.query.PasswordMutation
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.google.gson.Gson
import com.qualerel.bachfapp.network.type.CustomerAccessTokenCreateInput
import com.qualerel.bachfapp.network.type.CustomType
import com.qualerel.bachfapp.network.type.CustomerErrorCode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File

/** Sends the app's own operations (compiled ones, else their documents from the sources) to the stand-in. */
@Suppress("UNCHECKED_CAST")
class ShopBackendTest {

    private val backend = ShopBackend(0).start()
    private val gson = Gson()

    @After
    fun stop() = backend.stop()

    /**
     * A non-null body makes the request a JSON POST, otherwise it is a GET; the reply body is read
     * whole as text.
     */
    private fun call(path: String, body: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url(backend.base + path).apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
    ).execute().body!!.string()

    // what the app's Apollo client is given for its custom scalars: their plain text
    private val scalars = ScalarTypeAdapters(CustomType.values().associateWith {
        // Every CustomType decodes to its value's string and encodes as a GraphQL string, so any
        // custom scalar travels as plain text.
        object : CustomTypeAdapter<Any> {
            override fun decode(value: CustomTypeValue<*>): Any = value.value.toString()
            override fun encode(value: Any): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toString())
        }
    })

    /**
     * The same scalar adapters compose the request and parse the reply, and data!! fails the test
     * when the reply carries no data.
     */
    private fun <T> send(operation: Operation<*, T, *>): T =
        operation.parse(call("/graphql", operation.composeRequestBody(scalars).utf8()).encodeUtf8(), scalars).data!!

    /** The document of an operation class that isn't in the build yet, read from its source. */
    private fun send(operation: String, variables: Map<String, Any?>): Map<String, Any?> {
        // Takes the text between the first pair of triple quotes after the minify call and turns
        // both escaped dollar forms back into $. It then trims each line and drops its leading
        // margin bar, so an indented |query Q(${'$'}first: Int) line becomes query Q($first: Int).
        val document = File("src/main/java/app/blog/query/$operation.kt").readText()
            .substringAfter("QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(").substringAfter("\"\"\"").substringBefore("\"\"\"")
            .replace("\${'$'}", "$").replace("\${\"$\"}", "$").lines().joinToString("\n") { it.trim().removePrefix("|") }
        // Gson reads the JSON reply into maps, lists and Doubles, and only its data object is
        // returned.
        val reply = gson.fromJson(call("/graphql", gson.toJson(mapOf("query" to document, "variables" to variables))), Map::class.java)
        return reply["data"] as Map<String, Any?>
    }

    /**
     * Walks a path through the parsed reply: Int keys index a list and other keys look up a map,
     * so x["a", 0, "b"] reads the b field of the first item under a.
     */
    private operator fun Any?.get(vararg path: Any): Any? =
        path.fold(this) { node, key -> if (key is Int) (node as List<*>)[key] else (node as Map<Any?, *>)[key] }

    private fun signIn(email: String, password: String) =
        send(CustomerAccessTokenCreateMutation(CustomerAccessTokenCreateInput(email, password))).customerAccessTokenCreate!!

    @Test
    fun customersSignInOnlyWithTheirPassword() {
        val wrong = signIn("anna@example.com", "not-her-password")
        assertNull(wrong.customerAccessToken)
        assertEquals(CustomerErrorCode.UNIDENTIFIED_CUSTOMER, wrong.customerUserErrors.single().code)

        val created = send(CustomerCreateMutation("ben@example.com", "Ben", "Roth", "secret-1", "+49301111")).customerCreate!!
        assertEquals("Ben Roth", created.customer!!.displayName)
        val token = signIn("ben@example.com", "secret-1").customerAccessToken!!.accessToken
        // A second account with the same email is refused with TAKEN.
        assertEquals(CustomerErrorCode.TAKEN, send(CustomerCreateMutation("ben@example.com", "B", "R", "secret-2", "")).customerCreate!!.customerUserErrors.single().code)

        // Changing the password with the signed-in token returns a new token, and from then on
        // only the new password signs in.
        assertNotNull(send(PasswordMutation("secret-2", token)).customerUpdate!!.customerAccessToken)
        assertNull(signIn("ben@example.com", "secret-1").customerAccessToken)
        assertNotNull(signIn("ben@example.com", "secret-2").customerAccessToken)
    }

    @Test
    fun checkoutTotalsItsLinesAndADiscountFromPointsLowersIt() {
        val variantId = { handle: String -> send("ProductDetailsQuery", mapOf("first" to 1, "handle" to handle, "variant" to "German"))["productByHandle", "variantBySelectedOptions", "id"] }
        val lines = listOf(mapOf("variantId" to variantId("agrimony"), "quantity" to 2), mapOf("variantId" to variantId("night-calm-drops"), "quantity" to 1))
        val created = send("CheckoutCreateMutation", mapOf("lines" to lines, "shippingAddress" to mapOf("country" to "DE", "city" to "Berlin")))
        val checkout = created["checkoutCreate", "checkout"]
        // Two agrimony and one night-calm-drops come to 45.30, and the first shipping rate brings
        // the total to 50.20, so that rate costs 4.90.
        assertEquals("45.30", checkout["lineItemsSubtotalPrice", "amount"])
        val rate = checkout["availableShippingRates", "shippingRates", 0]
        val shipped = { send("ShippingRateCreateMutation", mapOf("checkoutId" to checkout["id"], "shippingRateHandle" to rate["handle"]))["checkoutShippingLineUpdate", "checkout"] }
        assertEquals("50.20", shipped()["totalPriceV2", "amount"])

        val member = gson.fromJson(call("/api/v1/member?email=anna@example.com"), Map::class.java)
        // Gson reads the member id as a Double, so text such as 7.0 is cut at the dot to give the
        // integer id.
        val request = mapOf("glowUserId" to member["id"].toString().substringBefore('.'), "customerId" to "customer-1", "points" to 500)
        val code = gson.fromJson(call("/rest/discounts", gson.toJson(request)), Map::class.java)["data", "discountCode"] as String
        assertEquals(emptyList<Any>(), send(AddDiscountMutation(code, checkout["id"] as String)).checkoutDiscountCodeApplyV2!!.checkoutUserErrors)
        // The discount takes 5.00 off, lowering the total from 50.20 to 45.20.
        assertEquals("45.20", shipped()["totalPriceV2", "amount"])
        assertEquals(2000.0, gson.fromJson(call("/api/v1/member?email=anna@example.com"), Map::class.java)["point_balance"])
        // Applying the same code a second time gives exactly one user error.
        assertEquals(1, send(AddDiscountMutation(code, checkout["id"] as String)).checkoutDiscountCodeApplyV2!!.checkoutUserErrors.size)
    }

    @Test
    fun searchesReturnOnlyMatches() {
        val flowers = send("FlowerListQuery", mapOf("first" to 250, "query" to "product_type:'flower essence'", "variant" to "English"))["products", "edges"] as List<*>
        // Only these four handles match the product type filter, and they come back in this order.
        assertEquals(listOf("agrimony", "aspen", "beech", "centaury"), flowers.map { it["node", "handle"] })

        val articles = { tag: String -> send(DescriptionQuery(250, "tag:$tag")).blogs.edges.single().node.articles.edges.map { it.node.contentHtml.toString() } }
        assertEquals(1, articles("LABEL_INFO_2_EN").size)
        assertEquals(true, articles("LABEL_INFO_2_EN").single().contains("Aspen"))
        // The same label with the DE suffix matches no article.
        assertEquals(emptyList<String>(), articles("LABEL_INFO_2_DE"))
    }
}
