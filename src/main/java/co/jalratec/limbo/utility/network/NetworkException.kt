package co.jalratec.limbo.utility.network

/** A failed network call, as the network layer reports it. */
open class NetworkException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
