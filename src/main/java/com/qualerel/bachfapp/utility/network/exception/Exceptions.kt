package com.qualerel.bachfapp.utility.network.exception

import co.jalratec.limbo.utility.network.NetworkException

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
class RestApiException(val key: String? = null, val status: Int = 0) : NetworkException(key)

class BadRequestException(message: String) : NetworkException(message)

class UnauthorizedException : NetworkException()

class ServerErrorException(message: String) : NetworkException(message)

/** The member (glow) API gave no usable answer. */
class GlowNetworkException : NetworkException()
