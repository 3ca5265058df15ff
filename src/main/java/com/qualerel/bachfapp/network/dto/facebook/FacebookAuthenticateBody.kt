package com.qualerel.bachfapp.network.dto.facebook

import d5.c

/**
 * ---------------------------------------------------------------------------------------------
 * A data class representing the body of a Facebook authentication request.
 *
 * @property code The authorisation code.
 * ---------------------------------------------------------------------------------------------
 */
data class FacebookAuthenticateBody(

    @c("code")
    var code: String = ""
)
