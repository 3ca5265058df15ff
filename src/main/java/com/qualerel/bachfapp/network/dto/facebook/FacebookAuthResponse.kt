package com.qualerel.bachfapp.network.dto.facebook

import com.google.gson.annotations.SerializedName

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
    @SerializedName("email")
    var email: String = "",
    @SerializedName("isNewUser")
    var isNewUser: Boolean = false,
    @SerializedName("accessToken")
    var accessToken: String = "",
    @SerializedName("expiresAt")
    var expiresAt: String = ""

)
