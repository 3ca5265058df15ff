/*
 * Holds an access token and its expiry, both kept as plain text.
 */
package com.qualerel.bachfapp.domain.model.auth.login

import co.jalratec.limbo.utility.primitives.EMPTY

data class CustomerAccessToken(
    var accessToken: String = String.EMPTY,
    var expiresAt: String = String.EMPTY
)
