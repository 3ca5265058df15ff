package com.qualerel.bachfapp.network.dto.facebook

import d5.c

/**
 * ---------------------------------------------------------------------------------------------
 * A data class representing the response received after Facebook authentication.
 * This class holds the details returned after an authentication request.
 *
 * @property email The user's email address.
 * @property isNewUser A boolean indicating whether the authenticated user is new (true) or not (false).
 * @property accessToken The access token returned for the user.
 * @property expiresAt A string representing the expiration time of the access token.
 *
 * ---------------------------------------------------------------------------------------------
 */
data class FacebookAuthResponse(
    @c("email")
    var email: String = "",
    @c("isNewUser")
    var isNewUser: Boolean = false,
    @c("accessToken")
    var accessToken: String = "",
    @c("expiresAt")
    var expiresAt: String = ""

)
