package co.jalratec.limbo.utility.network

/** A network failure of no known kind: an unparsed error body or the underlying cause. */
class UnknownException(message: String? = null, cause: Throwable? = null) : NetworkException(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}
