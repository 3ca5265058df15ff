package com.qualerel.bachfapp.utility.validation

/** Errors the servers give for a valid request that breaks a business rule. */
object BusinessErrors {
    /** [type] is the server's error code or key, [message] its text (may be empty). */
    class BusinessError(val type: String, val message: String)
}
