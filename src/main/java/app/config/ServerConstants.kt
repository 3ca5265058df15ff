package app.config

/**
 * Timeouts of the HTTP clients, in seconds.
 */
object ServerConstants {
    const val SERVER_CONNECTION_TIMEOUT = 30
    const val SERVER_READ_TIMEOUT = 30
    const val SERVER_WRITE_TIMEOUT = 30
}
