package com.qualerel.bachfapp.utility.network.exception

import co.jalratec.limbo.utility.network.NetworkException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/** GraphQL errors of a response, by message. */
class ApiException(val errors: List<String>) : RuntimeException(errors.joinToString())

/** Customer user errors a storefront mutation returned. */
class GraphException(val errors: List<GraphError>) : RuntimeException(errors.joinToString { it.message })

/** One customer user error; [field] is the path of the input it concerns, e.g. [input, email]. */
class GraphError {
    var field: List<String>? = null
    var code: String? = null
    var message: String = ""

    fun fieldId(): String = field.orEmpty().joinToString(".")
}

/** The REST API's error body. */
@JsonAdapter(RestApiException.Parser::class)
class RestApiException(val key: String? = null, val status: Int = 0) : NetworkException(key) {

    /** Reads just the body's fields, not the ones Throwable holds. */
    class Parser : JsonDeserializer<RestApiException> {
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): RestApiException {
            val body = json.asJsonObject
            val key = body.get("key")?.takeUnless { it.isJsonNull }?.asString
            return RestApiException(key, body.get("status")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
        }
    }
}

class BadRequestException(message: String) : NetworkException(message)

class UnauthorizedException : NetworkException()

class ServerErrorException(message: String) : NetworkException(message)

/** The member (glow) API gave no usable answer. */
class GlowNetworkException : NetworkException()
