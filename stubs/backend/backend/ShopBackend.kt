// Stand-in for the shop's servers (not served): the storefront GraphQL API, the REST API, the member API and
// the checkout web pages, on localhost. State is held in memory, seeded from catalogue.json; storefront.graphqls
// is executed by graphql-java.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.Scalars
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class ShopBackend(port: Int = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT)) {

    companion object {
        const val PORT_PROPERTY = "backend.port"
        const val DEFAULT_PORT = 8765
        const val GRAPHQL_PATH = "/graphql"
        const val REST_PATH = "/rest/"
        const val CHECKOUT_PATH = "/checkouts/"

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = ShopBackend().start()
            println("Shop backend stand-in listening on ${backend.base}")
        }
    }

    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    val base = "http://localhost:${server.address.port}"
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()
    private fun text(name: String) = javaClass.getResource("/$name")!!.readText()
    private val seed = gson.fromJson(text("catalogue.json"), Map::class.java) as Map<String, Any?>

    // region state
    private val currency = seed["currency"] as String
    private val taxRate = BigDecimal(seed["taxRate"] as String)
    private val countries = seed["countries"] as Map<String, String>
    private val provinces = seed["provinces"] as Map<String, List<String>>
    private val shippingRates = seed["shippingRates"] as Map<String, List<Map<String, String>>>
    private val facebookUsers = seed["facebookUsers"] as Map<String, String>
    private val discountCodes = (seed["discountCodes"] as Map<String, String>).mapValuesTo(mutableMapOf()) { BigDecimal(it.value) }
    private val customers = mutableMapOf<String, Customer>()
    private val tokens = mutableMapOf<String, Customer>()
    private val members = mutableListOf<Member>()
    private val checkouts = mutableMapOf<String, Checkout>()
    val registrations = mutableMapOf<String, Map<String, Any?>>()
    /**
     * The customerRecover mutation only appends the e-mail address to this list. No mail is sent,
     * unlike the real storefront API, which sends the customer a password-reset e-mail.
     */
    val recoveryMails = mutableListOf<String>()
    private var nextId = 1

    private fun money(amount: BigDecimal) = mapOf("amount" to amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "currencyCode" to currency)
    private fun image(src: Any?, alt: Any? = null) = src?.let { mapOf("altText" to alt, "transformedSrc" to base + it) }

    private val products = (seed["products"] as List<Map<String, Any?>>).map { p ->
        p + mapOf(
            "id" to "product-${p["internalId"]}",
            "metafields" to mapOf("internalId" to p["internalId"]),
            "images" to (p["images"] as List<Map<String, Any?>>).map { image(it["src"], it["altText"]) },
            "variants" to (p["variants"] as Map<String, Map<String, Any?>>).map { (packaging, v) ->
                mapOf(
                    "id" to "${p["handle"]}/$packaging", "sku" to v["sku"], "price" to BigDecimal(v["price"] as String),
                    "priceV2" to money(BigDecimal(v["price"] as String)), "image" to image(v["image"]),
                    "options" to mapOf("Packaging" to packaging), "metafields" to mapOf("marketing name" to v["marketingName"])
                )
            }
        )
    }
    private val variants = products.flatMap { it["variants"] as List<Map<String, Any?>> }.associateBy { it["id"] as String }
    private val collections = (seed["collections"] as List<Map<String, Any?>>).map { it + ("image" to image(it["image"])) }
    private val blogs = (seed["blogs"] as List<Map<String, Any?>>).map { blog ->
        blog + ("articles" to (blog["articles"] as List<Map<String, Any?>>).map { it + ("image" to image(it["image"])) })
    }

    init {
        (seed["customers"] as List<Map<String, Any?>>).forEach {
            val customer = addCustomer(it["email"] as String, it["password"] as String, it["firstName"] as String?, it["lastName"] as String?, it["phone"] as String?)
            members += Member(customer, (it["points"] as Number).toInt(), it["referralCode"] as String)
        }
    }
    // endregion

    inner class Customer(val id: String, val email: String, var password: String, var firstName: String?, var lastName: String?, var phone: String?) {
        val addresses = mutableListOf<MutableMap<String, Any?>>()
        val defaultAddress get() = addresses.firstOrNull()
        val displayName get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { email }
    }

    inner class Member(val customer: Customer, var points: Int, referralCode: String? = null) {
        var lifetimePoints = points
        val id = 1000L + members.size + 1
        val referralCode = referralCode ?: "${customer.firstName.orEmpty().uppercase()}$id"
        var referredBy = ""
        val createdAt = Instant.now().toString()
        fun dto() = mapOf(
            "id" to id, "user_id" to id, "platform_id" to customer.id, "email" to customer.email, "first_name" to customer.firstName.orEmpty(),
            "last_name" to customer.lastName.orEmpty(), "point_balance" to points, "lifetime_points" to lifetimePoints, "created_at" to createdAt,
            "updated_at" to Instant.now().toString(), "referral_code" to referralCode, "referred_by" to referredBy, "multiplier" to 1.0
        )
    }

    inner class Checkout(val id: String, val lines: List<Pair<Map<String, Any?>, Int>>, val countryCode: String?) {
        var shippingLine: Map<String, Any?>? = null
        var customer: Customer? = null
        var discount: BigDecimal = BigDecimal.ZERO
        var completed = false
        val webUrl get() = "$base$CHECKOUT_PATH$id"
        val rates get() = countryCode?.let { code -> (shippingRates[code] ?: shippingRates.getValue("default")).map { it + ("priceV2" to money(BigDecimal(it["price"]))) } }
        val availableShippingRates get() = rates?.let { mapOf("shippingRates" to it) }
        val subtotal get() = lines.fold(BigDecimal.ZERO) { sum, (variant, quantity) -> sum + (variant["price"] as BigDecimal) * quantity.toBigDecimal() }
        val total get() = (subtotal - discount).max(BigDecimal.ZERO) + (shippingLine?.let { BigDecimal(it["price"] as String) } ?: BigDecimal.ZERO)
        val lineItemsSubtotalPrice get() = money(subtotal)
        val totalPriceV2 get() = money(total)
        val totalTaxV2 get() = money(total * taxRate / (BigDecimal.ONE + taxRate))
    }

    private fun addCustomer(email: String, password: String, firstName: String?, lastName: String?, phone: String?) =
        Customer("customer-${nextId++}", email.lowercase(), password, firstName, lastName, phone).also { customers[it.email] = it }

    /**
     * The expiresAt value is only reported. No lookup in tokens checks it, so a token stays valid
     * until a password change in customerUpdate removes it. The real storefront API stops
     * accepting a token once it expires.
     */
    private fun accessToken(customer: Customer): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = customer
        return mapOf("accessToken" to token, "expiresAt" to Instant.now().plus(30, ChronoUnit.DAYS).toString())
    }

    private fun member(customer: Customer) = members.find { it.customer == customer } ?: Member(customer, 0).also { members += it }

    private fun countryCode(country: String?) =
        country?.let { c -> c.uppercase().takeIf { it in countries } ?: countries.entries.find { it.value.equals(c, true) }?.key }

    // region search: "field:value" terms (quoted values, * wildcards, leading - negates), joined by AND / OR
    private fun matches(query: String?, item: Map<String, Any?>): Boolean {
        if (query.isNullOrBlank()) return true
        val groups = mutableListOf(mutableListOf<String>())
        Regex("""-?[\w.]+:('[^']*'|"[^"]*"|\S+)|\S+""").findAll(query).map { it.value }.forEach {
            if (it == "OR") groups += mutableListOf<String>() else if (it != "AND") groups.last() += it
        }
        return groups.any { group -> group.all { term -> termMatches(term, item) } }
    }

    private fun termMatches(term: String, item: Map<String, Any?>): Boolean {
        val negated = term.startsWith("-")
        val field = term.removePrefix("-").substringBefore(":", "title")
        val value = term.removePrefix("-").substringAfter(":").trim('\'', '"')
        val pattern = Regex(value.split("*").joinToString(".*") { Regex.escape(it) }, RegexOption.IGNORE_CASE)
        val values = when (field) {
            "tag" -> item["tags"] as List<String>? ?: emptyList()
            "product_type" -> listOfNotNull(item["productType"] as String?)
            else -> listOfNotNull(item[field] as String?)
        }
        return values.any { pattern.matches(it) } != negated
    }
    // endregion

    // region GraphQL
    private fun connection(items: List<Any?>, first: Int?) = mapOf("edges" to items.take(first ?: items.size).map { mapOf("node" to it) })
    private fun <T> DataFetchingEnvironment.source() = getSource<Any>() as T
    private fun <T> DataFetchingEnvironment.arg(name: String) = getArgument<Any>(name) as T
    private fun customerErrors(code: String, message: String, vararg field: String) =
        mapOf("customerUserErrors" to listOf(mapOf("code" to code, "field" to field.toList().ifEmpty { null }, "message" to message)))
    private fun checkoutErrors(code: String, message: String, vararg field: String) =
        mapOf("checkoutUserErrors" to listOf(mapOf("code" to code, "field" to field.toList(), "message" to message)))
    private fun customerOk(vararg values: Pair<String, Any?>) = mapOf<String, Any?>("customerUserErrors" to emptyList<Any>(), *values)
    private fun checkoutOk(checkout: Checkout) = mapOf<String, Any?>("checkoutUserErrors" to emptyList<Any>(), "checkout" to checkout)
    private val tokenInvalid = customerErrors("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")

    private val metafield = DataFetcher { e -> e.source<Map<String, Any?>>()["metafields"].let { it as Map<String, Any?> }[e.arg("key")]?.let { mapOf("value" to it) } }

    private fun addressOf(input: Map<String, Any?>, id: Any?): MutableMap<String, Any?> {
        val code = countryCode(input["country"] as String?)
        return (input + mapOf("id" to id, "countryCodeV2" to code)).toMutableMap()
    }

    private fun withCustomer(e: DataFetchingEnvironment, block: (Customer) -> Map<String, Any?>) =
        tokens[e.arg("customerAccessToken")]?.let(block) ?: tokenInvalid

    private fun withCheckout(e: DataFetchingEnvironment, block: (Checkout) -> Map<String, Any?>) =
        checkouts[e.arg("checkoutId")]?.let(block) ?: checkoutErrors("INVALID", "Checkout does not exist", "checkoutId")

    private val query = mapOf<String, DataFetcher<*>>(
        "collections" to DataFetcher { e -> connection(collections.filter { matches(e.arg("query"), it) }, e.arg("first")) },
        "products" to DataFetcher { e -> connection(products.filter { matches(e.arg("query"), it) }, e.arg("first")) },
        "productByHandle" to DataFetcher { e -> products.find { it["handle"] == e.arg("handle") } },
        "blogs" to DataFetcher { e -> connection(blogs.filter { matches(e.arg("query"), it) }, e.arg("first")) },
        "customer" to DataFetcher { e -> tokens[e.arg("customerAccessToken")] },
    )

    private val mutation = mapOf<String, DataFetcher<*>>(
        "customerAccessTokenCreate" to DataFetcher { e ->
            val input = e.arg<Map<String, String>>("input")
            val customer = customers[input.getValue("email").trim().lowercase()]
            if (customer == null || customer.password != input["password"]) customerErrors("UNIDENTIFIED_CUSTOMER", "Unidentified customer")
            else customerOk("customerAccessToken" to accessToken(customer))
        },
        "customerCreate" to DataFetcher { e ->
            val input = e.arg<Map<String, String?>>("input")
            val email = input.getValue("email")!!.trim().lowercase()
            val password = input.getValue("password")!!
            when {
                !Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email) -> customerErrors("INVALID", "Email is invalid", "input", "email")
                email in customers -> customerErrors("TAKEN", "Email has already been taken", "input", "email")
                password.length < 5 -> customerErrors("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password")
                else -> customerOk("customer" to addCustomer(email, password, input["firstName"], input["lastName"], input["phone"]))
            }
        },
        "customerRecover" to DataFetcher { e ->
            val email = e.arg<String>("email").trim().lowercase()
            if (email !in customers) customerErrors("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")
            else customerOk().also { recoveryMails += email }
        },
        "customerUpdate" to DataFetcher { e ->
            withCustomer(e) { customer ->
                val input = e.arg<Map<String, String?>>("customer")
                val password = input["password"]
                if (password != null && password.length < 5) return@withCustomer customerErrors("TOO_SHORT", "Password is too short (minimum is 5 characters)", "customer", "password")
                if ("firstName" in input) customer.firstName = input["firstName"]
                if ("lastName" in input) customer.lastName = input["lastName"]
                if ("phone" in input) customer.phone = input["phone"]
                // a new password ends the customer's sessions and opens a new one
                val newToken = password?.let {
                    customer.password = it
                    tokens.values.removeAll { c -> c == customer }
                    accessToken(customer)
                }
                customerOk("customer" to customer, "customerAccessToken" to newToken)
            }
        },
        "customerAddressCreate" to DataFetcher { e ->
            withCustomer(e) { customer ->
                customer.addresses += addressOf(e.arg("address"), "address-${nextId++}")
                customerOk("customer" to customer)
            }
        },
        "customerAddressUpdate" to DataFetcher { e ->
            withCustomer(e) { customer ->
                val address = customer.addresses.find { it["id"] == e.arg("id") }
                    ?: return@withCustomer customerErrors("NOT_FOUND", "Address does not exist", "id")
                address.putAll(addressOf(e.arg("address"), address["id"]))
                customerOk("customer" to customer)
            }
        },
        "checkoutCreate" to DataFetcher { e ->
            val input = e.arg<Map<String, Any?>>("input")
            val lineItems = input["lineItems"] as List<Map<String, Any?>>? ?: emptyList()
            val unknown = lineItems.indexOfFirst { it["variantId"] !in variants }
            if (unknown >= 0) return@DataFetcher checkoutErrors("INVALID", "Variant does not exist", "input", "lineItems", "$unknown", "variantId")
            val lines = lineItems.map { variants.getValue(it["variantId"] as String) to (it["quantity"] as Number).toInt() }
            val address = input["shippingAddress"] as Map<String, Any?>?
            val checkout = Checkout(UUID.randomUUID().toString().replace("-", ""), lines, address?.let { countryCode(it["country"] as String?) })
            checkouts[checkout.id] = checkout
            checkoutOk(checkout)
        },
        "checkoutShippingLineUpdate" to DataFetcher { e ->
            withCheckout(e) { checkout ->
                checkout.shippingLine = checkout.rates?.find { it["handle"] == e.arg("shippingRateHandle") }
                    ?: return@withCheckout checkoutErrors("INVALID", "Shipping rate is not available", "shippingRateHandle")
                checkoutOk(checkout)
            }
        },
        "checkoutCustomerAssociateV2" to DataFetcher { e ->
            withCheckout(e) { checkout ->
                checkout.customer = tokens[e.arg("customerAccessToken")]
                    ?: return@withCheckout checkoutErrors("INVALID", "Customer access token is invalid", "customerAccessToken")
                checkoutOk(checkout)
            }
        },
        "checkoutDiscountCodeApplyV2" to DataFetcher { e ->
            withCheckout(e) { checkout ->
                // codes are spent on use
                checkout.discount = discountCodes.remove(e.arg<String>("discountCode").trim().uppercase())
                    ?: return@withCheckout checkoutErrors("DISCOUNT_NOT_FOUND", "Discount code is not valid", "discountCode")
                checkoutOk(checkout)
            }
        },
    )

    private val graphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(text("storefront.graphqls")),
            RuntimeWiring.newRuntimeWiring()
                .apply { listOf("DateTime", "Decimal", "HTML", "URL").forEach { scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name(it).build()) } }
                .type("QueryRoot") { it.dataFetchers(query) }
                .type("Mutation") { it.dataFetchers(mutation) }
                .type("Collection") { it.dataFetcher("products") { e -> connection(e.source<Map<String, Any?>>()["products"].let { it as List<String> }.map { h -> products.first { it["handle"] == h } }, e.arg("first")) } }
                .type("Product") {
                    it.dataFetcher("metafield", metafield)
                        .dataFetcher("collections") { e -> connection(collections.filter { c -> e.source<Map<String, Any?>>()["handle"] in c["products"] as List<*> }, e.arg("first")) }
                        .dataFetcher("images") { e -> connection(e.source<Map<String, Any?>>()["images"] as List<*>, e.arg("first")) }
                        .dataFetcher("variantBySelectedOptions") { e ->
                            val options = e.arg<List<Map<String, String>>>("selectedOptions")
                            (e.source<Map<String, Any?>>()["variants"] as List<Map<String, Any?>>).find { v -> options.all { (v["options"] as Map<*, *>)[it["name"]] == it["value"] } }
                        }
                }
                .type("ProductVariant") { it.dataFetcher("metafield", metafield) }
                .type("Blog") { it.dataFetcher("articles") { e -> connection((e.source<Map<String, Any?>>()["articles"] as List<Map<String, Any?>>).filter { matches(e.arg("query"), it) }, e.arg("first")) } }
                .type("Customer") { it.dataFetcher("addresses") { e -> connection(e.source<Customer>().addresses, e.arg("first")) } }
                .build()
        )
    ).build()

    fun graphql(body: String): String {
        val request = gson.fromJson(body, Map::class.java) as Map<String, Any?>
        val input = ExecutionInput.newExecutionInput().query(request["query"] as String).operationName(request["operationName"] as String?)
            .variables(request["variables"] as Map<String, Any?>? ?: emptyMap()).build()
        return gson.toJson(graphQL.execute(input).toSpecification())
    }
    // endregion

    // region REST, member API and checkout pages
    private class Reply(val status: Int, val body: String, val type: String = "application/json")

    private fun json(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value))
    private fun error(status: Int, message: String) = json(mapOf("message" to message), status)

    private fun facebook(code: String): Reply {
        /**
         * The code is only a key into the seeded facebookUsers table and is never checked with
         * Facebook. A real login has to ask Facebook for the profile's e-mail. A code missing from
         * the table gives 401.
         */
        val email = facebookUsers[code] ?: return error(401, "Invalid Facebook token")
        // a Facebook profile without e-mail must register first
        if (email.isEmpty()) return json(mapOf("data" to mapOf("email" to "", "isNewUser" to true, "accessToken" to "", "expiresAt" to "")))
        val existing = customers[email]
        val customer = existing ?: addCustomer(email, UUID.randomUUID().toString(), null, null, null)
        return json(mapOf("data" to accessToken(customer) + mapOf("email" to email, "isNewUser" to (existing == null))))
    }

    private fun discount(request: Map<String, Any?>): Reply {
        val member = members.find { it.id.toString() == request["glowUserId"].toString() } ?: return error(404, "Member not found")
        val points = (request["points"] as Number).toInt()
        if (points <= 0 || points > member.points) return error(422, "Not enough points")
        member.points -= points
        val code = "POINTS-" + UUID.randomUUID().toString().take(8).uppercase()
        discountCodes[code] = BigDecimal(points).movePointLeft(2)
        return json(mapOf("data" to mapOf("discountCode" to code)))
    }

    private fun updateMember(id: String?, referredBy: String?): Reply {
        val member = members.find { it.id.toString() == id } ?: return error(404, "Member not found")
        val referrer = members.find { it.referralCode == referredBy && it != member } ?: return error(422, "Unknown referral code")
        if (member.referredBy.isEmpty()) {
            member.referredBy = referrer.referralCode
            referrer.points += (seed["referralPoints"] as Number).toInt()
            referrer.lifetimePoints += (seed["referralPoints"] as Number).toInt()
        }
        return json(member.dto())
    }

    private fun checkoutPage(path: String): Reply {
        val checkout = checkouts[path.substringBefore("/")] ?: return Reply(404, "<html><body>Checkout not found</body></html>", "text/html")
        // Loading the thank_you page is enough to mark the checkout completed. No payment is
        // taken, unlike a real checkout, which collects payment before it shows that page.
        if (path.endsWith("/thank_you")) {
            checkout.completed = true
            return Reply(200, "<html><body><h1>Thank you for your order</h1><p>Paid ${checkout.totalPriceV2["amount"]} $currency</p></body></html>", "text/html")
        }
        val lines = checkout.lines.joinToString("") { (variant, quantity) -> "<li>$quantity × ${variant["sku"]}: ${variant["price"]}</li>" }
        return Reply(200, "<html><body><ul>$lines</ul><p>Total ${checkout.totalPriceV2["amount"]} $currency</p>" +
            "<a id=\"pay\" href=\"${checkout.webUrl}/thank_you\">Pay now</a></body></html>", "text/html")
    }

    private fun route(method: String, path: String, params: Map<String, String>, body: String): Reply = when {
        method == "POST" && path == GRAPHQL_PATH -> Reply(200, graphql(body))
        method == "GET" && path.startsWith("${REST_PATH}provinces/") -> json(mapOf("data" to (provinces[path.substringAfterLast("/").uppercase()] ?: emptyList())))
        method == "POST" && path == "${REST_PATH}auth/facebook" -> facebook((gson.fromJson(body, Map::class.java)["code"] as String?).orEmpty())
        method == "POST" && path == "${REST_PATH}notifications" -> {
            val request = gson.fromJson(body, Map::class.java) as Map<String, Any?>
            val id = request["registrationId"] as String?
            if (id.isNullOrBlank()) error(400, "registrationId is missing") else json(request.also { registrations[id] = it })
        }
        method == "POST" && path == "${REST_PATH}discounts" -> discount(gson.fromJson(body, Map::class.java) as Map<String, Any?>)
        method == "GET" && path == "/api/v1/member" -> customers[params["email"].orEmpty().lowercase()]?.let { json(member(it).dto()) } ?: error(404, "Member not found")
        method == "POST" && path == "/api/v1/update-member" -> updateMember(params["id"], params["referred_by"])
        method == "GET" && path.startsWith(CHECKOUT_PATH) -> checkoutPage(path.removePrefix(CHECKOUT_PATH))
        else -> error(404, "Not found")
    }

    private fun handle(exchange: HttpExchange) {
        val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), Charsets.UTF_8) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = try {
            synchronized(this) { route(exchange.requestMethod, exchange.requestURI.path, params, body) }
        } catch (e: Exception) {
            error(400, e.toString())
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    // endregion

    fun start() = apply {
        server.createContext("/", ::handle)
        server.start()
    }

    fun stop() = server.stop(0)
}
